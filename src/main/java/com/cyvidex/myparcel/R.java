package com.cyvidex.myparcel;

public final class R {

    public static final class color {
        public static int myparcel_btn_bg_color_selector = 2131100322;
        public static int myparcel_btn_text_btn_bg_color_selector = 2131100323;
        public static int myparcel_tab_text_color_selector = 2131100324;
        public static int myparcel_tab_text_color_selector_black_grey = 2131100325;

        private color() {
        }
    }

    public static final class drawable {
        public static int myparcel_bg_btn = 2131231207;
        public static int myparcel_ic_search = 2131231209;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_search = 2131361993;
        public static int container = 2131362083;
        public static int et_search = 2131362222;
        public static int fl_search = 2131362260;
        public static int iv_clear = 2131362386;
        public static int ll_tips = 2131362607;
        public static int loading = 2131362620;
        public static int recyclerView_1 = 2131362813;
        public static int refresh_layout = 2131362817;
        public static int rv_list = 2131362899;
        public static int tabs = 2131363056;
        public static int tv_tips = 2131363443;
        public static int v_data_review = 2131363495;
        public static int v_toolbar = 2131363522;
        public static int view_pager = 2131363535;

        private id() {
        }
    }

    public static final class layout {
        public static int myparcel_fragment_my_parcel = 2131558816;
        public static int myparcel_fragment_parcel_list = 2131558817;
        public static int myparcel_fragment_parcel_status = 2131558818;
        public static int myparcel_search_activity = 2131558820;

        private layout() {
        }
    }

    public static final class string {
        public static int myparcel_contact_da = 2131952257;
        public static int myparcel_enter_name_phone_city_or_air_waybill_number = 2131952258;
        public static int myparcel_from = 2131952259;
        public static int myparcel_modify_order = 2131952260;
        public static int myparcel_modify_order_tips = 2131952261;
        public static int myparcel_receive = 2131952262;
        public static int myparcel_schedule = 2131952263;
        public static int myparcel_scheduled = 2131952264;
        public static int myparcel_send = 2131952265;
        public static int myparcel_tab_delivered = 2131952266;
        public static int myparcel_tab_in_transit = 2131952267;
        public static int myparcel_tab_other = 2131952268;
        public static int myparcel_to = 2131952269;

        private string() {
        }
    }

    public static final class style {
        public static int MyParcelTextAppearance_TabLayout = 2132017463;

        private style() {
        }
    }

    private R() {
    }
}
