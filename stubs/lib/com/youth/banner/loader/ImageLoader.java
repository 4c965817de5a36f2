// Stand-in for the Banner library's image loader (com.youth.banner), which no registry serves: the
// app subclasses it to create each page's ImageView and load a path into it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
