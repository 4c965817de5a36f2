package com.github.mmin18.flexlayout;

public final class R {

    public static final class attr {
        public static final int layout_bottom = 2130968913;
        public static final int layout_centerX = 2130968914;
        public static final int layout_centerY = 2130968915;
        public static final int layout_height = 2130968961;
        public static final int layout_left = 2130968964;
        public static final int layout_right = 2130968966;
        public static final int layout_top = 2130968969;
        public static final int layout_width = 2130968970;
    }

    public static final class styleable {
        public static final int FlexLayout_Layout_layout_bottom = 0;
        public static final int FlexLayout_Layout_layout_centerX = 1;
        public static final int FlexLayout_Layout_layout_centerY = 2;
        public static final int FlexLayout_Layout_layout_height = 3;
        public static final int FlexLayout_Layout_layout_left = 4;
        public static final int FlexLayout_Layout_layout_right = 5;
        public static final int FlexLayout_Layout_layout_top = 6;
        public static final int FlexLayout_Layout_layout_width = 7;
        public static final int[] FlexLayout_Layout = {2130968913, 2130968914, 2130968915, 2130968961, 2130968964, 2130968966, 2130968969, 2130968970};
    }
}
