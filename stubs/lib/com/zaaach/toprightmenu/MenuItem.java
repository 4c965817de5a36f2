// Stand-in for zaaach's TopRightMenu, which no registry serves: one row of the menu.
package com.zaaach.toprightmenu;

public class MenuItem {

    private final String mText;

    public MenuItem(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
