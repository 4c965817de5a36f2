/*
 * Banner image loading: creates Fresco SimpleDraweeView cells and fills each by a Glide load, then
 * by setting the parsed URI directly.
 */
package bootstrap.chilunyc.com.chilunbootstrap.utils

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.youth.banner.loader.ImageLoader

class BannerImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        Glide.with(context).load(path).into(imageView)

        // Path must be a String; any other type throws on this cast.
        val uri = Uri.parse(path as String)
        imageView.setImageURI(uri)
    }

    override fun createImageView(context: Context?): ImageView {
        return SimpleDraweeView(context)
    }
}
