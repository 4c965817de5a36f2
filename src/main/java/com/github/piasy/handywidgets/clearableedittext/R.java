package com.github.piasy.handywidgets.clearableedittext;

public final class R
{

    public static final class attr
    {
        public static final int clearIconMarginLeft = 0x7f04007b;
        public static final int clearIconMarginRight = 0x7f04007c;
        public static final int clearIconRes = 0x7f04007d;
        public static final int clearableEditTextBackground = 0x7f04007e;
        public static final int clearableEditTextColor = 0x7f04007f;
        public static final int clearableEditTextHintColor = 0x7f040080;
        public static final int editTextAutoFocus = 0x7f0400b8;
        public static final int editTextContent = 0x7f0400bb;
        public static final int editTextHintContent = 0x7f0400bc;
        public static final int editTextSize = 0x7f0400bd;
        public static final int hasIcon = 0x7f04011a;
        public static final int hasVisibilitySwitch = 0x7f04011e;
        public static final int iconMarginLeft = 0x7f040128;
        public static final int iconMarginRight = 0x7f040129;
        public static final int iconRes = 0x7f04012a;
        public static final int visibilitySwitchBg = 0x7f0402eb;
        public static final int visibilitySwitchHeight = 0x7f0402ec;
        public static final int visibilitySwitchMarginRight = 0x7f0402ed;
        public static final int visibilitySwitchWidth = 0x7f0402ee;
    }

    public static final class color
    {
        public static final int clearable_edit_text_transparent = 0x7f060046;
    }

    public static final class layout
    {
        public static final int ui_clearable_edit_text_edit_text = 0x7f0b0143;
    }

    public static final class string
    {
        public static final int app_name = 0x7f0f0029;
    }

    public static final class styleable
    {
        public static final int[] ClearableEditText = {
                0x7f04007b, 0x7f04007c, 0x7f04007d, 0x7f04007e, 0x7f04007f, 0x7f040080, 0x7f0400b8,
                0x7f0400bb, 0x7f0400bc, 0x7f0400bd, 0x7f04011a, 0x7f04011e, 0x7f040128, 0x7f040129,
                0x7f04012a, 0x7f0402eb, 0x7f0402ec, 0x7f0402ed, 0x7f0402ee
        };
        public static final int ClearableEditText_clearIconMarginLeft = 0;
        public static final int ClearableEditText_clearIconMarginRight = 1;
        public static final int ClearableEditText_clearIconRes = 2;
        public static final int ClearableEditText_clearableEditTextBackground = 3;
        public static final int ClearableEditText_clearableEditTextColor = 4;
        public static final int ClearableEditText_clearableEditTextHintColor = 5;
        public static final int ClearableEditText_editTextAutoFocus = 6;
        public static final int ClearableEditText_editTextContent = 7;
        public static final int ClearableEditText_editTextHintContent = 8;
        public static final int ClearableEditText_editTextSize = 9;
        public static final int ClearableEditText_hasIcon = 10;
        public static final int ClearableEditText_hasVisibilitySwitch = 11;
        public static final int ClearableEditText_iconMarginLeft = 12;
        public static final int ClearableEditText_iconMarginRight = 13;
        public static final int ClearableEditText_iconRes = 14;
        public static final int ClearableEditText_visibilitySwitchBg = 15;
        public static final int ClearableEditText_visibilitySwitchHeight = 16;
        public static final int ClearableEditText_visibilitySwitchMarginRight = 17;
        public static final int ClearableEditText_visibilitySwitchWidth = 18;
    }
}
