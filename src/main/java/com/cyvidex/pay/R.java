package com.cyvidex.pay;

public final class R {
    private R() {

    }

    public static final class drawable {
        public static int pay_bg_corner_bottom = 2131231223;

        public static int pay_bg_gradient = 2131231224;

        public static int pay_bg_rounded_four_corners_4dp = 2131231225;

        public static int pay_ic_add = 2131231226;

        private drawable() {

        }
    }

    public static final class id {
        public static int banner = 2131361918;

        public static int btn_confirm = 2131361965;

        public static int btn_pay = 2131361983;

        public static int btn_view_package = 2131362003;

        public static int ci_card = 2131362056;

        public static int cv_card = 2131362103;

        public static int divider1 = 2131362149;

        public static int ic_add = 2131362315;

        public static int iv_arrow = 2131362359;

        public static int iv_back = 2131362367;

        public static int iv_check = 2131362383;

        public static int iv_close = 2131362393;

        public static int iv_logo = 2131362430;

        public static int iv_pending = 2131362441;

        public static int iv_single_arrow2 = 2131362457;

        public static int layout_actual_weight = 2131362482;

        public static int layout_base_charge = 2131362487;

        public static int layout_charge_type = 2131362497;

        public static int layout_charge_weight = 2131362498;

        public static int layout_delivery_fee = 2131362507;

        public static int layout_first_weight_charge = 2131362515;

        public static int ll_delivery_fee = 2131362572;

        public static int ll_details = 2131362573;

        public static int ll_online_card = 2131362591;

        public static int ll_payment_method = 2131362595;

        public static int ll_root = 2131362600;

        public static int payment_card = 2131362760;

        public static int refresh_layout = 2131362817;

        public static int rl_add = 2131362834;

        public static int rl_details_header = 2131362847;

        public static int rl_header = 2131362852;

        public static int rv_list = 2131362899;

        public static int til_delivery_fee_label = 2131363114;

        public static int toolbar = 2131363149;

        public static int tv_actual_label = 2131363173;

        public static int tv_add = 2131363174;

        public static int tv_amount = 2131363180;

        public static int tv_caption = 2131363200;

        public static int tv_card = 2131363201;

        public static int tv_charge = 2131363209;

        public static int tv_charge_value = 2131363211;

        public static int tv_delivery_fee = 2131363267;

        public static int tv_desc = 2131363268;

        public static int tv_label = 2131363325;

        public static int tv_message = 2131363332;

        public static int tv_name = 2131363341;

        public static int tv_note = 2131363351;

        public static int tv_payment_method_label = 2131363368;

        public static int tv_subtitle = 2131363428;

        public static int tv_title = 2131363446;

        public static int tv_value = 2131363463;

        public static int v_divider = 2131363496;

        public static int v_line = 2131363511;

        public static int v_status = 2131363519;

        public static int v_toolbar = 2131363522;

        private id() {

        }
    }

    public static final class layout {
        public static int pay_activity_checkout = 2131558836;

        public static int pay_activity_checkout_fail = 2131558837;

        public static int pay_activity_checkout_success = 2131558838;

        public static int pay_activity_payment = 2131558839;

        public static int pay_bank_card_list_bottom_sheet = 2131558840;

        public static int pay_bank_card_list_item = 2131558841;

        public static int pay_delivery_fee = 2131558842;

        public static int pay_dialog_simple_card = 2131558843;

        public static int pay_item_1 = 2131558844;

        public static int pay_item_2 = 2131558845;

        public static int pay_layout_payment_method = 2131558846;

        public static int pay_list_item_payment_method = 2131558847;

        public static int pay_view_online_card = 2131558848;

        private layout() {

        }
    }

    public static final class mipmap {
        public static int pay_ic_fail = 2131689551;

        public static int pay_ic_pending = 2131689552;

        public static int pay_ic_success = 2131689553;

        private mipmap() {

        }
    }
}
