package com.cyvidex.datareview;

public final class R {
  private R() {}

  public static final class drawable {
    public static int datareview_bg_crown = 2131230963;

    public static int datareview_bg_fab = 2131230964;

    public static int datareview_bg_failed = 2131230965;

    public static int datareview_bg_failed_layer = 2131230966;

    public static int datareview_bg_notification_alpha = 2131230967;

    public static int datareview_bg_processing = 2131230968;

    public static int datareview_bg_processing_layer = 2131230969;

    public static int datareview_bg_rights_and_interests = 2131230970;

    public static int datareview_bg_success2 = 2131230971;

    public static int datareview_ic_file = 2131230972;

    public static int datareview_ic_tongzhi = 2131230973;

    private drawable() {}
  }

  public static final class id {
    public static int btn_delete = 2131361971;

    public static int btn_file = 2131361975;

    public static int btn_next = 2131361978;

    public static int btn_ok = 2131361981;

    public static int btn_review = 2131361990;

    public static int btn_submit = 2131361998;

    public static int btn_upgrade_to_business = 2131362001;

    public static int container = 2131362083;

    public static int cv_card = 2131362103;

    public static int cv_submit = 2131362106;

    public static int dragLayout = 2131362160;

    public static int et_bank_address = 2131362195;

    public static int et_bank_no = 2131362196;

    public static int et_bank_user = 2131362197;

    public static int et_company_name = 2131362203;

    public static int et_contact_email = 2131362204;

    public static int et_contact_number = 2131362205;

    public static int et_contact_passport_number_id_number = 2131362206;

    public static int et_contact_person = 2131362207;

    public static int fl_image = 2131362258;

    public static int fragment = 2131362269;

    public static int iv_back_photo = 2131362368;

    public static int iv_back_photo_delete = 2131362369;

    public static int iv_business = 2131362378;

    public static int iv_business_delete = 2131362379;

    public static int iv_call = 2131362380;

    public static int iv_close = 2131362393;

    public static int iv_file_delete = 2131362417;

    public static int iv_front_photo = 2131362420;

    public static int iv_front_photo_delete = 2131362421;

    public static int iv_id_card = 2131362424;

    public static int iv_id_card_delete = 2131362425;

    public static int iv_logo = 2131362430;

    public static int iv_notification = 2131362436;

    public static int iv_passport = 2131362439;

    public static int iv_passport_delete = 2131362440;

    public static int iv_preview = 2131362445;

    public static int iv_vat = 2131362470;

    public static int iv_vat_delete = 2131362471;

    public static int iv_visa_id = 2131362472;

    public static int layout_api_interface_service = 2131362484;

    public static int layout_automatic_billing = 2131362485;

    public static int layout_base_information = 2131362488;

    public static int layout_business_information = 2131362496;

    public static int layout_dedicated_account_manager = 2131362506;

    public static int layout_failed = 2131362510;

    public static int layout_finance_information = 2131362514;

    public static int layout_form_success = 2131362516;

    public static int layout_payment_options = 2131362524;

    public static int layout_processing = 2131362526;

    public static int layout_professional_order_system = 2131362527;

    public static int layout_shipping_discount = 2131362533;

    public static int list = 2131362559;

    public static int ll_cod = 2131362570;

    public static int ll_failed = 2131362576;

    public static int ll_file = 2131362578;

    public static int ll_id_card = 2131362584;

    public static int ll_notification = 2131362590;

    public static int ll_passport = 2131362592;

    public static int ll_processing = 2131362598;

    public static int ll_success = 2131362604;

    public static int ll_visa_id = 2131362613;

    public static int nestedScrollView = 2131362723;

    public static int rb_no = 2131362808;

    public static int rb_yes = 2131362809;

    public static int rg_choice = 2131362823;

    public static int rl_header = 2131362852;

    public static int til_bank_address = 2131363101;

    public static int til_bank_no = 2131363103;

    public static int til_bank_user = 2131363104;

    public static int til_company_name = 2131363109;

    public static int til_contact_email = 2131363110;

    public static int til_contact_number = 2131363111;

    public static int til_contact_passport_number_id_number = 2131363112;

    public static int til_contact_person = 2131363113;

    public static int tv_back = 2131363185;

    public static int tv_call = 2131363198;

    public static int tv_cancel = 2131363199;

    public static int tv_caption = 2131363200;

    public static int tv_contact_passport_number_id_number_photo = 2131363247;

    public static int tv_cop_tips = 2131363251;

    public static int tv_copy = 2131363252;

    public static int tv_crown = 2131363258;

    public static int tv_desc = 2131363268;

    public static int tv_file_tips = 2131363295;

    public static int tv_filename = 2131363296;

    public static int tv_front = 2131363307;

    public static int tv_have_cod = 2131363311;

    public static int tv_id_card = 2131363314;

    public static int tv_message = 2131363332;

    public static int tv_notification = 2131363352;

    public static int tv_passport = 2131363360;

    public static int tv_subtitle = 2131363428;

    public static int tv_subtitle1 = 2131363429;

    public static int tv_subtitle2 = 2131363430;

    public static int tv_tips = 2131363443;

    public static int tv_title = 2131363446;

    public static int tv_value = 2131363463;

    public static int tv_visa_id = 2131363468;

    public static int tv_website = 2131363473;

    public static int v_business = 2131363490;

    public static int v_document_type = 2131363503;

    public static int v_form_radio = 2131363504;

    public static int v_id_card = 2131363508;

    public static int v_id_card_back = 2131363509;

    public static int v_passport = 2131363513;

    public static int v_toolbar = 2131363522;

    public static int v_vat = 2131363523;

    public static int web_card = 2131363553;

    private id() {}
  }

  public static final class layout {
    public static int datareview_activity_contraband_tip = 2131558541;

    public static int datareview_activity_enterprise_form = 2131558542;

    public static int datareview_activity_enterprise_success = 2131558543;

    public static int datareview_activity_image_preview = 2131558544;

    public static int datareview_activity_start_data_review = 2131558545;

    public static int datareview_call_bottom_sheet = 2131558546;

    public static int datareview_dialog_submit_failed = 2131558547;

    public static int datareview_document_type = 2131558548;

    public static int datareview_form_base_information = 2131558549;

    public static int datareview_form_business_license = 2131558550;

    public static int datareview_form_failed = 2131558551;

    public static int datareview_form_finance_information = 2131558552;

    public static int datareview_form_item_file = 2131558553;

    public static int datareview_form_processing = 2131558554;

    public static int datareview_form_radio = 2131558555;

    public static int datareview_form_success = 2131558556;

    public static int datareview_form_success2 = 2131558557;

    public static int datareview_rights_and_interests = 2131558558;

    public static int datareview_rights_item = 2131558559;

    public static int datareview_view_business = 2131558560;

    public static int datareview_view_id_card = 2131558561;

    public static int datareview_view_id_card_back = 2131558562;

    public static int datareview_view_passport = 2131558563;

    public static int datareview_view_user_id_card_type = 2131558564;

    public static int datareview_view_user_type = 2131558565;

    public static int datareview_view_vat = 2131558566;

    private layout() {}
  }

  public static final class mipmap {
    public static int datareview_ic_api_interface_service = 2131689482;

    public static int datareview_ic_automatic_billing = 2131689483;

    public static int datareview_ic_dedicated_account_manager = 2131689484;

    public static int datareview_ic_default = 2131689485;

    public static int datareview_ic_failed = 2131689486;

    public static int datareview_ic_payment_options = 2131689487;

    public static int datareview_ic_phone = 2131689488;

    public static int datareview_ic_processing = 2131689489;

    public static int datareview_ic_professional_order_system = 2131689490;

    public static int datareview_ic_shipping_discount = 2131689491;

    public static int datareview_ic_success2 = 2131689492;

    private mipmap() {}
  }

  public static final class string {
    public static int datareview_approval = 2131951932;

    public static int datareview_approved_tips = 2131951933;

    public static int datareview_business = 2131951934;

    public static int datareview_business_license = 2131951935;

    public static int datareview_credential_type = 2131951936;

    public static int datareview_id_card_title_back = 2131951937;

    public static int datareview_id_card_title_front = 2131951938;

    public static int datareview_individual = 2131951939;

    public static int datareview_jpg_png_pdf_10mb = 2131951940;

    public static int datareview_jpg_png_pdf_10mb_optional = 2131951941;

    public static int datareview_more_review_submit = 2131951942;

    public static int datareview_passport = 2131951943;

    public static int datareview_passport_title = 2131951944;

    public static int datareview_pdf_get_failed = 2131951945;

    public static int datareview_residence_card = 2131951946;

    public static int datareview_restricted_goods = 2131951947;

    public static int datareview_select_from_album = 2131951948;

    public static int datareview_select_from_folder = 2131951949;

    public static int datareview_submit_finish_tips = 2131951950;

    public static int datareview_take_pictures = 2131951951;

    public static int datareview_unapproval = 2131951952;

    public static int datareview_under_review = 2131951953;

    public static int datareview_unsubmitted = 2131951954;

    public static int datareview_user_type = 2131951955;

    public static int datareview_vat_certificate = 2131951956;

    private string() {}
  }
}
