/*
 * An ImageView that loads a remote image into itself through Glide; the three constructors pass
 * straight through to ImageView, so it can be built in code or from layout XML.
 */
package com.sunfusheng.StickyHeaderListView.view.GildeImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageView extends ImageView {

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Loads url through Glide, showing placeholderRes (a colour or drawable) until it arrives.
     */
    public void loadNetImage(String url, int placeholderRes) {
        // Glide.with(getContext()) ties the load to that context's lifecycle.
        Glide.with(getContext()).load(url).placeholder(placeholderRes).into(this);
    }
}
