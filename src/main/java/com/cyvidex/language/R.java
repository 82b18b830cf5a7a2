package com.cyvidex.language;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int iv_check = 2131362383;
        public static int rv_list = 2131362899;
        public static int tv_name = 2131363341;
        public static int v_divider = 2131363496;
        public static int v_toolbar = 2131363522;
    }

    public static final class layout {
        private layout() {}

        public static int language_activity_language = 2131558649;
        public static int language_list_item = 2131558650;
    }

    public static final class string {
        private string() {}

        public static int language_activity_title = 2131952070;
    }
}
