package com.cyvidex.oasis.push;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int kswAnimationDuration = 2130969179;
        public static int kswBackColor = 2130969180;
        public static int kswBackDrawable = 2130969181;
        public static int kswBackRadius = 2130969182;
        public static int kswFadeBack = 2130969183;
        public static int kswTextAdjust = 2130969184;
        public static int kswTextExtra = 2130969185;
        public static int kswTextOff = 2130969186;
        public static int kswTextOn = 2130969187;
        public static int kswTextThumbInset = 2130969188;
        public static int kswThumbColor = 2130969189;
        public static int kswThumbDrawable = 2130969190;
        public static int kswThumbHeight = 2130969191;
        public static int kswThumbMargin = 2130969192;
        public static int kswThumbMarginBottom = 2130969193;
        public static int kswThumbMarginLeft = 2130969194;
        public static int kswThumbMarginRight = 2130969195;
        public static int kswThumbMarginTop = 2130969196;
        public static int kswThumbRadius = 2130969197;
        public static int kswThumbRangeRatio = 2130969198;
        public static int kswThumbWidth = 2130969199;
        public static int kswTintColor = 2130969200;
        public static int mps_check = 2130969450;
        public static int mps_clickable = 2130969451;
        public static int mps_title = 2130969452;
        public static int mps_title_second = 2130969453;

        private attr() {
        }
    }

    public static final class color {
        public static int ksw_md_back_color = 2131099839;
        public static int ksw_md_ripple_checked = 2131099840;
        public static int ksw_md_ripple_normal = 2131099841;
        public static int ksw_md_solid_checked = 2131099842;
        public static int ksw_md_solid_checked_disable = 2131099843;
        public static int ksw_md_solid_disable = 2131099844;
        public static int ksw_md_solid_normal = 2131099845;
        public static int ksw_md_solid_shadow = 2131099846;

        private color() {
        }
    }

    public static final class dimen {
        public static int ksw_md_thumb_ripple_size = 2131165834;
        public static int ksw_md_thumb_shadow_inset = 2131165835;
        public static int ksw_md_thumb_shadow_inset_bottom = 2131165836;
        public static int ksw_md_thumb_shadow_inset_top = 2131165837;
        public static int ksw_md_thumb_shadow_offset = 2131165838;
        public static int ksw_md_thumb_shadow_size = 2131165839;
        public static int ksw_md_thumb_solid_inset = 2131165840;
        public static int ksw_md_thumb_solid_size = 2131165841;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_btn_grey = 2131230845;
        public static int bg_btn_orange = 2131230846;
        public static int bg_checkbox_drawable = 2131230848;
        public static int bg_ic_from = 2131230861;
        public static int bg_ic_to = 2131230862;
        public static int bg_notification = 2131230865;
        public static int bg_red_circle = 2131230869;
        public static int bg_tab_line = 2131230895;
        public static int flyme_back_drawable = 2131230979;
        public static int flyme_back_drawable_unchecked = 2131230980;
        public static int ic_checked = 2131231029;
        public static int ic_complaint_system = 2131231039;
        public static int ic_delete_batch_pop = 2131231050;
        public static int ic_delete_message = 2131231051;
        public static int ic_erase = 2131231058;
        public static int ic_more = 2131231083;
        public static int ic_notcheck = 2131231095;
        public static int ic_notification = 2131231096;
        public static int ic_notification_icon = 2131231097;
        public static int ic_settings = 2131231114;
        public static int ksw_md_thumb = 2131231125;
        public static int selector_delete_batch = 2131231260;
        public static int selector_secondary_btn = 2131231267;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_batch_delete = 2131361957;
        public static int container = 2131362083;
        public static int img_check = 2131362329;
        public static int img_delete = 2131362330;
        public static int iv_all_check = 2131362358;
        public static int iv_back = 2131362367;
        public static int iv_clear = 2131362386;
        public static int iv_erase = 2131362410;
        public static int iv_logo = 2131362430;
        public static int iv_more = 2131362432;
        public static int iv_notification = 2131362436;
        public static int iv_red_point = 2131362451;
        public static int iv_settings = 2131362454;
        public static int layout_batch_delete = 2131362490;
        public static int layout_bottom = 2131362495;
        public static int layout_check_all = 2131362499;
        public static int ll_content = 2131362571;
        public static int ll_title = 2131362608;
        public static int loading = 2131362620;
        public static int mpsiv_close_push_at_night = 2131362672;
        public static int mpsiv_complaint = 2131362673;
        public static int mpsiv_new_message = 2131362674;
        public static int mpsiv_notice_delivered_1 = 2131362675;
        public static int mpsiv_notice_delivered_2 = 2131362676;
        public static int mpsiv_notice_ready_to_dispatch_2 = 2131362677;
        public static int mpsiv_notice_received_1 = 2131362678;
        public static int mpsiv_notice_received_2 = 2131362679;
        public static int mpsiv_notice_schedule_delivered_2 = 2131362680;
        public static int refresh_layout = 2131362817;
        public static int rl_left_logo = 2131362856;
        public static int rl_notification = 2131362862;
        public static int rl_right_logo = 2131362878;
        public static int rv_list = 2131362899;
        public static int sb_code = 2131362908;
        public static int tabs = 2131363056;
        public static int toolbar = 2131363149;
        public static int tv_batch_delete = 2131363194;
        public static int tv_check_all_title = 2131363213;
        public static int tv_create_time = 2131363257;
        public static int tv_exit = 2131363284;
        public static int tv_group1 = 2131363309;
        public static int tv_group2 = 2131363310;
        public static int tv_message = 2131363332;
        public static int tv_open = 2131363354;
        public static int tv_subtitle = 2131363428;
        public static int tv_time = 2131363441;
        public static int tv_title = 2131363446;
        public static int tv_title_second = 2131363449;
        public static int tv_type = 2131363456;
        public static int tv_type_value = 2131363458;
        public static int v_divider = 2131363496;
        public static int v_divider2 = 2131363498;
        public static int v_divider_1 = 2131363501;
        public static int v_divider_2 = 2131363502;
        public static int v_toolbar = 2131363522;
        public static int view_click = 2131363531;
        public static int view_pager = 2131363535;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_message_center = 2131558461;
        public static int activity_message_push_setting = 2131558462;
        public static int dialog_delete_batch = 2131558584;
        public static int fragment_message = 2131558596;
        public static int fragment_message_center = 2131558597;
        public static int layout_message_push_setting = 2131558667;
        public static int layout_notification = 2131558671;
        public static int layout_toolbar_with_button2 = 2131558677;
        public static int list_item_parcel_notification = 2131558680;

        private layout() {
        }
    }

    public static final class string {
        public static int default_notification_channel_id = 2131951961;

        private string() {
        }
    }

    public static final class style {
        public static int CustomCheckboxTheme = 2132017434;
        public static int SwitchButtonMD = 2132017619;
        public static int TextAppearance_TabLayout = 2132017767;

        private style() {
        }
    }

    public static final class styleable {
        public static int MessagePushSettingItemView_mps_check;
        public static int MessagePushSettingItemView_mps_clickable;
        public static int MessagePushSettingItemView_mps_title;
        public static int MessagePushSettingItemView_mps_title_second;
        public static int SwitchButton_kswAnimationDuration;
        public static int SwitchButton_kswBackColor;
        public static int SwitchButton_kswBackDrawable;
        public static int SwitchButton_kswBackRadius;
        public static int SwitchButton_kswFadeBack;
        public static int SwitchButton_kswTextAdjust;
        public static int SwitchButton_kswTextExtra;
        public static int SwitchButton_kswTextOff;
        public static int SwitchButton_kswTextOn;
        public static int SwitchButton_kswTextThumbInset;
        public static int SwitchButton_kswThumbColor;
        public static int SwitchButton_kswThumbDrawable;
        public static int SwitchButton_kswThumbHeight;
        public static int SwitchButton_kswThumbMargin;
        public static int SwitchButton_kswThumbMarginBottom;
        public static int SwitchButton_kswThumbMarginLeft;
        public static int SwitchButton_kswThumbMarginRight;
        public static int SwitchButton_kswThumbMarginTop;
        public static int SwitchButton_kswThumbRadius;
        public static int SwitchButton_kswThumbRangeRatio;
        public static int SwitchButton_kswThumbWidth;
        public static int SwitchButton_kswTintColor;
        public static int[] MessagePushSettingItemView;
        public static int[] SwitchButton;

        static {
            SwitchButton_kswAnimationDuration = 0;
            SwitchButton_kswBackColor = 1;
            SwitchButton_kswBackDrawable = 2;
            SwitchButton_kswBackRadius = 3;
            SwitchButton_kswFadeBack = 4;
            SwitchButton_kswTextAdjust = 5;
            SwitchButton_kswTextExtra = 6;
            SwitchButton_kswTextOff = 7;
            SwitchButton_kswTextOn = 8;
            SwitchButton_kswTextThumbInset = 9;
            SwitchButton_kswThumbColor = 10;
            SwitchButton_kswThumbDrawable = 11;
            SwitchButton_kswThumbHeight = 12;
            SwitchButton_kswThumbMargin = 13;
            SwitchButton_kswThumbMarginBottom = 14;
            SwitchButton_kswThumbMarginLeft = 15;
            SwitchButton_kswThumbMarginRight = 16;
            SwitchButton_kswThumbMarginTop = 17;
            SwitchButton_kswThumbRadius = 18;
            SwitchButton_kswThumbRangeRatio = 19;
            SwitchButton_kswThumbWidth = 20;
            SwitchButton_kswTintColor = 21;
            MessagePushSettingItemView = new int[] {
                R.attr.mps_check, R.attr.mps_clickable, R.attr.mps_title, R.attr.mps_title_second
            };
            MessagePushSettingItemView_mps_check = 0;
            MessagePushSettingItemView_mps_clickable = 1;
            MessagePushSettingItemView_mps_title = 2;
            MessagePushSettingItemView_mps_title_second = 3;
            SwitchButton = new int[] {
                R.attr.kswAnimationDuration, R.attr.kswBackColor, R.attr.kswBackDrawable, R.attr.kswBackRadius, R.attr.kswFadeBack, R.attr.kswTextAdjust, R.attr.kswTextExtra, R.attr.kswTextOff, R.attr.kswTextOn, R.attr.kswTextThumbInset, R.attr.kswThumbColor, R.attr.kswThumbDrawable, R.attr.kswThumbHeight, R.attr.kswThumbMargin, R.attr.kswThumbMarginBottom, R.attr.kswThumbMarginLeft, R.attr.kswThumbMarginRight, R.attr.kswThumbMarginTop, R.attr.kswThumbRadius, R.attr.kswThumbRangeRatio, R.attr.kswThumbWidth, R.attr.kswTintColor
            };
        }

        private styleable() {
        }
    }
}
