package com.sunfusheng.StickyHeaderListView.util;

import android.content.Context;
import android.graphics.Color;

public class ColorUtil {

    /**
     * The colour fraction (0..1) of the way from startColor to endColor (colour resources), each
     * ARGB channel interpolated on its own.
     */
    public static int getNewColorByStartEndColor(Context context, float fraction, int startColor, int endColor) {
        int start = context.getResources().getColor(startColor);
        int end = context.getResources().getColor(endColor);
        return Color.argb(
                (int) (Color.alpha(start) + (Color.alpha(end) - Color.alpha(start)) * fraction),
                (int) (Color.red(start) + (Color.red(end) - Color.red(start)) * fraction),
                (int) (Color.green(start) + (Color.green(end) - Color.green(start)) * fraction),
                (int) (Color.blue(start) + (Color.blue(end) - Color.blue(start)) * fraction));
    }
}
