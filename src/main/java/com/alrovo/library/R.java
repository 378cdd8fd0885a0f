package com.alrovo.library;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int isStickNav = 2130903226;
        public static final int layoutManager = 2130903231;
        public static final int reverseLayout = 2130903416;
        public static final int spanCount = 2130903440;
        public static final int stackFromEnd = 2130903446;
        public static final int stickOffset = 2130903449;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099766;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131231129;
        public static final int id_stickynavlayout_indicator = 2131231106;
        public static final int id_stickynavlayout_innerscrollview = 2131231107;
        public static final int id_stickynavlayout_topview = 2131231108;
        public static final int id_stickynavlayout_viewpager = 2131231109;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131492937;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView = {16842948, 16842993, 2130903181, 2130903182, 2130903183, 2130903184, 2130903185, 2130903231, 2130903416, 2130903440, 2130903446};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        /**
         * StickNavLayout组件的属性列表
         */
        public static final int[] StickNavLayout = {2130903226, 2130903449};
        /**
         * StickNavLayout属性索引值
         */
        public static final int StickNavLayout_isStickNav = 0;

        public static final int StickNavLayout_stickOffset = 1;

        private styleable() {
        }
    }
}
