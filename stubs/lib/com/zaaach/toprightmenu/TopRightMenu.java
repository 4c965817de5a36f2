// Stand-in for zaaach's TopRightMenu, which no registry serves: a drop-down popup listing the
// menu items' texts; a tap tells the listener the item's position.
package com.zaaach.toprightmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the popup's rows on every showAsDropDown, one text row per item, with each row given an
 * equal share of the popup's height. A tap only reports the row's position to the listener.
 */
public class TopRightMenu {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }

    private final Context mContext;
    private final PopupWindow mPopup;
    private final List<MenuItem> mItems = new ArrayList<>();
    private OnMenuItemClickListener mListener;
    private boolean mAnimate;
    private int mAnimationStyle;

    public TopRightMenu(Context context) {
        mContext = context;
        mPopup = new PopupWindow(context);
        mPopup.setFocusable(true);
        mPopup.setOutsideTouchable(true);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public TopRightMenu setHeight(int height) {
        mPopup.setHeight(height);
        return this;
    }

    public TopRightMenu setWidth(int width) {
        mPopup.setWidth(width);
        return this;
    }

    /**
     * Ignores its argument: rows here show text only, while the library can show each item's icon.
     */
    public TopRightMenu showIcon(boolean show) {
        return this;
    }

    /**
     * Ignores its argument, whereas the library dims the window behind the menu.
     */
    public TopRightMenu dimBackground(boolean dim) {
        return this;
    }

    public TopRightMenu needAnimationStyle(boolean need) {
        mAnimate = need;
        return this;
    }

    public TopRightMenu setAnimationStyle(int style) {
        mAnimationStyle = style;
        return this;
    }

    public TopRightMenu addMenuList(List<MenuItem> items) {
        mItems.addAll(items);
        return this;
    }

    public TopRightMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mListener = listener;
        return this;
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        LinearLayout list = new LinearLayout(mContext);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < mItems.size(); i++) {
            final int position = i;
            TextView row = new TextView(mContext);
            row.setText(mItems.get(i).getText());
            row.setGravity(Gravity.CENTER);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onMenuItemClick(position);
                    }
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        mPopup.setContentView(list);
        if (mAnimate) {
            mPopup.setAnimationStyle(mAnimationStyle);
        }
        mPopup.showAsDropDown(anchor, xoff, yoff);
    }

    public void dismiss() {
        mPopup.dismiss();
    }
}
