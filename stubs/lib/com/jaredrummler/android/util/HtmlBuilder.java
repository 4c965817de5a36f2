// Stand-in for jaredrummler's HtmlBuilder, which no registry serves: writes <font> tags and text
// as HTML and builds it into styled text.
package com.jaredrummler.android.util;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

public class HtmlBuilder {

    private final StringBuilder mHtml = new StringBuilder();
    private boolean mTagOpen;

    public HtmlBuilder font() {
        endTag();
        mHtml.append("<font");
        mTagOpen = true;
        return this;
    }

    public HtmlBuilder color(String color) {
        mHtml.append(" color=\"").append(color).append('"');
        return this;
    }

    public HtmlBuilder text(String text) {
        endTag();
        mHtml.append(TextUtils.htmlEncode(text));
        return this;
    }

    public HtmlBuilder close() {
        endTag();
        mHtml.append("</font>");
        return this;
    }

    public Spanned build() {
        endTag();
        return Html.fromHtml(mHtml.toString());
    }

    private void endTag() {
        if (mTagOpen) {
            mHtml.append('>');
            mTagOpen = false;
        }
    }
}
