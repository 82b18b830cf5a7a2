package com.cyvidex.complaint;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int tabIndicatorColor = 2130969765;

    public static int tabIndicatorHeight = 2130969768;

    public static int tabIndicatorWidth = 2130969769;

    public static int tabSelectTextColor = 2130969781;

    public static int tabTextColor = 2130969785;

    public static int tabTextSize = 2130969786;

    public static int tab_Mode = 2130969788;
  }

  public static final class color {
    private color() {}

    public static int complaint_type_selector = 2131099779;
  }

  public static final class drawable {
    private drawable() {}

    /**
     * @drawable complaint_bg_list
     */
    public static int complaint_bg_list = 2131230942;

    /**
     * @drawable complaint_bg_list_item
     */
    public static int complaint_bg_list_item = 2131230943;

    /**
     * @drawable complaint_bg_list_item_order
     */
    public static int complaint_bg_list_item_order = 2131230944;

    /**
     * @drawable complaint_bg_reason
     */
    public static int complaint_bg_reason = 2131230945;

    /**
     * @drawable complaint_bg_tab_line
     */
    public static int complaint_bg_tab_line = 2131230946;

    /**
     * @drawable complaint_dash_line
     */
    public static int complaint_dash_line = 2131230947;

    /**
     * @drawable complaint_expandable
     */
    public static int complaint_expandable = 2131230948;

    /**
     * @drawable complaint_ic_complaint
     */
    public static int complaint_ic_complaint = 2131230949;

    /**
     * @drawable complaint_ic_from
     */
    public static int complaint_ic_from = 2131230950;

    /**
     * @drawable complaint_ic_success_arrow
     */
    public static int complaint_ic_success_arrow = 2131230952;

    /**
     * @drawable complaint_ic_to
     */
    public static int complaint_ic_to = 2131230953;

    /**
     * @drawable complaint_ic_waiting
     */
    public static int complaint_ic_waiting = 2131230954;

    /**
     * @drawable complaint_ic_waiting_time
     */
    public static int complaint_ic_waiting_time = 2131230955;

    /**
     * @drawable complaint_line_vertical
     */
    public static int complaint_line_vertical = 2131230956;

    /**
     * @drawable complaint_type_selector
     */
    public static int complaint_type_selector = 2131230957;
  }

  public static final class id {
    private id() {}

    /**
     * @id btn_complaint
     */
    public static int btn_complaint = 2131361964;

    /**
     * @id btn_submit
     */
    public static int btn_submit = 2131361998;

    public static int btn_sure = 2131361999;

    public static int container = 2131362083;

    public static int cv_complaint_card = 2131362104;

    /**
     * @id cv_submit
     */
    public static int cv_submit = 2131362106;

    public static int et_problem = 2131362221;

    /**
     * @id et_value
     */
    public static int et_value = 2131362230;

    public static int gl_middle = 2131362281;

    public static int img_status = 2131362335;

    /**
     * @id iv_close
     */
    public static int iv_close = 2131362393;

    public static int iv_status = 2131362464;

    public static int list = 2131362559;

    /**
     * @id loading
     */
    public static int loading = 2131362620;

    public static int mode_fixed = 2131362662;

    public static int mode_scrollable = 2131362663;

    /**
     * @id refresh_layout
     */
    public static int refresh_layout = 2131362817;

    public static int rl_problem_input = 2131362874;

    public static int rv_list = 2131362899;

    public static int sil_contact_person = 2131362970;

    public static int sil_email = 2131362972;

    public static int sil_phone_number = 2131362983;

    public static int sil_reason = 2131362984;

    public static int sil_type = 2131362990;

    public static int tabs = 2131363056;

    public static int til_value = 2131363127;

    public static int tv_address = 2131363175;

    public static int tv_complaint_feedback_status = 2131363223;

    public static int tv_complaint_feedback_time = 2131363224;

    /**
     * @id tv_complaint_no
     */
    public static int tv_complaint_no = 2131363225;

    public static int tv_complaint_reason = 2131363226;

    public static int tv_complaint_time = 2131363227;

    public static int tv_contact_person = 2131363248;

    /**
     * @id tv_count
     */
    public static int tv_count = 2131363253;

    /**
     * @id tv_desc
     */
    public static int tv_desc = 2131363268;

    /**
     * @id tv_email
     */
    public static int tv_email = 2131363278;

    public static int tv_expandable = 2131363285;

    public static int tv_feedback_time = 2131363294;

    public static int tv_from = 2131363303;

    public static int tv_from_city = 2131363304;

    public static int tv_from_people = 2131363306;

    public static int tv_name = 2131363341;

    public static int tv_need1 = 2131363342;

    public static int tv_need2 = 2131363343;

    public static int tv_need3 = 2131363344;

    public static int tv_need4 = 2131363345;

    public static int tv_need5 = 2131363346;

    public static int tv_need6 = 2131363347;

    public static int tv_no = 2131363349;

    /**
     * @id tv_phone
     */
    public static int tv_phone = 2131363369;

    public static int tv_phone_number = 2131363371;

    public static int tv_problem_desc = 2131363383;

    public static int tv_problem_subtitle1 = 2131363384;

    public static int tv_problem_title = 2131363385;

    public static int tv_reason = 2131363391;

    public static int tv_reason_title = 2131363392;

    public static int tv_status = 2131363426;

    public static int tv_time = 2131363441;

    /**
     * @id tv_title
     */
    public static int tv_title = 2131363446;

    public static int tv_to = 2131363450;

    public static int tv_to_city = 2131363451;

    public static int tv_to_people = 2131363453;

    public static int tv_type_title = 2131363457;

    /**
     * @id tv_value
     */
    public static int tv_value = 2131363463;

    public static int tv_waybill = 2131363471;

    public static int tv_zipcode = 2131363480;

    public static int v_contact_name = 2131363493;

    public static int v_contact_phone = 2131363494;

    public static int v_divider = 2131363496;

    public static int v_from = 2131363506;

    public static int v_from_to = 2131363507;

    public static int v_status = 2131363519;

    public static int v_to = 2131363521;

    public static int v_toolbar = 2131363522;

    public static int view_line = 2131363533;

    public static int view_pager = 2131363535;

    public static int view_seemore_tv_seemore = 2131363537;

    public static int view_seemore_tvcontent = 2131363538;

    public static int view_seemore_tvlinecount = 2131363539;
  }

  public static final class layout {
    private layout() {}

    public static int complaint_activity_complaint_details = 2131558520;

    public static int complaint_activity_complaint_order = 2131558521;

    public static int complaint_activity_complaint_record = 2131558522;

    /**
     * @layout complaint_activity_complaint_record_new
     */
    public static int complaint_activity_complaint_record_new = 2131558523;

    /**
     * @layout complaint_activity_complaint_submit_success
     */
    public static int complaint_activity_complaint_submit_success = 2131558524;

    /**
     * @layout complaint_activity_create_complaint
     */
    public static int complaint_activity_create_complaint = 2131558525;

    /**
     * @layout complaint_fragment_complaint
     */
    public static int complaint_fragment_complaint = 2131558526;

    /**
     * @layout complaint_fragment_complaint_record
     */
    public static int complaint_fragment_complaint_record = 2131558527;

    /**
     * @layout complaint_fragment_order_list
     */
    public static int complaint_fragment_order_list = 2131558528;

    /**
     * @layout complaint_item_1
     */
    public static int complaint_item_1 = 2131558529;

    /**
     * @layout complaint_layout_expandable
     */
    public static int complaint_layout_expandable = 2131558530;

    /**
     * @layout complaint_list_item_details_1
     */
    public static int complaint_list_item_details_1 = 2131558531;

    /**
     * @layout complaint_list_item_details_2
     */
    public static int complaint_list_item_details_2 = 2131558532;

    public static int complaint_list_item_order = 2131558533;

    public static int complaint_list_item_record = 2131558534;

    /**
     * @layout complaint_list_item_record_new
     */
    public static int complaint_list_item_record_new = 2131558535;

    public static int complaint_list_item_type = 2131558536;

    /**
     * @layout complaint_type_bottom_sheet
     */
    public static int complaint_type_bottom_sheet = 2131558537;

    /**
     * @layout complaint_view_contacts
     */
    public static int complaint_view_contacts = 2131558538;
  }

  public static final class string {
    private string() {}

    public static int complaint_complain = 2131951892;

    /**
     * @string complaint_complain_title
     */
    public static int complaint_complain_title = 2131951893;

    public static int complaint_contact_email = 2131951894;

    /**
     * @string complaint_contact_person
     */
    public static int complaint_contact_person = 2131951895;

    /**
     * @string complaint_describe_your_problem
     */
    public static int complaint_describe_your_problem = 2131951896;

    /**
     * @string complaint_details
     */
    public static int complaint_details = 2131951897;

    /**
     * @string complaint_email_format_tips
     */
    public static int complaint_email_format_tips = 2131951898;

    public static int complaint_enter_at_least_10_characters = 2131951899;

    /**
     * @string complaint_for_reason
     */
    public static int complaint_for_reason = 2131951900;

    /**
     * @string complaint_from
     */
    public static int complaint_from = 2131951901;

    /**
     * @string complaint_number
     */
    public static int complaint_number = 2131951902;

    /**
     * @string complaint_order_creation_time
     */
    public static int complaint_order_creation_time = 2131951903;

    /**
     * @string complaint_order_title
     */
    public static int complaint_order_title = 2131951904;

    public static int complaint_phone_number = 2131951905;

    public static int complaint_problem_description = 2131951906;

    public static int complaint_reason_for_complaint = 2131951907;

    /**
     * @string complaint_receive
     */
    public static int complaint_receive = 2131951908;

    public static int complaint_record = 2131951909;

    public static int complaint_reply = 2131951910;

    public static int complaint_required = 2131951911;

    public static int complaint_send = 2131951912;

    public static int complaint_success = 2131951913;

    public static int complaint_to = 2131951914;

    public static int complaint_type_of_complaint = 2131951915;
  }

  public static final class style {
    private style() {}

    public static int TextAppearance_TabLayout = 2132017767;

    public static int complaint_OrderTextAppearance_TabLayout = 2132018353;
  }

  public static final class styleable {
    public static int[] EnhanceTabLayout = {
      2130969765, 2130969768, 2130969769, 2130969781, 2130969785, 2130969786, 2130969788
    };

    public static int EnhanceTabLayout_tabIndicatorColor = 0;

    public static int EnhanceTabLayout_tabIndicatorHeight = 1;

    public static int EnhanceTabLayout_tabIndicatorWidth = 2;

    public static int EnhanceTabLayout_tabSelectTextColor = 3;

    public static int EnhanceTabLayout_tabTextColor = 4;

    public static int EnhanceTabLayout_tabTextSize = 5;

    public static int EnhanceTabLayout_tab_Mode = 6;

    private styleable() {}
  }
}
