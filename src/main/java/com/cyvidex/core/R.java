package com.cyvidex.core;

public final class R {
    private R() {}

    public static final class array {
        public static int autosize_text_sizes = 2130903040;

        private array() {}
    }

    public static final class attr {
        public static int loading_more_enabled = 2130969322;
        public static int maxHeight = 2130969399;
        public static int max_select = 2130969404;
        public static int pull_refresh_enabled = 2130969524;
        public static int refreshLogo = 2130969542;
        public static int sil_background_error = 2130969632;
        public static int sil_background_nor = 2130969633;
        public static int sil_background_sel = 2130969634;
        public static int sil_edit_enabled = 2130969635;
        public static int sil_indicator_icon = 2130969636;
        public static int sil_indicator_icon_type = 2130969637;
        public static int sil_need_eye_icon = 2130969638;
        public static int sil_need_send_button = 2130969639;
        public static int tag_gravity = 2130969789;
        public static int vciv_et_background = 2130969941;
        public static int vciv_et_count = 2130969942;
        public static int vciv_et_cursor_color = 2130969943;
        public static int vciv_et_cursor_height = 2130969944;
        public static int vciv_et_cursor_orientation = 2130969945;
        public static int vciv_et_cursor_width = 2130969946;
        public static int vciv_et_foucs_background = 2130969947;
        public static int vciv_et_height = 2130969948;
        public static int vciv_et_inputType = 2130969949;
        public static int vciv_et_spacing = 2130969950;
        public static int vciv_et_text_color = 2130969951;
        public static int vciv_et_text_size = 2130969952;
        public static int vciv_et_typeface = 2130969953;
        public static int vciv_et_underline_default_color = 2130969954;
        public static int vciv_et_underline_focus_color = 2130969955;
        public static int vciv_et_underline_height = 2130969956;
        public static int vciv_et_underline_show = 2130969957;
        public static int vciv_et_width = 2130969958;

        private attr() {}
    }

    public static final class color {
        public static int amount_color = 2131099682;
        public static int bg_notification_alpha = 2131099689;
        public static int black_60 = 2131099691;
        public static int btn_bg_selector_style = 2131099702;
        public static int btn_bg_selector_style2 = 2131099703;
        public static int btn_style1_color = 2131099704;
        public static int btn_style2_color = 2131099705;
        public static int btn_tab_text_color_selector = 2131099706;
        public static int btn_text_color_style2 = 2131099707;
        public static int btn_text_color_style3 = 2131099708;
        public static int colorAccent = 2131099717;
        public static int colorAccent70 = 2131099718;
        public static int colorPrimary = 2131099719;
        public static int colorPrimaryDark = 2131099720;
        public static int color_C0C1D7 = 2131099721;
        public static int color_CBD0DD = 2131099722;
        public static int color_D6DFFA = 2131099723;
        public static int color_E4E6EF = 2131099724;
        public static int color_EFEFF5 = 2131099725;
        public static int color_F0F2FA = 2131099726;
        public static int color_F6F8FB = 2131099727;
        public static int color_background = 2131099728;
        public static int color_background_secondary = 2131099729;
        public static int color_bank = 2131099730;
        public static int color_black = 2131099731;
        public static int color_black_666 = 2131099732;
        public static int color_blue_334191 = 2131099733;
        public static int color_button_secondary_bg = 2131099736;
        public static int color_circular_bg = 2131099738;
        public static int color_divider = 2131099739;
        public static int color_divider_2 = 2131099740;
        public static int color_error = 2131099741;
        public static int color_green = 2131099742;
        public static int color_line = 2131099743;
        public static int color_line_grey = 2131099744;
        public static int color_link_font = 2131099746;
        public static int color_on_background = 2131099747;
        public static int color_on_error = 2131099748;
        public static int color_on_primary = 2131099749;
        public static int color_on_secondary = 2131099750;
        public static int color_on_surface = 2131099751;
        public static int color_primary = 2131099752;
        public static int color_primary_alpha = 2131099753;
        public static int color_primary_font = 2131099754;
        public static int color_primary_variant = 2131099755;
        public static int color_remind_font = 2131099756;
        public static int color_secondary = 2131099757;
        public static int color_secondary_background = 2131099758;
        public static int color_secondary_font = 2131099759;
        public static int color_secondary_variant = 2131099760;
        public static int color_surface = 2131099761;
        public static int color_text_primary = 2131099762;
        public static int color_text_primary_second = 2131099763;
        public static int color_third_font = 2131099764;
        public static int color_white = 2131099765;
        public static int color_white_32 = 2131099766;
        public static int common_line_bg = 2131099778;
        public static int concrete = 2131099780;
        public static int edit_background_color = 2131099825;
        public static int edit_border = 2131099826;
        public static int edit_kg = 2131099827;
        public static int glitter = 2131099833;
        public static int myparcel_btn_bg_color_selector = 2131100322;
        public static int myparcel_btn_text_btn_bg_color_selector = 2131100323;
        public static int myparcel_tab_text_color_selector = 2131100324;
        public static int red = 2131100702;
        public static int red_10 = 2131100703;
        public static int text_primary = 2131100807;
        public static int text_secondary = 2131100808;
        public static int text_third = 2131100809;
        public static int whisper = 2131100830;
        public static int zircon = 2131100832;

        private color() {}
    }

    public static final class dimen {
        public static int bottom_sheet_peek_height = 2131165275;
        public static int collapsed_header_height = 2131165290;
        public static int row_item_margin_horizontal = 2131166286;
        public static int row_item_margin_vertical = 2131166287;
        public static int task_details_size = 2131166462;
        public static int task_size = 2131166463;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_blue_conner3_lefttop_24dp = 2131230840;
        public static int bg_blue_conner3_rightbottom_24dp = 2131230841;
        public static int bg_bottom_line_black = 2131230843;
        public static int bg_bottom_line_trans = 2131230844;
        public static int bg_circle = 2131230849;
        public static int bg_circle_bank = 2131230850;
        public static int bg_circle_white = 2131230851;
        public static int bg_common_dialog = 2131230853;
        public static int bg_common_dialog_24 = 2131230854;
        public static int bg_dash_line = 2131230858;
        public static int bg_footer_loading = 2131230859;
        public static int bg_gray_radius = 2131230860;
        public static int bg_item_decoration_new = 2131230863;
        public static int bg_light_gray = 2131230864;
        public static int bg_notification = 2131230865;
        public static int bg_payment_method_nor = 2131230866;
        public static int bg_payment_method_sel = 2131230867;
        public static int bg_payment_method_selector = 2131230868;
        public static int bg_ripple = 2131230870;
        public static int bg_ripple_no_bg = 2131230871;
        public static int bg_ripple_with_corner = 2131230872;
        public static int bg_rounded_bottom_corners_12dp = 2131230873;
        public static int bg_rounded_bottom_corners_4dp = 2131230874;
        public static int bg_rounded_corners = 2131230875;
        public static int bg_rounded_corners_12dp = 2131230876;
        public static int bg_rounded_corners_red = 2131230877;
        public static int bg_rounded_four_corners_8dp = 2131230881;
        public static int bg_rounded_two_corners = 2131230883;
        public static int bg_selector_check_2 = 2131230886;
        public static int bg_super_input_disabled = 2131230888;
        public static int bg_super_input_error = 2131230889;
        public static int bg_super_input_nor = 2131230890;
        public static int bg_super_input_sel = 2131230891;
        public static int bg_tab_nor = 2131230897;
        public static int bg_tab_sel = 2131230898;
        public static int bg_vciv_et = 2131230900;
        public static int bg_vciv_et_focus = 2131230901;
        public static int bg_vciv_et_focus_disabled = 2131230902;
        public static int bg_vciv_paste = 2131230903;
        public static int btn_style1_disabled = 2131230918;
        public static int btn_style1_normal = 2131230919;
        public static int btn_style1_selector = 2131230920;
        public static int btn_tab_selector = 2131230921;
        public static int btn_tab_selector_customer = 2131230922;
        public static int complaint_ic_success = 2131230951;
        public static int home_bg_cate_bg_28 = 2131230983;
        public static int home_bg_cate_black_28 = 2131230984;
        public static int home_bg_cate_white = 2131230985;
        public static int home_bg_cate_white_28 = 2131230986;
        public static int home_ic_cancel = 2131230992;
        public static int ic_add_24 = 2131231005;
        public static int ic_add_edit = 2131231007;
        public static int ic_arrow_down = 2131231010;
        public static int ic_arrow_up = 2131231011;
        public static int ic_back = 2131231012;
        public static int ic_back_ios_24 = 2131231013;
        public static int ic_back_white = 2131231014;
        public static int ic_back_with_ripple = 2131231015;
        public static int ic_card_unknown = 2131231020;
        public static int ic_check = 2131231021;
        public static int ic_check_2 = 2131231022;
        public static int ic_check_nor = 2131231023;
        public static int ic_check_nor_2 = 2131231024;
        public static int ic_check_sel = 2131231025;
        public static int ic_check_sel_2 = 2131231026;
        public static int ic_clear = 2131231030;
        public static int ic_clear_2 = 2131231031;
        public static int ic_clear_3 = 2131231032;
        public static int ic_clear_with_circle = 2131231034;
        public static int ic_close = 2131231036;
        public static int ic_close_2 = 2131231037;
        public static int ic_copy = 2131231043;
        public static int ic_crown = 2131231044;
        public static int ic_data_review_logo = 2131231046;
        public static int ic_delete_2 = 2131231049;
        public static int ic_down_arrow = 2131231054;
        public static int ic_email = 2131231056;
        public static int ic_enter = 2131231057;
        public static int ic_error = 2131231059;
        public static int ic_eye_off = 2131231061;
        public static int ic_eye_on = 2131231062;
        public static int ic_from = 2131231065;
        public static int ic_from_to = 2131231066;
        public static int ic_logo_cyvidex = 2131231079;
        public static int ic_pay_balance = 2131231100;
        public static int ic_pay_bank = 2131231101;
        public static int ic_pay_cash = 2131231102;
        public static int ic_phone = 2131231103;
        public static int ic_reduce_edit = 2131231107;
        public static int ic_right_arrow = 2131231108;
        public static int ic_round_arrow_down = 2131231109;
        public static int ic_success = 2131231115;
        public static int ic_tab_nor = 2131231116;
        public static int ic_tab_sel = 2131231117;
        public static int ic_to = 2131231119;
        public static int ic_uncheck = 2131231121;
        public static int ic_uncheck_2 = 2131231122;
        public static int ic_upload = 2131231123;
        public static int ic_user = 2131231124;
        public static int myparcel_bg_list_item_parcel = 2131231208;
        public static int radio_selector = 2131231234;
        public static int rounded_corners = 2131231236;

        private drawable() {}
    }

    public static final class font {
        public static int roboto = 2131296256;

        private font() {}
    }

    public static final class id {
        public static int barrier = 2131361922;
        public static int bold = 2131361932;
        public static int bold_italic = 2131361933;
        public static int btn_cancel = 2131361960;
        public static int btn_confirm = 2131361965;
        public static int btn_contact = 2131361966;
        public static int btn_copy = 2131361967;
        public static int btn_data_review = 2131361970;
        public static int btn_modify = 2131361977;
        public static int btn_no = 2131361980;
        public static int btn_ok = 2131361981;
        public static int btn_open = 2131361982;
        public static int btn_pay = 2131361983;
        public static int btn_retry = 2131361989;
        public static int btn_schedule = 2131361992;
        public static int btn_yes = 2131362006;
        public static int center = 2131362035;
        public static int clear = 2131362064;
        public static int container = 2131362083;
        public static int custom = 2131362100;
        public static int divider = 2131362148;
        public static int downArrow = 2131362155;
        public static int et_input = 2131362210;
        public static int et_value = 2131362230;
        public static int et_weight = 2131362231;
        public static int h = 2131362300;
        public static int img_pic = 2131362332;
        public static int italic = 2131362344;
        public static int iv_agreement = 2131362357;
        public static int iv_back = 2131362367;
        public static int iv_cancel = 2131362381;
        public static int iv_check_sign = 2131362384;
        public static int iv_close = 2131362393;
        public static int iv_contract_check = 2131362402;
        public static int iv_eye = 2131362414;
        public static int iv_indicator_icon = 2131362427;
        public static int iv_logo = 2131362430;
        public static int iv_operate = 2131362437;
        public static int layout_edit_weight = 2131362508;
        public static int layout_title = 2131362543;
        public static int layout_volume_input = 2131362545;
        public static int layout_weight = 2131362546;
        public static int left = 2131362547;
        public static int list = 2131362559;
        public static int ll_edit = 2131362574;
        public static int ll_from_to = 2131362580;
        public static int ll_from_to_value = 2131362581;
        public static int ll_height = 2131362582;
        public static int ll_input = 2131362586;
        public static int ll_length = 2131362587;
        public static int ll_tips = 2131362607;
        public static int ll_volume_label = 2131362614;
        public static int ll_weight = 2131362615;
        public static int ll_width = 2131362616;
        public static int load_more_ll = 2131362618;
        public static int load_more_tv = 2131362619;
        public static int navigation_booking = 2131362718;
        public static int navigation_home = 2131362720;
        public static int navigation_more = 2131362721;
        public static int navigation_myparcel = 2131362722;
        public static int no_load_more_ll = 2131362730;
        public static int normal = 2131362732;
        public static int number = 2131362738;
        public static int numberPassword = 2131362739;
        public static int refresh_container_rl = 2131362815;
        public static int refresh_iv = 2131362816;
        public static int right = 2131362824;
        public static int scrolling_header = 2131362934;
        public static int text = 2131363077;
        public static int textPassword = 2131363080;
        public static int toolbar = 2131363149;
        public static int tv_agreement_tips = 2131363177;
        public static int tv_cate = 2131363206;
        public static int tv_desc = 2131363268;
        public static int tv_error = 2131363282;
        public static int tv_error_desc = 2131363283;
        public static int tv_from_city = 2131363304;
        public static int tv_from_people = 2131363306;
        public static int tv_message = 2131363332;
        public static int tv_name = 2131363341;
        public static int tv_no = 2131363349;
        public static int tv_nomore = 2131363350;
        public static int tv_prefix = 2131363377;
        public static int tv_privacy_policy = 2131363382;
        public static int tv_reminder_desc = 2131363397;
        public static int tv_required = 2131363398;
        public static int tv_right = 2131363402;
        public static int tv_scheduled = 2131363404;
        public static int tv_send = 2131363407;
        public static int tv_status = 2131363426;
        public static int tv_subtitle1 = 2131363429;
        public static int tv_subtitle2 = 2131363430;
        public static int tv_term_and_conditions = 2131363439;
        public static int tv_tips = 2131363443;
        public static int tv_title = 2131363446;
        public static int tv_to_city = 2131363451;
        public static int tv_to_people = 2131363453;
        public static int tv_volume_label = 2131363469;
        public static int tv_waybill = 2131363471;
        public static int tv_weight = 2131363474;
        public static int tv_weight_required = 2131363475;
        public static int tv_weight_trip = 2131363476;
        public static int v = 2131363486;
        public static int v_from_to = 2131363507;
        public static int v_status = 2131363519;
        public static int web_view = 2131363555;

        private id() {}
    }

    public static final class layout {
        public static int activity_common_webview = 2131558450;
        public static int alert_style1 = 2131558492;
        public static int alert_style2 = 2131558493;
        public static int alert_style3 = 2131558494;
        public static int delivery_fee_bottom_sheet = 2131558567;
        public static int dialog_loading = 2131558586;
        public static int dialog_reminder = 2131558590;
        public static int dialog_tips = 2131558592;
        public static int form_input_style1 = 2131558593;
        public static int form_package_info = 2131558594;
        public static int form_package_info_full_screen = 2131558595;
        public static int header_view_loading = 2131558610;
        public static int header_view_loading_white = 2131558611;
        public static int home_layout_activity_dialog = 2131558629;
        public static int home_layout_customer_service = 2131558630;
        public static int home_layout_customer_service_email = 2131558631;
        public static int home_layout_enable_notification = 2131558632;
        public static int item_sample = 2131558643;
        public static int kaws_refresh_header = 2131558648;
        public static int layout_cate_item = 2131558652;
        public static int layout_cate_item_parcel = 2131558653;
        public static int layout_common_title = 2131558654;
        public static int layout_data_review_tips = 2131558656;
        public static int layout_layer_frends = 2131558664;
        public static int layout_layer_home = 2131558665;
        public static int layout_layer_more = 2131558666;
        public static int layout_super_input = 2131558673;
        public static int layout_term_conditions_and_privacy_policy = 2131558674;
        public static int layout_toolbar = 2131558675;
        public static int layout_toolbar_with_button = 2131558676;
        public static int layout_toolbar_with_close = 2131558678;
        public static int list_item_delivery_fee = 2131558679;
        public static int myparcel_list_item_parcel = 2131558819;
        public static int tv = 2131558930;
        public static int view_search_no_record = 2131558932;
        public static int view_status_data_review = 2131558933;
        public static int view_status_empty = 2131558934;
        public static int view_status_empty_no = 2131558935;
        public static int view_status_error = 2131558936;
        public static int view_status_loading = 2131558937;
        public static int view_term_conditions_and_privacy_policy = 2131558938;
        public static int yun_refresh_footer = 2131558943;

        private layout() {}
    }

    public static final class mipmap {
        public static int bg_guide1 = 2131689472;
        public static int bg_guide2 = 2131689473;
        public static int bg_tab_sel = 2131689474;
        public static int from_to = 2131689493;
        public static int home_bg_enable_top = 2131689494;
        public static int ic_customer_service = 2131689506;
        public static int ic_customer_service_new = 2131689507;
        public static int ic_empty = 2131689510;
        public static int ic_fail = 2131689511;
        public static int ic_guide_rob = 2131689514;
        public static int ic_logo_cyvidex_white = 2131689516;
        public static int ic_maintenancing = 2131689517;
        public static int ic_mypracl_driver = 2131689518;
        public static int ic_no_network = 2131689519;
        public static int ic_no_record = 2131689520;
        public static int ic_no_result = 2131689521;
        public static int ic_success = 2131689528;
        public static int img_footer_load_1 = 2131689530;
        public static int img_footer_load_2 = 2131689531;
        public static int img_footer_load_3 = 2131689532;
        public static int img_footer_load_4 = 2131689533;

        private mipmap() {}
    }

    public static final class raw {
        public static int loading = 2131886082;
        public static int loading_white = 2131886083;
        public static int logo = 2131886084;

        private raw() {}
    }

    public static final class string {
        public static int and = 2131951812;
        public static int cancel_booking = 2131951849;
        public static int change_successfully = 2131951853;
        public static int check_agree_tips = 2131951859;
        public static int cm = 2131951867;
        public static int complete_the_data_first = 2131951916;
        public static int copy_tips = 2131951925;
        public static int fill_in_data = 2131951994;
        public static int i_have_read_and_agree = 2131952042;
        public static int list_is_empty = 2131952073;
        public static int list_is_empty_no = 2131952074;
        public static int logout_hint = 2131952107;
        public static int network_error = 2131952275;
        public static int ok = 2131952283;
        public static int paste = 2131952295;
        public static int please_complete_the_data_first = 2131952322;
        public static int privacy_policy = 2131952341;
        public static int reload = 2131952347;
        public static int srl_footer_failed = 2131952409;
        public static int srl_footer_finish = 2131952410;
        public static int srl_footer_loading = 2131952411;
        public static int srl_footer_nothing = 2131952412;
        public static int srl_footer_pulling = 2131952413;
        public static int srl_footer_refreshing = 2131952414;
        public static int srl_footer_release = 2131952415;
        public static int submit = 2131952477;
        public static int term_and_conditions = 2131952481;
        public static int want_to_send_something = 2131952537;
        public static int waybill_no = 2131952538;

        private string() {}
    }

    public static final class style {
        public static int AppDialogPrimaryStyle = 2132017161;
        public static int AppDialogPrimaryStyle2 = 2132017162;
        public static int LoadingLayoutStyle = 2132017442;
        public static int LoadingLayoutStyle_no = 2132017443;
        public static int ShapeAppearance_Base_BottomSheet = 2132017502;
        public static int ShapeAppearance_Base_Button = 2132017503;
        public static int ShapeAppearance_Base_Button_Corner = 2132017504;
        public static int ShapeAppearance_Base_Button_RTL = 2132017505;
        public static int ShapeAppearance_Base_Button_Round = 2132017506;
        public static int ShapeAppearance_Base_SendCaptcha = 2132017507;
        public static int ShapeAppearance_Base_SendCaptcha_RTL = 2132017508;
        public static int TextAppearance_MdcTypographyStyles_Body1 = 2132017753;
        public static int TextAppearance_MdcTypographyStyles_Body2 = 2132017754;
        public static int TextAppearance_MdcTypographyStyles_Button = 2132017755;
        public static int TextAppearance_MdcTypographyStyles_Button_ori = 2132017756;
        public static int TextAppearance_MdcTypographyStyles_Caption = 2132017757;
        public static int TextAppearance_MdcTypographyStyles_Headline1 = 2132017758;
        public static int TextAppearance_MdcTypographyStyles_Headline2 = 2132017759;
        public static int TextAppearance_MdcTypographyStyles_Headline3 = 2132017760;
        public static int TextAppearance_MdcTypographyStyles_Headline4 = 2132017761;
        public static int TextAppearance_MdcTypographyStyles_Headline5 = 2132017762;
        public static int TextAppearance_MdcTypographyStyles_Headline6 = 2132017763;
        public static int TextAppearance_MdcTypographyStyles_Overline = 2132017764;
        public static int TextAppearance_MdcTypographyStyles_Subtitle1 = 2132017765;
        public static int TextAppearance_MdcTypographyStyles_Subtitle2 = 2132017766;
        public static int ThemeOverlay_App_TextInputLayout = 2132017879;
        public static int ThemeOverlay_App_TextInputLayout2 = 2132017880;
        public static int ThemeOverlay_Base_BottomSheetDialog = 2132017890;
        public static int Theme_Base = 2132017796;
        public static int Theme_Base_White = 2132017797;
        public static int Widget_App_BottomSheet_Modal = 2132017989;
        public static int Widget_App_EditText = 2132017990;
        public static int Widget_App_EditText2 = 2132017991;
        public static int Widget_App_HintTextAppearance = 2132017992;
        public static int Widget_App_PrefixTextAppearance = 2132017993;
        public static int Widget_App_TextInputLayout = 2132017994;
        public static int Widget_App_TextInputLayout2 = 2132017995;
        public static int Widget_App_TextView = 2132017996;
        public static int Widget_Base_BottomSheet = 2132018070;

        private style() {}
    }

    public static final class styleable {
        public static int FsRecyclerView_loading_more_enabled = 0;
        public static int FsRecyclerView_maxHeight = 1;
        public static int FsRecyclerView_pull_refresh_enabled = 2;
        public static int CyviDexLogoHeader_refreshLogo = 0;
        public static int SuperInputLayout_sil_background_error = 0;
        public static int SuperInputLayout_sil_background_nor = 1;
        public static int SuperInputLayout_sil_background_sel = 2;
        public static int SuperInputLayout_sil_edit_enabled = 3;
        public static int SuperInputLayout_sil_indicator_icon = 4;
        public static int SuperInputLayout_sil_indicator_icon_type = 5;
        public static int SuperInputLayout_sil_need_eye_icon = 6;
        public static int SuperInputLayout_sil_need_send_button = 7;
        public static int TagFlowLayout_max_select = 0;
        public static int TagFlowLayout_tag_gravity = 1;
        public static int VerificationCodeInputView_vciv_et_background = 0;
        public static int VerificationCodeInputView_vciv_et_count = 1;
        public static int VerificationCodeInputView_vciv_et_cursor_color = 2;
        public static int VerificationCodeInputView_vciv_et_cursor_height = 3;
        public static int VerificationCodeInputView_vciv_et_cursor_orientation = 4;
        public static int VerificationCodeInputView_vciv_et_cursor_width = 5;
        public static int VerificationCodeInputView_vciv_et_foucs_background = 6;
        public static int VerificationCodeInputView_vciv_et_height = 7;
        public static int VerificationCodeInputView_vciv_et_inputType = 8;
        public static int VerificationCodeInputView_vciv_et_spacing = 9;
        public static int VerificationCodeInputView_vciv_et_text_color = 10;
        public static int VerificationCodeInputView_vciv_et_text_size = 11;
        public static int VerificationCodeInputView_vciv_et_typeface = 12;
        public static int VerificationCodeInputView_vciv_et_underline_default_color = 13;
        public static int VerificationCodeInputView_vciv_et_underline_focus_color = 14;
        public static int VerificationCodeInputView_vciv_et_underline_height = 15;
        public static int VerificationCodeInputView_vciv_et_underline_show = 16;
        public static int VerificationCodeInputView_vciv_et_width = 17;
        public static int[] FsRecyclerView = {R.attr.loading_more_enabled, R.attr.maxHeight, R.attr.pull_refresh_enabled};
        public static int[] CyviDexLogoHeader = {R.attr.refreshLogo};
        public static int[] SuperInputLayout = {R.attr.sil_background_error, R.attr.sil_background_nor, R.attr.sil_background_sel, R.attr.sil_edit_enabled, R.attr.sil_indicator_icon, R.attr.sil_indicator_icon_type, R.attr.sil_need_eye_icon, R.attr.sil_need_send_button};
        public static int[] TagFlowLayout = {R.attr.max_select, R.attr.tag_gravity};
        public static int[] VerificationCodeInputView = {R.attr.vciv_et_background, R.attr.vciv_et_count, R.attr.vciv_et_cursor_color, R.attr.vciv_et_cursor_height, R.attr.vciv_et_cursor_orientation, R.attr.vciv_et_cursor_width, R.attr.vciv_et_foucs_background, R.attr.vciv_et_height, R.attr.vciv_et_inputType, R.attr.vciv_et_spacing, R.attr.vciv_et_text_color, R.attr.vciv_et_text_size, R.attr.vciv_et_typeface, R.attr.vciv_et_underline_default_color, R.attr.vciv_et_underline_focus_color, R.attr.vciv_et_underline_height, R.attr.vciv_et_underline_show, R.attr.vciv_et_width};

        private styleable() {}
    }
}
