package com.cyvidex.track;

public final class R {
    private R() {
    }
    public static final class drawable {
        private drawable() {
        }

        public static int track_dash_line = 2131231411;
        public static int track_ic_cancel_booking = 2131231412;
        public static int track_ic_close = 2131231413;
        public static int track_ic_complaint = 2131231414;
        public static int track_ic_custom_service = 2131231415;
        public static int track_ic_da = 2131231416;
        public static int track_ic_phone = 2131231417;
        public static int track_ic_right_arrow = 2131231418;
        public static int track_ic_schedule = 2131231419;
        public static int track_ic_schedule_2 = 2131231420;
        public static int track_ic_track_nor = 2131231421;
        public static int track_ic_track_status = 2131231422;
        public static int track_ic_view_details = 2131231423;
        public static int track_line_vertical = 2131231424;

    }
    public static final class id {
        private id() {
        }

        public static int barrier = 2131361922;
        public static int btn_cancel = 2131361960;
        public static int btn_details = 2131361972;
        public static int btn_modify = 2131361977;
        public static int btn_pay = 2131361983;
        public static int btn_schedule = 2131361992;
        public static int btn_submit = 2131361998;
        public static int cv_card = 2131362103;
        public static int gl_middle = 2131362281;
        public static int iv_avatar = 2131362365;
        public static int iv_back = 2131362367;
        public static int iv_check = 2131362383;
        public static int iv_close = 2131362393;
        public static int iv_complaint = 2131362396;
        public static int iv_copy = 2131362403;
        public static int iv_custom_service = 2131362404;
        public static int iv_phone = 2131362442;
        public static int iv_status = 2131362464;
        public static int rl_driver_info = 2131362849;
        public static int rv_list = 2131362899;
        public static int tv_address = 2131363175;
        public static int tv_desc = 2131363268;
        public static int tv_driver_name = 2131363274;
        public static int tv_from = 2131363303;
        public static int tv_from_city = 2131363304;
        public static int tv_from_people = 2131363306;
        public static int tv_name = 2131363341;
        public static int tv_no = 2131363349;
        public static int tv_phone = 2131363369;
        public static int tv_reason = 2131363391;
        public static int tv_status = 2131363426;
        public static int tv_time = 2131363441;
        public static int tv_title = 2131363446;
        public static int tv_to = 2131363450;
        public static int tv_to_city = 2131363451;
        public static int tv_to_people = 2131363453;
        public static int tv_value = 2131363463;
        public static int tv_waybill = 2131363471;
        public static int tv_zipcode = 2131363480;
        public static int v_booking_time = 2131363489;
        public static int v_cod_money = 2131363491;
        public static int v_cod_money_divider = 2131363492;
        public static int v_divider = 2131363496;
        public static int v_divider1 = 2131363497;
        public static int v_divider2 = 2131363498;
        public static int v_divider3 = 2131363499;
        public static int v_freight = 2131363505;
        public static int v_from = 2131363506;
        public static int v_from_to = 2131363507;
        public static int v_item_type = 2131363510;
        public static int v_pay_method = 2131363514;
        public static int v_pick_up_info = 2131363517;
        public static int v_remarks = 2131363518;
        public static int v_to = 2131363521;
        public static int v_volume = 2131363524;
        public static int v_weight = 2131363525;

    }
    public static final class layout {
        private layout() {
        }

        public static int track_activity_order_details = 2131558923;
        public static int track_activity_order_track = 2131558924;
        public static int track_fragment_cancel_reason_bottom_sheet = 2131558925;
        public static int track_list_item = 2131558926;
        public static int track_list_item_details = 2131558927;
        public static int track_list_item_reason = 2131558928;
        public static int track_view_contacts = 2131558929;

    }
    public static final class mipmap {
        private mipmap() {
        }

        public static int track_bg_details = 2131689561;
        public static int track_ic_details_status = 2131689562;

    }
    public static final class string {
        private string() {
        }

        public static int track_cod_amount = 2131952494;
        public static int track_delivery_fee = 2131952495;
        public static int track_item_type = 2131952496;
        public static int track_modify_order = 2131952497;
        public static int track_modify_order_tips = 2131952498;
        public static int track_order_creation_time = 2131952499;
        public static int track_payment_method = 2131952500;
        public static int track_please_tell_us_why_and_help_us_do_better = 2131952501;
        public static int track_remark = 2131952502;
        public static int track_schedule = 2131952503;
        public static int track_view_details = 2131952504;
        public static int track_volume = 2131952505;
        public static int track_volume_cm3 = 2131952506;
        public static int track_weight = 2131952507;
        public static int track_weight_kg = 2131952508;

    }
}
