package com.cyvidex.express;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int bottom_dialog_in_anim = 0x7f01000d;

    public static int bottom_dialog_out_anim = 0x7f01000e;
  }

  public static final class color {
    private color() {}

    public static int color_button_baground_enable = 0x7f060056;

    public static int color_button_baground_enable2 = 0x7f060057;

    public static int color_button_text_enable = 0x7f060059;

    public static int color_link_enable_font = 0x7f060061;
  }

  public static final class dimen {
    private dimen() {}

    public static int add_pic_item_height = 0x7f070052;

    public static int add_pic_item_width = 0x7f070053;
  }

  public static final class drawable {
    private drawable() {}

    public static int add_bg = 0x7f080063;

    public static int bg_button_secondary_bg = 0x7f08007f;

    public static int bg_circular = 0x7f080084;

    public static int bg_corners_10dp_d6dffa = 0x7f080087;

    public static int bg_corners_8dp_f0f2fa = 0x7f080088;

    public static int bg_corners_8dp_f6f8fb = 0x7f080089;

    public static int bg_rounded_four_corners = 0x7f08009e;

    public static int bg_rounded_four_corners_4dp = 0x7f08009f;

    public static int bg_rounded_four_corners_4dp_input = 0x7f0800a0;

    public static int bg_rounded_four_corners_done = 0x7f0800a2;

    public static int bg_rounded_two_corners_color_whisper = 0x7f0800a4;

    public static int bg_search = 0x7f0800a5;

    public static int ic_add = 0x7f08011c;

    public static int ic_add_disable = 0x7f08011e;

    public static int ic_add_more = 0x7f080120;

    public static int ic_address_book = 0x7f080121;

    public static int ic_check_sign = 0x7f080133;

    public static int ic_code_bg = 0x7f08013e;

    public static int ic_consignee_logo = 0x7f080140;

    public static int ic_consignor_logo = 0x7f080141;

    public static int ic_contacts = 0x7f080142;

    public static int ic_customer_service = 0x7f080145;

    public static int ic_declared_value_close = 0x7f080147;

    public static int ic_delete = 0x7f080148;

    public static int ic_delete_secondary = 0x7f08014c;

    public static int ic_delete_upload_image = 0x7f08014d;

    public static int ic_edit = 0x7f08014f;

    public static int ic_failure = 0x7f080157;

    public static int ic_flashlight = 0x7f080158;

    public static int ic_location_address = 0x7f080164;

    public static int ic_location_pin = 0x7f080165;

    public static int ic_more_my_printer = 0x7f08016c;

    public static int ic_more_scan = 0x7f08016e;

    public static int ic_my_location = 0x7f080174;

    public static int ic_notification = 0x7f080178;

    public static int ic_outline_expand_less_24 = 0x7f08017a;

    public static int ic_outline_expand_more_24 = 0x7f08017b;

    public static int ic_question_mark = 0x7f080181;

    public static int ic_question_mark_blue = 0x7f080182;

    public static int ic_scan_back = 0x7f080186;

    public static int ic_scan_edit = 0x7f080187;

    public static int ic_scan_success_logo = 0x7f080188;

    public static int ic_search = 0x7f080189;

    public static int ic_tips_white = 0x7f08018e;

    public static int ic_to_line = 0x7f080190;

    public static int reduce_bg = 0x7f080203;

    public static int selector_bottom_dialog_btn = 0x7f080219;

    public static int selector_bottom_dialog_item = 0x7f08021a;

    public static int selector_bottom_dialog_item_bg = 0x7f08021b;

    public static int selector_gray_radius_bg_text = 0x7f08021d;

    public static int selector_item_type_check_bg = 0x7f08021e;

    public static int selector_item_type_check_text = 0x7f08021f;

    public static int selector_item_type_uncheck_bg = 0x7f080220;

    public static int selector_more_bottom_bg = 0x7f080221;

    public static int selector_more_top_bg = 0x7f080222;

    public static int shape_scan_rectangle_secondary_bg = 0x7f080233;

    public static int shape_weight_edit_bg = 0x7f080234;
  }

  public static final class id {
    private id() {}

    public static int back = 0x7f0a0078;

    public static int bottom_sheet = 0x7f0a0092;

    public static int btn = 0x7f0a00a3;

    public static int btn_call = 0x7f0a00a7;

    public static int btn_cancel = 0x7f0a00a8;

    public static int btn_confirm = 0x7f0a00ad;

    public static int btn_ok = 0x7f0a00bd;

    public static int btn_place_another_order = 0x7f0a00c0;

    public static int btn_print = 0x7f0a00c2;

    public static int btn_re_cal = 0x7f0a00c3;

    public static int btn_save = 0x7f0a00c7;

    public static int consigneeCity = 0x7f0a011e;

    public static int consigneeContact = 0x7f0a011f;

    public static int consignorCity = 0x7f0a0120;

    public static int consignorContact = 0x7f0a0121;

    public static int createDate = 0x7f0a0131;

    public static int divider = 0x7f0a0164;

    public static int divider1 = 0x7f0a0165;

    public static int divider2 = 0x7f0a0166;

    public static int divider3 = 0x7f0a0167;

    public static int divider_pickup = 0x7f0a0168;

    public static int error_icon = 0x7f0a018c;

    public static int et_batch_remark = 0x7f0a0196;

    public static int et_cod_amount = 0x7f0a019a;

    public static int et_input = 0x7f0a01a2;

    public static int et_search = 0x7f0a01ae;

    public static int et_single_cod_amount = 0x7f0a01b0;

    public static int et_single_remark = 0x7f0a01b1;

    public static int et_sku = 0x7f0a01b2;

    public static int fab_back = 0x7f0a01c2;

    public static int fab_customer_service = 0x7f0a01c3;

    public static int fab_my_location = 0x7f0a01c4;

    public static int fab_search = 0x7f0a01c5;

    public static int ic_add = 0x7f0a020b;

    public static int item = 0x7f0a0229;

    public static int iv_add = 0x7f0a0232;

    public static int iv_add_img = 0x7f0a0233;

    public static int iv_all_check = 0x7f0a0236;

    public static int iv_arrow = 0x7f0a0237;

    public static int iv_arrow1 = 0x7f0a0238;

    public static int iv_arrow2 = 0x7f0a0239;

    public static int iv_arrow3 = 0x7f0a023a;

    public static int iv_back = 0x7f0a023f;

    public static int iv_balance = 0x7f0a0242;

    public static int iv_brand_icon = 0x7f0a0249;

    public static int iv_cash = 0x7f0a024e;

    public static int iv_check = 0x7f0a024f;

    public static int iv_check_sign = 0x7f0a0250;

    public static int iv_check_status = 0x7f0a0251;

    public static int iv_clear = 0x7f0a0252;

    public static int iv_close = 0x7f0a0259;

    public static int iv_cod_tips = 0x7f0a025a;

    public static int iv_consignee_contact = 0x7f0a025e;

    public static int iv_consignee_logo = 0x7f0a025f;

    public static int iv_consignor_contact = 0x7f0a0260;

    public static int iv_consignor_logo = 0x7f0a0261;

    public static int iv_contract_check = 0x7f0a0262;

    public static int iv_delete = 0x7f0a0267;

    public static int iv_delete_img = 0x7f0a0268;

    public static int iv_expand = 0x7f0a026b;

    public static int iv_expand_address = 0x7f0a026c;

    public static int iv_expand_city = 0x7f0a026d;

    public static int iv_from = 0x7f0a0272;

    public static int iv_location = 0x7f0a027c;

    public static int iv_location_pin = 0x7f0a027d;

    public static int iv_more_add_consignee = 0x7f0a0281;

    public static int iv_name = 0x7f0a0282;

    public static int iv_print_result = 0x7f0a0290;

    public static int iv_print_status_logo = 0x7f0a0291;

    public static int iv_receive_logo = 0x7f0a0292;

    public static int iv_search = 0x7f0a0295;

    public static int iv_single_add_consignee = 0x7f0a0297;

    public static int iv_single_arrow1 = 0x7f0a0298;

    public static int iv_single_arrow2 = 0x7f0a0299;

    public static int iv_single_arrow3 = 0x7f0a029a;

    public static int iv_single_cod_tips = 0x7f0a029b;

    public static int iv_single_consignee_contact = 0x7f0a029c;

    public static int iv_single_consignee_logo = 0x7f0a029d;

    public static int iv_tips = 0x7f0a02a2;

    public static int iv_to = 0x7f0a02a3;

    public static int layout_add_more_consignee = 0x7f0a02b3;

    public static int layout_b_pick_up = 0x7f0a02b6;

    public static int layout_batch_content = 0x7f0a02b9;

    public static int layout_batch_delivery_fee = 0x7f0a02bb;

    public static int layout_batch_form = 0x7f0a02bc;

    public static int layout_batch_payment_method = 0x7f0a02bd;

    public static int layout_batch_remark = 0x7f0a02be;

    public static int layout_bottom = 0x7f0a02bf;

    public static int layout_cod_amount = 0x7f0a02c4;

    public static int layout_consignee = 0x7f0a02c5;

    public static int layout_consignor = 0x7f0a02c6;

    public static int layout_content = 0x7f0a02c7;

    public static int layout_copy = 0x7f0a02c8;

    public static int layout_date_picker = 0x7f0a02c9;

    public static int layout_error = 0x7f0a02cd;

    public static int layout_fee = 0x7f0a02cf;

    public static int layout_fill_order_batch_content = 0x7f0a02d0;

    public static int layout_fill_order_single_content = 0x7f0a02d1;

    public static int layout_item_info = 0x7f0a02d5;

    public static int layout_item_pic = 0x7f0a02d6;

    public static int layout_item_type = 0x7f0a02d7;

    public static int layout_load_more = 0x7f0a02d8;

    public static int layout_more_consignee_list = 0x7f0a02d9;

    public static int layout_more_my_printer = 0x7f0a02da;

    public static int layout_operate_order_bottom = 0x7f0a02db;

    public static int layout_pick_up = 0x7f0a02dd;

    public static int layout_refresh = 0x7f0a02e1;

    public static int layout_restricted_goods = 0x7f0a02e2;

    public static int layout_scan_print = 0x7f0a02e3;

    public static int layout_search = 0x7f0a02e4;

    public static int layout_single_add_more_consignee = 0x7f0a02e6;

    public static int layout_single_cod_amount = 0x7f0a02e7;

    public static int layout_single_consignee = 0x7f0a02e8;

    public static int layout_single_content = 0x7f0a02e9;

    public static int layout_single_delivery_fee = 0x7f0a02ea;

    public static int layout_single_item_info = 0x7f0a02eb;

    public static int layout_single_payment_method = 0x7f0a02ec;

    public static int layout_single_remark = 0x7f0a02ed;

    public static int layout_tab = 0x7f0a02ee;

    public static int layout_title = 0x7f0a02ef;

    public static int layout_top = 0x7f0a02f0;

    public static int list = 0x7f0a02ff;

    public static int ll_address = 0x7f0a0304;

    public static int ll_balance = 0x7f0a0305;

    public static int ll_city = 0x7f0a0309;

    public static int ll_empty = 0x7f0a030f;

    public static int ll_fees = 0x7f0a0311;

    public static int ll_house_no = 0x7f0a0317;

    public static int ll_input = 0x7f0a031a;

    public static int ll_payment_method = 0x7f0a0323;

    public static int ll_payment_method_cash = 0x7f0a0324;

    public static int ll_payment_method_choice = 0x7f0a0325;

    public static int ll_sku = 0x7f0a032b;

    public static int ll_upload_pictures = 0x7f0a0333;

    public static int ll_value = 0x7f0a0334;

    public static int logo = 0x7f0a033f;

    public static int map = 0x7f0a0345;

    public static int nestedScrollView = 0x7f0a03a3;

    public static int operate = 0x7f0a03b9;

    public static int orderStatusDesc = 0x7f0a03ba;

    public static int payment_card = 0x7f0a03c8;

    public static int pb_loading = 0x7f0a03cd;

    public static int reload = 0x7f0a0402;

    public static int rl_add = 0x7f0a0412;

    public static int rl_cash = 0x7f0a0416;

    public static int rl_map = 0x7f0a0429;

    public static int rl_online_card = 0x7f0a042f;

    public static int rl_package_info = 0x7f0a0430;

    public static int rl_result = 0x7f0a043c;

    public static int rl_tips = 0x7f0a0444;

    public static int root = 0x7f0a044a;

    public static int rv = 0x7f0a044d;

    public static int rv_consignee = 0x7f0a0450;

    public static int rv_fee_details = 0x7f0a0451;

    public static int rv_item_type = 0x7f0a0452;

    public static int rv_printer = 0x7f0a0454;

    public static int rv_support_brand = 0x7f0a0455;

    public static int simple_order_rv = 0x7f0a04b1;

    public static int single_divider1 = 0x7f0a04b3;

    public static int single_divider2 = 0x7f0a04b4;

    public static int single_divider3 = 0x7f0a04b5;

    public static int single_divider4 = 0x7f0a04b6;

    public static int single_divider5 = 0x7f0a04b7;

    public static int spinner = 0x7f0a04c4;

    public static int til_address = 0x7f0a051c;

    public static int til_batch_delivery_fee_label = 0x7f0a0521;

    public static int til_batch_remark_label = 0x7f0a0522;

    public static int til_city = 0x7f0a0523;

    public static int til_cod_amount_label = 0x7f0a0524;

    public static int til_house_no = 0x7f0a052b;

    public static int til_item_info_label = 0x7f0a052c;

    public static int til_modify_pick_up_lable = 0x7f0a052d;

    public static int til_pick_up_lable = 0x7f0a0531;

    public static int til_single_cod_amount_label = 0x7f0a0532;

    public static int til_single_delivery_fee_label = 0x7f0a0533;

    public static int til_single_item_info_label = 0x7f0a0534;

    public static int til_single_pick_up_lable = 0x7f0a0535;

    public static int til_single_remark_label = 0x7f0a0536;

    public static int toolbar_line = 0x7f0a054e;

    public static int torch = 0x7f0a0554;

    public static int tv_add = 0x7f0a0566;

    public static int tv_address = 0x7f0a0567;

    public static int tv_address_summary = 0x7f0a0568;

    public static int tv_all = 0x7f0a056a;

    public static int tv_balance = 0x7f0a0572;

    public static int tv_balance_note = 0x7f0a0573;

    public static int tv_balance_title = 0x7f0a0574;

    public static int tv_balance_value = 0x7f0a0575;

    public static int tv_batch_delivery_fee = 0x7f0a057b;

    public static int tv_brand_name = 0x7f0a057d;

    public static int tv_call = 0x7f0a057e;

    public static int tv_cancel = 0x7f0a057f;

    public static int tv_card = 0x7f0a0581;

    public static int tv_cash_payment = 0x7f0a0583;

    public static int tv_cash_payment_title = 0x7f0a0584;

    public static int tv_cash_title = 0x7f0a0585;

    public static int tv_charge = 0x7f0a0589;

    public static int tv_charge_label = 0x7f0a058a;

    public static int tv_charging_rules = 0x7f0a058c;

    public static int tv_choose_data = 0x7f0a058f;

    public static int tv_city = 0x7f0a0590;

    public static int tv_code = 0x7f0a0594;

    public static int tv_consignee_address = 0x7f0a059f;

    public static int tv_consignee_count = 0x7f0a05a1;

    public static int tv_consignee_name = 0x7f0a05a2;

    public static int tv_consignee_phone = 0x7f0a05a3;

    public static int tv_consignee_zipcode = 0x7f0a05a6;

    public static int tv_consignor_address = 0x7f0a05a8;

    public static int tv_consignor_name = 0x7f0a05a9;

    public static int tv_consignor_phone = 0x7f0a05aa;

    public static int tv_consignor_zipcode = 0x7f0a05ac;

    public static int tv_contact_cs = 0x7f0a05ae;

    public static int tv_contract = 0x7f0a05b2;

    public static int tv_error = 0x7f0a05d2;

    public static int tv_fee_desc = 0x7f0a05d9;

    public static int tv_fee_detail_name = 0x7f0a05da;

    public static int tv_from = 0x7f0a05e7;

    public static int tv_get_pick_up = 0x7f0a05ec;

    public static int tv_house_no = 0x7f0a05f1;

    public static int tv_input_unit = 0x7f0a05f6;

    public static int tv_item_info = 0x7f0a05f9;

    public static int tv_item_pic_label = 0x7f0a05fa;

    public static int tv_item_type_label = 0x7f0a05fb;

    public static int tv_item_value_hint = 0x7f0a05fc;

    public static int tv_message = 0x7f0a0604;

    public static int tv_modify_pick_up = 0x7f0a0608;

    public static int tv_more_add_more_consignee_label = 0x7f0a060a;

    public static int tv_more_consignee_hint = 0x7f0a060b;

    public static int tv_name = 0x7f0a060d;

    public static int tv_notification = 0x7f0a0618;

    public static int tv_payment_method_label = 0x7f0a0628;

    public static int tv_phone = 0x7f0a0629;

    public static int tv_pic_desc = 0x7f0a062d;

    public static int tv_pick_up = 0x7f0a062e;

    public static int tv_pick_up_date = 0x7f0a062f;

    public static int tv_primary = 0x7f0a0632;

    public static int tv_print_result = 0x7f0a0635;

    public static int tv_restricted_goods = 0x7f0a0647;

    public static int tv_search = 0x7f0a064d;

    public static int tv_secondary = 0x7f0a064e;

    public static int tv_sheet_title = 0x7f0a0652;

    public static int tv_single_add_more_consignee_label = 0x7f0a0654;

    public static int tv_single_consignee_address = 0x7f0a0655;

    public static int tv_single_consignee_name = 0x7f0a0656;

    public static int tv_single_consignee_phone = 0x7f0a0657;

    public static int tv_single_consignee_zipcode = 0x7f0a0658;

    public static int tv_single_delivery_fee = 0x7f0a0659;

    public static int tv_single_item_info = 0x7f0a065a;

    public static int tv_single_pick_up = 0x7f0a065b;

    public static int tv_sku_title = 0x7f0a065e;

    public static int tv_success_message = 0x7f0a0667;

    public static int tv_success_title = 0x7f0a0668;

    public static int tv_text = 0x7f0a0670;

    public static int tv_tips = 0x7f0a0673;

    public static int tv_tips_content = 0x7f0a0674;

    public static int tv_tips_title = 0x7f0a0675;

    public static int tv_title = 0x7f0a0676;

    public static int tv_to = 0x7f0a067a;

    public static int tv_value_title = 0x7f0a0688;

    public static int tv_view_details = 0x7f0a068b;

    public static int tv_zipcode = 0x7f0a0698;

    public static int v_divider = 0x7f0a06a8;

    public static int v_divider1 = 0x7f0a06a9;

    public static int v_divider2 = 0x7f0a06aa;

    public static int v_divider3 = 0x7f0a06ab;

    public static int v_divider4 = 0x7f0a06ac;

    public static int v_status = 0x7f0a06bf;

    public static int view_divide_sku = 0x7f0a06cc;

    public static int view_pager = 0x7f0a06cf;

    public static int view_single_consignee_line = 0x7f0a06d4;

    public static int waybillNo = 0x7f0a06e0;

    public static int zxing_barcode_scanner = 0x7f0a06fa;

    public static int zxing_barcode_surface = 0x7f0a06fb;

    public static int zxing_viewfinder_view = 0x7f0a0705;
  }

  public static final class layout {
    private layout() {}

    public static int activity_customer_service = 0x7f0d0033;

    public static int activity_edit_item_info = 0x7f0d0034;

    public static int activity_express_maps = 0x7f0d0035;

    public static int activity_fill_order = 0x7f0d0036;

    public static int activity_fill_order_consignee_info = 0x7f0d0037;

    public static int activity_fill_order_success = 0x7f0d0038;

    public static int activity_maps = 0x7f0d003c;

    public static int activity_mexico_maps = 0x7f0d003f;

    public static int activity_modify_order = 0x7f0d0040;

    public static int activity_my_printer_list = 0x7f0d0041;

    public static int activity_pick_up_info_activity = 0x7f0d0044;

    public static int activity_print_label_list = 0x7f0d0045;

    public static int activity_scan_print = 0x7f0d0046;

    public static int activity_search_printer = 0x7f0d0047;

    public static int autocomplete_prediction_view_item = 0x7f0d0062;

    public static int bottom_dialog = 0x7f0d0067;

    public static int bottom_dialog_item = 0x7f0d0068;

    public static int bottom_sheet_cod_tips = 0x7f0d0069;

    public static int bottom_sheet_declared_value = 0x7f0d006a;

    public static int bottom_sheet_express_map = 0x7f0d006b;

    public static int bottom_sheet_map = 0x7f0d006c;

    public static int bottom_sheet_mexico_map = 0x7f0d006d;

    public static int call_bottom_sheet = 0x7f0d0070;

    public static int common_error = 0x7f0d0077;

    public static int dialog_bottom_scan_search = 0x7f0d00b7;

    public static int dialog_fee_details = 0x7f0d00b9;

    public static int dialog_payment_method = 0x7f0d00bb;

    public static int dialog_print = 0x7f0d00bc;

    public static int dialog_print_label_more = 0x7f0d00bd;

    public static int dialog_simple_card = 0x7f0d00bf;

    public static int fragment_pending_print_list = 0x7f0d00ca;

    public static int fragment_printed_list = 0x7f0d00cb;

    public static int fragment_schedule_successful_dialog = 0x7f0d00cc;

    public static int item_fee_details = 0x7f0d00ec;

    public static int item_fill_order_consignee_info = 0x7f0d00ed;

    public static int item_item_type = 0x7f0d00ee;

    public static int item_my_printer = 0x7f0d00ef;

    public static int item_pending_print_label = 0x7f0d00f0;

    public static int item_printed_label = 0x7f0d00f1;

    public static int item_printer_brand = 0x7f0d00f2;

    public static int item_scan_search = 0x7f0d00f4;

    public static int item_scan_simple_order = 0x7f0d00f5;

    public static int item_search_printer = 0x7f0d00f6;

    public static int item_spinner_pickup = 0x7f0d00f7;

    public static int layout_custom_barcode_scanner = 0x7f0d00ff;

    public static int layout_fill_order_address = 0x7f0d0101;

    public static int layout_fill_order_batch_content = 0x7f0d0102;

    public static int layout_fill_order_batch_form = 0x7f0d0103;

    public static int layout_fill_order_payment_method_choice = 0x7f0d0104;

    public static int layout_fill_order_single_content = 0x7f0d0105;

    public static int layout_fill_order_title = 0x7f0d0106;

    public static int layout_modify_order_content = 0x7f0d010c;

    public static int layout_operate_order_bottom = 0x7f0d0110;

    public static int list_item_payment_method = 0x7f0d0119;

    public static int map_search_bottom_sheet = 0x7f0d0138;

    public static int payment_method_bottom_sheet = 0x7f0d01c3;

    public static int popup_fee_details = 0x7f0d01cd;

    public static int view_online_card = 0x7f0d0213;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_declared_value_tips = 0x7f0f0024;

    public static int ic_default_address = 0x7f0f0025;

    public static int ic_fill_order_success_logo = 0x7f0f0028;

    public static int ic_print_failure = 0x7f0f0032;

    public static int ic_print_success = 0x7f0f0033;

    public static int ic_printman_pdd_520 = 0x7f0f0034;

    public static int ic_qirui_qr_386a = 0x7f0f0035;

    public static int ic_zicox_cc3 = 0x7f0f0039;
  }

  public static final class string {
    private string() {}

    public static int add_address = 0x7f130022;

    public static int add_bluetooth_printer = 0x7f130023;

    public static int add_more_consignee = 0x7f130024;

    public static int added_consignee_maximum_limit = 0x7f130027;

    public static int address = 0x7f130028;

    public static int all = 0x7f1300c3;

    public static int area = 0x7f1300c8;

    public static int bluetooth_disable_hint = 0x7f1300dd;

    public static int bluetooth_open_location_service_hint = 0x7f1300de;

    public static int bluetooth_printer_nearby = 0x7f1300df;

    public static int book_now = 0x7f1300e0;

    public static int calculate_freight_failure = 0x7f1300e6;

    public static int call = 0x7f1300e7;

    public static int cancel = 0x7f1300e8;

    public static int charge_currency = 0x7f1300f1;

    public static int charging_rules = 0x7f1300f2;

    public static int city = 0x7f1300f5;

    public static int close_fill_order_hint = 0x7f1300f9;

    public static int cod_amount = 0x7f1300fc;

    public static int cod_amount_tips = 0x7f1300fd;

    public static int confirm_location = 0x7f13012d;

    public static int confirm_remove_printer_prompt = 0x7f13012e;

    public static int connect_failure = 0x7f13012f;

    public static int consignee_address = 0x7f130130;

    public static int consignee_info = 0x7f130131;

    public static int contact_cs = 0x7f130132;

    public static int contract_prefix = 0x7f130133;

    public static int copy_successful = 0x7f130134;

    public static int create_order_time = 0x7f130137;

    public static int default_address = 0x7f130155;

    public static int delete = 0x7f13015c;

    public static int delete_consignee_info_message = 0x7f13015d;

    public static int delete_failed = 0x7f13015e;

    public static int delivery_fee = 0x7f130161;

    public static int detailed_address = 0x7f130162;

    public static int dimension_label = 0x7f130165;

    public static int express_desc = 0x7f130170;

    public static int express_title = 0x7f130171;

    public static int failed_to_get_location = 0x7f130174;

    public static int file = 0x7f130179;

    public static int fill_orders = 0x7f13017b;

    public static int floor_apartment_villa_no = 0x7f13017c;

    public static int freight_prepaid = 0x7f13017f;

    public static int from = 0x7f130180;

    public static int google_maps_key = 0x7f130185;

    public static int height_label = 0x7f130188;

    public static int hint_input_name = 0x7f13018a;

    public static int hint_input_phone = 0x7f13018b;

    public static int hint_search = 0x7f13018c;

    public static int hint_search_address = 0x7f13018d;

    public static int hint_search_area = 0x7f13018e;

    public static int hint_search_city = 0x7f13018f;

    public static int hint_street_building_number = 0x7f130190;

    public static int item_info = 0x7f1301bd;

    public static int item_pictures = 0x7f1301be;

    public static int item_pictures_hint = 0x7f1301bf;

    public static int item_type = 0x7f1301c0;

    public static int kg = 0x7f1301c2;

    public static int length_label = 0x7f1301c7;

    public static int locate_error = 0x7f1301cb;

    public static int location = 0x7f1301cc;

    public static int location_failed = 0x7f1301cd;

    public static int location_limit_tips = 0x7f1301ce;

    public static int modify_click_sender_hint = 0x7f130210;

    public static int my_printer = 0x7f13027f;

    public static int name = 0x7f13028e;

    public static int name_length_limit = 0x7f13028f;

    public static int next = 0x7f130294;

    public static int no = 0x7f130295;

    public static int no_data_print = 0x7f130296;

    public static int no_more_data = 0x7f130297;

    public static int not_found = 0x7f130298;

    public static int optional = 0x7f13029d;

    public static int optional_hint = 0x7f13029e;

    public static int order_successfully = 0x7f13029f;

    public static int order_successfully_hint = 0x7f1302a0;

    public static int out_of_city = 0x7f1302a1;

    public static int out_of_country = 0x7f1302a2;

    public static int parcel = 0x7f1302a4;

    public static int parcel_info = 0x7f1302a5;

    public static int payment_method = 0x7f1302ac;

    public static int permission_camera_and_location_rationale = 0x7f1302b0;

    public static int permission_camera_and_storage_rationale = 0x7f1302b1;

    public static int permission_contacts_rationale = 0x7f1302b2;

    public static int permission_location_rationale = 0x7f1302b5;

    public static int phone = 0x7f1302b6;

    public static int phone_format_limit = 0x7f1302b7;

    public static int place_another_order = 0x7f1302b8;

    public static int placeholder_price = 0x7f1302b9;

    public static int please_connect_printer = 0x7f1302c3;

    public static int please_input_consignee_info = 0x7f1302c4;

    public static int please_input_consignor_info = 0x7f1302c5;

    public static int please_input_item_info = 0x7f1302c6;

    public static int please_input_waybill_no = 0x7f1302c7;

    public static int please_select = 0x7f1302c8;

    public static int print = 0x7f1302cd;

    public static int print_failure = 0x7f1302ce;

    public static int print_label = 0x7f1302cf;

    public static int print_label_notification = 0x7f1302d0;

    public static int print_successfully = 0x7f1302d1;

    public static int printed_title = 0x7f1302d2;

    public static int printing = 0x7f1302d3;

    public static int printman_pdd_520 = 0x7f1302d4;

    public static int qr_386a = 0x7f1302d7;

    public static int re_calculate_freight_amount = 0x7f1302da;

    public static int reload = 0x7f1302db;

    public static int remark = 0x7f1302dc;

    public static int reminder = 0x7f1302dd;

    public static int require_input = 0x7f1302e0;

    public static int restricted_goods = 0x7f1302e1;

    public static int save = 0x7f1302e3;

    public static int scan_invalid_barcode_scanned = 0x7f1302e6;

    public static int scan_print = 0x7f1302e7;

    public static int schedule_successfully = 0x7f1302f4;

    public static int search_again = 0x7f1302f5;

    public static int search_printer_reminder_one = 0x7f1302f7;

    public static int search_printer_reminder_two = 0x7f1302f8;

    public static int searching = 0x7f1302f9;

    public static int select_area = 0x7f1302fb;

    public static int select_city = 0x7f1302fc;

    public static int select_date = 0x7f1302fd;

    public static int sender_address = 0x7f13030e;

    public static int sender_info = 0x7f13030f;

    public static int set_default_address = 0x7f130311;

    public static int supported_brand_printers = 0x7f13035e;

    public static int tip_delete_address = 0x7f130362;

    public static int title_consignee_address = 0x7f130366;

    public static int title_my_address = 0x7f130367;

    public static int to = 0x7f13036b;

    public static int to_be_printed_title = 0x7f13036c;

    public static int update_address = 0x7f13037d;

    public static int view_details = 0x7f13038c;

    public static int volume_cm3 = 0x7f13038d;

    public static int volume_hint = 0x7f13038e;

    public static int waybill_number_label = 0x7f13039b;

    public static int weight_kg = 0x7f13039f;

    public static int weight_label = 0x7f1303a0;

    public static int with_label = 0x7f1303a1;

    public static int yes = 0x7f1303a8;

    public static int zicox_cc3 = 0x7f1303a9;
  }

  public static final class style {
    private style() {}

    public static int BottomTransitionAnim = 0x7f140115;

    public static int CommonAlertDialog = 0x7f140119;

    public static int ShapeAppearance_Map_BottomSheet = 0x7f140170;

    public static int ShapeAppearance_Map_Button = 0x7f140171;

    public static int ShapeAppearance_Primary_Confirm_Button = 0x7f140184;

    public static int TabLayoutTextStyle = 0x7f1401d6;

    public static int ThemeOverlay_Map_BottomSheetDialog = 0x7f1402e4;

    public static int ThemeOverlay_Map_Calendar_Fullscreen = 0x7f1402e5;

    public static int Theme_Maps = 0x7f14028c;

    public static int TransparentFrameWindowStyle = 0x7f140340;

    public static int Widget_App_BottomSheet_Modal = 0x7f140345;

    public static int Widget_Map_BottomSheet = 0x7f1403a4;
  }
}
