// Stand-in for piasy's CenterTitleSideButtonBar (HandyWidgets), which no registry serves: a title
// bar with a left (back) button and a centred title. Attributes: centerTitle, centerTitleTextColor,
// centerTitleTextSize, hasLeftButton (default true), leftButtonSrc (default text "返回").
package com.github.piasy.handywidgets.centertitlesidebuttonbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import bootstrap.chilunyc.com.chilunbootstrap.R;

/**
 * Lays out a left button at the start, vertically centred, and a single-line title centred across
 * the whole bar, both built from the styled attributes. Unlike the HandyWidgets bar, this stub has
 * no right button and reads no other attributes.
 */
public class CenterTitleSideButtonBar extends FrameLayout {

    private final TextView mLeftButton;
    private final TextView mTitle;

    public CenterTitleSideButtonBar(Context context) {
        this(context, null);
    }

    public CenterTitleSideButtonBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterTitleSideButtonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CenterTitleSideButtonBar);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mLeftButton = new TextView(context);
        mLeftButton.setGravity(Gravity.CENTER);
        mLeftButton.setPadding(pad, 0, pad, 0);
        int src = a.getResourceId(R.styleable.CenterTitleSideButtonBar_leftButtonSrc, 0);
        if (src != 0) {
            mLeftButton.setCompoundDrawablesWithIntrinsicBounds(src, 0, 0, 0);
        } else {
            mLeftButton.setText("返回");
        }
        if (!a.getBoolean(R.styleable.CenterTitleSideButtonBar_hasLeftButton, true)) {
            mLeftButton.setVisibility(GONE);
        }
        addView(mLeftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        mTitle = new TextView(context);
        mTitle.setSingleLine();
        mTitle.setText(a.getString(R.styleable.CenterTitleSideButtonBar_centerTitle));
        mTitle.setTextColor(a.getColor(R.styleable.CenterTitleSideButtonBar_centerTitleTextColor, Color.BLACK));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(
                R.styleable.CenterTitleSideButtonBar_centerTitleTextSize, 18 * getResources().getDisplayMetrics().scaledDensity));
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        a.recycle();
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void hideLeftButton() {
        mLeftButton.setVisibility(GONE);
    }

    public void setLeftButtonOnClickListener(View.OnClickListener listener) {
        mLeftButton.setOnClickListener(listener);
    }
}
