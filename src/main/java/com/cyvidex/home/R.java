package com.cyvidex.home;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int slide_in_bottom = 0x7f010029;

    public static int slide_out_top = 0x7f01002a;
  }

  public static final class color {
    private color() {}

    public static int home_btn_bg_color_selector = 0x7f0600bc;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_send_start_end = 0x7f0800a7;

    public static int bg_tab_item = 0x7f0800ac;

    public static int bg_tab_item_notselect = 0x7f0800ad;

    public static int bg_tab_item_select = 0x7f0800ae;

    public static int bg_tab_line_prim = 0x7f0800b0;

    public static int bg_whisper_conner_36dp = 0x7f0800b8;

    public static int bg_white_conner3_24dp = 0x7f0800b9;

    public static int bg_white_conner_16dp = 0x7f0800ba;

    public static int bg_white_conner_40dp = 0x7f0800bb;

    public static int home_bg_home_list = 0x7f08010b;

    public static int home_bg_list_item_order = 0x7f08010c;

    public static int home_bg_search = 0x7f08010d;

    public static int home_ic_booking = 0x7f08010e;

    public static int home_ic_business = 0x7f08010f;

    public static int home_ic_complaint = 0x7f080111;

    public static int home_ic_discount = 0x7f080112;

    public static int home_ic_message = 0x7f080113;

    public static int home_ic_rates = 0x7f080114;

    public static int home_ic_right_arrow = 0x7f080115;

    public static int home_ic_search = 0x7f080116;

    public static int home_ic_service = 0x7f080117;

    public static int home_ic_trash = 0x7f080118;

    public static int home_tab_background = 0x7f080119;

    public static int home_tab_selected = 0x7f08011a;

    public static int home_tab_unselected = 0x7f08011b;
  }

  public static final class id {
    private id() {}

    public static int appbar = 0x7f0a006d;

    public static int banner = 0x7f0a007e;

    public static int barrier = 0x7f0a0082;

    public static int btn_book_now = 0x7f0a00a6;

    public static int btn_cancel = 0x7f0a00a8;

    public static int btn_complaint = 0x7f0a00ac;

    public static int btn_confirm = 0x7f0a00ad;

    public static int btn_contact = 0x7f0a00ae;

    public static int btn_customer_service = 0x7f0a00b1;

    public static int btn_enterprise = 0x7f0a00b6;

    public static int btn_modify = 0x7f0a00b9;

    public static int btn_pay = 0x7f0a00bf;

    public static int btn_schedule = 0x7f0a00c8;

    public static int btn_search = 0x7f0a00c9;

    public static int btn_send = 0x7f0a00ca;

    public static int btn_view_more = 0x7f0a00d2;

    public static int card_bottom = 0x7f0a00e8;

    public static int collapse = 0x7f0a0116;

    public static int container = 0x7f0a0123;

    public static int coord = 0x7f0a0129;

    public static int coordinator = 0x7f0a012a;

    public static int divider1 = 0x7f0a0165;

    public static int divider2 = 0x7f0a0166;

    public static int et_search = 0x7f0a01ae;

    public static int et_send = 0x7f0a01af;

    public static int fl_search = 0x7f0a01d4;

    public static int gl_middle = 0x7f0a01e9;

    public static int ib_trash = 0x7f0a020a;

    public static int id_flowlayout = 0x7f0a020f;

    public static int img_1 = 0x7f0a0215;

    public static int img_2 = 0x7f0a0216;

    public static int img_3 = 0x7f0a0217;

    public static int img_notice = 0x7f0a021b;

    public static int img_recent = 0x7f0a021d;

    public static int img_right = 0x7f0a021e;

    public static int iv_back = 0x7f0a023f;

    public static int iv_clear = 0x7f0a0252;

    public static int iv_close = 0x7f0a0259;

    public static int iv_from = 0x7f0a0272;

    public static int iv_from_arrow = 0x7f0a0273;

    public static int iv_icon = 0x7f0a0277;

    public static int iv_image = 0x7f0a027a;

    public static int iv_message = 0x7f0a027f;

    public static int iv_parallax = 0x7f0a0286;

    public static int iv_scan = 0x7f0a0294;

    public static int iv_to = 0x7f0a02a3;

    public static int iv_to_arrow = 0x7f0a02a4;

    public static int ll_1 = 0x7f0a0302;

    public static int ll_from_to = 0x7f0a0314;

    public static int ll_from_to_value = 0x7f0a0315;

    public static int ll_search = 0x7f0a0329;

    public static int marquee_textview = 0x7f0a0346;

    public static int recycler = 0x7f0a03fb;

    public static int recyclerview = 0x7f0a03fe;

    public static int refresh_layout = 0x7f0a0401;

    public static int rl_1 = 0x7f0a040d;

    public static int rl_2 = 0x7f0a040e;

    public static int rl_3 = 0x7f0a040f;

    public static int rl_cod_record = 0x7f0a0419;

    public static int rl_notice = 0x7f0a042d;

    public static int rl_package_info = 0x7f0a0430;

    public static int rl_receive_city = 0x7f0a043b;

    public static int rl_result = 0x7f0a043c;

    public static int rl_sender_city = 0x7f0a0440;

    public static int rl_top = 0x7f0a0445;

    public static int rv_bottom = 0x7f0a044e;

    public static int rv_card = 0x7f0a044f;

    public static int rv_list = 0x7f0a0453;

    public static int scrollView = 0x7f0a0473;

    public static int tab_layout = 0x7f0a04ef;

    public static int tabs = 0x7f0a04f0;

    public static int tv_1 = 0x7f0a055e;

    public static int tv_2 = 0x7f0a055f;

    public static int tv_3 = 0x7f0a0560;

    public static int tv_complaint = 0x7f0a0596;

    public static int tv_content = 0x7f0a05b1;

    public static int tv_currency = 0x7f0a05bd;

    public static int tv_fee = 0x7f0a05d8;

    public static int tv_fee_desc = 0x7f0a05d9;

    public static int tv_fee_title = 0x7f0a05dc;

    public static int tv_from = 0x7f0a05e7;

    public static int tv_from_city = 0x7f0a05e8;

    public static int tv_from_label = 0x7f0a05e9;

    public static int tv_from_people = 0x7f0a05ea;

    public static int tv_no = 0x7f0a0615;

    public static int tv_quick = 0x7f0a063e;

    public static int tv_recent_parcel = 0x7f0a0641;

    public static int tv_scheduled = 0x7f0a064c;

    public static int tv_search = 0x7f0a064d;

    public static int tv_send = 0x7f0a064f;

    public static int tv_status = 0x7f0a0662;

    public static int tv_title = 0x7f0a0676;

    public static int tv_to = 0x7f0a067a;

    public static int tv_to_city = 0x7f0a067b;

    public static int tv_to_label = 0x7f0a067c;

    public static int tv_to_people = 0x7f0a067d;

    public static int tv_waybill = 0x7f0a068f;

    public static int tv_waybill_no = 0x7f0a0690;

    public static int v_data_review = 0x7f0a06a7;

    public static int v_from_to = 0x7f0a06b3;

    public static int v_status = 0x7f0a06bf;

    public static int v_status_data_review = 0x7f0a06c0;

    public static int v_toolbar = 0x7f0a06c2;

    public static int view = 0x7f0a06c9;

    public static int viewFlipper = 0x7f0a06ca;

    public static int view_pager2 = 0x7f0a06d0;

    public static int waybill = 0x7f0a06df;
  }

  public static final class layout {
    private layout() {}

    public static int home_activity_customer_service = 0x7f0d00d4;

    public static int home_activity_estimated_cost = 0x7f0d00d5;

    public static int home_activity_order_search = 0x7f0d00d6;

    public static int home_custom_item_quick = 0x7f0d00d7;

    public static int home_custom_list_item_1 = 0x7f0d00d8;

    public static int home_custom_list_item_1_1 = 0x7f0d00d9;

    public static int home_custom_list_item_1_recycler_item = 0x7f0d00da;

    public static int home_custom_list_item_2 = 0x7f0d00db;

    public static int home_custom_list_item_3 = 0x7f0d00dc;

    public static int home_custom_list_item_4 = 0x7f0d00dd;

    public static int home_custom_list_item_5 = 0x7f0d00de;

    public static int home_custom_list_item_6 = 0x7f0d00df;

    public static int home_estimated_result_bottom_sheet = 0x7f0d00e0;

    public static int home_fragment_home = 0x7f0d00e1;

    public static int home_fragment_home_btns1 = 0x7f0d00e2;

    public static int home_fragment_home_btns2 = 0x7f0d00e3;

    public static int home_fragment_home_new = 0x7f0d00e4;

    public static int home_list_item_history = 0x7f0d00e9;

    public static int home_list_item_order = 0x7f0d00ea;

    public static int home_marquee_textview_layout = 0x7f0d00eb;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int home_bg_home = 0x7f0f0017;

    public static int home_ic_complaint = 0x7f0f0018;

    public static int home_ic_express = 0x7f0f0019;

    public static int home_ic_help = 0x7f0f001a;

    public static int home_ic_logo = 0x7f0f001b;

    public static int home_ic_online_service = 0x7f0f001c;

    public static int home_ic_recent = 0x7f0f001d;

    public static int home_ic_rob = 0x7f0f001e;

    public static int home_ic_scan = 0x7f0f001f;

    public static int home_ic_try = 0x7f0f0020;

    public static int home_ic_upgrade_to_business = 0x7f0f0021;
  }

  public static final class string {
    private string() {}

    public static int home_book_now = 0x7f130198;

    public static int home_booking = 0x7f130199;

    public static int home_complaint = 0x7f13019a;

    public static int home_confirm = 0x7f13019b;

    public static int home_delivery_rates = 0x7f13019c;

    public static int home_enter_the_waybill_number = 0x7f13019d;

    public static int home_estimated_charge = 0x7f13019e;

    public static int home_from = 0x7f13019f;

    public static int home_online_service = 0x7f1301a0;

    public static int home_price_tips = 0x7f1301a1;

    public static int home_query_results = 0x7f1301a2;

    public static int home_recent_parcel = 0x7f1301a3;

    public static int home_search_history = 0x7f1301a4;

    public static int home_select_receiving_city = 0x7f1301a5;

    public static int home_select_shipping_city = 0x7f1301a6;

    public static int home_to = 0x7f1301a7;

    public static int home_track = 0x7f1301a8;

    public static int home_view_more = 0x7f1301a9;
  }
}
