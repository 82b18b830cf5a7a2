package com.cyvidex.web;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131099717;

        public static int color_secondary_background = 2131099758;

        public static int text_primary = 2131100807;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_back = 2131231012;

        private drawable() {
        }
    }

    public static final class id {
        public static int container = 2131362083;

        public static int fragment = 2131362269;

        public static int iv_back = 2131362367;

        public static int toolbar = 2131363149;

        public static int tv_title = 2131363446;

        public static int v_toolbar = 2131363522;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_toolbar = 2131558675;

        public static int web_activity_web_view = 2131558940;

        public static int web_error_page = 2131558941;

        public static int web_fragment_agentweb = 2131558942;

        private layout() {
        }
    }

    public static final class string {
        public static int privacy_policy = 2131952341;

        public static int term_and_conditions = 2131952481;

        public static int web_charging_rules = 2131952540;

        public static int web_page_error_message = 2131952541;

        public static int web_restricted_goods = 2131952542;

        private string() {
        }
    }
}
