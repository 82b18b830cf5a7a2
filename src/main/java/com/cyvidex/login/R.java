package com.cyvidex.login;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int login_bg_btn = 2131231126;
        public static int login_bg_edit_text = 2131231127;
        public static int login_bg_input = 2131231128;
        public static int login_bg_input1 = 2131231129;
        public static int login_ic_cancel_input = 2131231130;
    }

    public static final class id {
        private id() {}

        public static int btn_cancel = 2131361960;
        public static int btn_confirm = 2131361965;
        public static int btn_login = 2131361976;
        public static int btn_next = 2131361978;
        public static int btn_next_step = 2131361979;
        public static int btn_ok = 2131361981;
        public static int btn_prev_setup = 2131361985;
        public static int btn_retrieve_password = 2131361988;
        public static int btn_save = 2131361991;
        public static int btn_send_captcha = 2131361995;
        public static int btn_sign_up = 2131361996;
        public static int et_captcha = 2131362199;
        public static int et_password = 2131362212;
        public static int et_password_confirm = 2131362213;
        public static int et_phone = 2131362217;
        public static int et_username = 2131362229;
        public static int fl_password_or_captcha = 2131362259;
        public static int iv_clear_captcha = 2131362387;
        public static int iv_clear_password = 2131362388;
        public static int iv_clear_password_confirm = 2131362389;
        public static int iv_clear_phone = 2131362390;
        public static int iv_clear_username = 2131362391;
        public static int iv_close = 2131362393;
        public static int iv_eye = 2131362414;
        public static int iv_eye_confirm = 2131362415;
        public static int iv_logo = 2131362430;
        public static int list = 2131362559;
        public static int ll_btns = 2131362567;
        public static int ll_form = 2131362579;
        public static int ll_login = 2131362588;
        public static int ll_password = 2131362593;
        public static int ll_password_confirm = 2131362594;
        public static int ll_register_or_forgot_password = 2131362599;
        public static int ll_switch_login = 2131362605;
        public static int ll_term_and_conditions_and_privacy_policy = 2131362606;
        public static int rl_captcha = 2131362837;
        public static int rl_country = 2131362844;
        public static int rl_password = 2131362865;
        public static int rl_password_new = 2131362866;
        public static int rl_phone = 2131362869;
        public static int rl_username = 2131362889;
        public static int rv_list = 2131362899;
        public static int sil_confirm_password = 2131362969;
        public static int sil_country = 2131362971;
        public static int sil_email = 2131362972;
        public static int sil_new_password = 2131362976;
        public static int sil_order_count = 2131362978;
        public static int sil_password = 2131362979;
        public static int sil_phone = 2131362982;
        public static int sil_register_type = 2131362986;
        public static int sil_sms_code = 2131362987;
        public static int sil_verification_code = 2131362991;
        public static int toolbar = 2131363149;
        public static int tv_agreement_tips = 2131363177;
        public static int tv_big_title = 2131363196;
        public static int tv_confirm_password = 2131363229;
        public static int tv_country = 2131363254;
        public static int tv_country_code = 2131363255;
        public static int tv_country_name = 2131363256;
        public static int tv_email = 2131363278;
        public static int tv_error = 2131363282;
        public static int tv_forgot_password = 2131363299;
        public static int tv_headline = 2131363312;
        public static int tv_language = 2131363326;
        public static int tv_last_step = 2131363327;
        public static int tv_login = 2131363328;
        public static int tv_login_by_phone = 2131363329;
        public static int tv_login_by_username = 2131363330;
        public static int tv_message = 2131363332;
        public static int tv_name = 2131363341;
        public static int tv_new_password = 2131363348;
        public static int tv_order_count = 2131363355;
        public static int tv_password = 2131363361;
        public static int tv_password_error = 2131363362;
        public static int tv_phone = 2131363369;
        public static int tv_phone_code = 2131363370;
        public static int tv_privacy_policy = 2131363382;
        public static int tv_register = 2131363395;
        public static int tv_register_type = 2131363396;
        public static int tv_sign_up = 2131363411;
        public static int tv_sms_code = 2131363423;
        public static int tv_switch_email = 2131363435;
        public static int tv_switch_password = 2131363436;
        public static int tv_switch_phone = 2131363437;
        public static int tv_switch_sms = 2131363438;
        public static int tv_term_and_conditions = 2131363439;
        public static int tv_tip = 2131363442;
        public static int tv_title = 2131363446;
        public static int tv_verification_code = 2131363465;
        public static int tv_welcome = 2131363477;
        public static int v_agreement = 2131363487;
        public static int v_divider = 2131363496;
        public static int v_line = 2131363511;
        public static int v_status = 2131363519;
        public static int v_toolbar = 2131363522;
        public static int vciv_captcha = 2131363526;
    }

    public static final class layout {
        private layout() {}

        public static int login_activity_input_captcha = 2131558682;
        public static int login_activity_input_password = 2131558683;
        public static int login_activity_input_phone = 2131558684;
        public static int login_activity_login = 2131558685;
        public static int login_activity_login_and_signup = 2131558686;
        public static int login_activity_login_with_email = 2131558687;
        public static int login_activity_login_with_phone = 2131558688;
        public static int login_activity_login_with_phone_by_password = 2131558689;
        public static int login_activity_login_with_phone_by_sms = 2131558690;
        public static int login_activity_register = 2131558691;
        public static int login_activity_register_success = 2131558692;
        public static int login_activity_retrieve_password = 2131558693;
        public static int login_activity_retrieve_password_with_email = 2131558694;
        public static int login_activity_retrieve_password_with_phone = 2131558695;
        public static int login_activity_select_country = 2131558696;
        public static int login_activity_sign_up = 2131558697;
        public static int login_activity_sign_up_with_sms_or_pwd = 2131558698;
        public static int login_activity_signup_with_email = 2131558699;
        public static int login_activity_signup_with_phone = 2131558700;
        public static int login_country_bottom_sheet = 2131558701;
        public static int login_country_list_item = 2131558702;
        public static int login_dialog_delete_user = 2131558703;
        public static int login_list_item_bottom_sheet = 2131558704;
        public static int login_retrieve_password_list_item = 2131558705;
        public static int login_simple_bottom_sheet = 2131558706;
        public static int login_simple_list_item = 2131558707;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int login_bg_login = 2131689534;
        public static int login_bg_login_and_signup = 2131689535;
        public static int login_ic_1 = 2131689536;
        public static int login_ic_2 = 2131689537;
    }

    public static final class string {
        private string() {}

        public static int login_after_xs_to_login_page = 2131952079;
        public static int login_agreement_tips = 2131952080;
        public static int login_and = 2131952081;
        public static int login_confirm = 2131952082;
        public static int login_country = 2131952083;
        public static int login_don_t_have_an_account = 2131952084;
        public static int login_fill_in_new_password = 2131952085;
        public static int login_forgot_password = 2131952086;
        public static int login_login = 2131952087;
        public static int login_password_format_tips = 2131952088;
        public static int login_phone = 2131952089;
        public static int login_phone_format_error = 2131952090;
        public static int login_please_choose_country = 2131952091;
        public static int login_please_confirm_password = 2131952092;
        public static int login_please_enter_a_new_password = 2131952093;
        public static int login_please_enter_the_number = 2131952094;
        public static int login_please_enter_the_password = 2131952095;
        public static int login_please_enter_verification_code = 2131952096;
        public static int login_please_select_the_correct_country_code = 2131952097;
        public static int login_registered_successfully = 2131952098;
        public static int login_resend = 2131952099;
        public static int login_resend_after = 2131952100;
        public static int login_save = 2131952101;
        public static int login_send = 2131952102;
        public static int login_send_captcha_tips = 2131952103;
        public static int login_sign_up = 2131952104;
        public static int login_username = 2131952105;
        public static int login_welcome = 2131952106;
    }
}
