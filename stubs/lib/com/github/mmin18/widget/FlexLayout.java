// Stand-in for mmin18's FlexLayout, which no registry serves: the project uses it only as a
// (clickable) container, so it lays its children out as a RelativeLayout does.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FlexLayout extends RelativeLayout {

    public FlexLayout(Context context) {
        super(context);
    }

    public FlexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
