package com.cyvidex.address;

public final class R {

    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int address_anim_pop = 0x7f01000c;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int address_bg_default_corners_4dp = 0x7f080064;
        public static int address_bg_rounded_four_corners_4dp = 0x7f080065;
        public static int address_bg_rounded_four_corners_4dp_input = 0x7f080066;
        public static int address_bg_rounded_four_corners_done = 0x7f080067;
        public static int address_bg_search = 0x7f080068;
        public static int address_ic_check_nor = 0x7f080069;
        public static int address_ic_check_sel = 0x7f08006a;
        public static int address_ic_clear = 0x7f08006b;
        public static int address_ic_contacts_2 = 0x7f08006c;
        public static int address_ic_default_nor = 0x7f08006d;
        public static int address_ic_default_sel = 0x7f08006e;
        public static int address_ic_edit_2 = 0x7f08006f;
        public static int address_ic_right_arrow = 0x7f080070;
        public static int address_ic_search = 0x7f080071;
        public static int address_ic_search_2 = 0x7f080072;
        public static int address_selector_default = 0x7f080073;
    }

    public static final class id {
        private id() {
        }

        public static int btn_create = 0x7f0a00b0;
        public static int btn_no = 0x7f0a00bc;
        public static int btn_save = 0x7f0a00c7;
        public static int btn_yes = 0x7f0a00d6;
        public static int cl_address = 0x7f0a010e;
        public static int cv_card = 0x7f0a0137;
        public static int et_address = 0x7f0a0190;
        public static int et_search = 0x7f0a01ae;
        public static int iv_back = 0x7f0a023f;
        public static int iv_clear = 0x7f0a0252;
        public static int iv_close = 0x7f0a0259;
        public static int iv_logo = 0x7f0a027e;
        public static int iv_search = 0x7f0a0295;
        public static int list = 0x7f0a02ff;
        public static int ll_details = 0x7f0a030d;
        public static int refresh_layout = 0x7f0a0401;
        public static int rl_search = 0x7f0a043f;
        public static int rl_topbar = 0x7f0a0446;
        public static int rv_list = 0x7f0a0453;
        public static int sil_address = 0x7f0a0493;
        public static int sil_area = 0x7f0a0494;
        public static int sil_city = 0x7f0a0497;
        public static int sil_colony = 0x7f0a0498;
        public static int sil_external_number = 0x7f0a049d;
        public static int sil_internal_number = 0x7f0a049e;
        public static int sil_name = 0x7f0a049f;
        public static int sil_phone = 0x7f0a04a6;
        public static int sil_references = 0x7f0a04a9;
        public static int sil_state = 0x7f0a04ac;
        public static int sil_street = 0x7f0a04ad;
        public static int sil_zipcode = 0x7f0a04b0;
        public static int til_address = 0x7f0a051c;
        public static int tv_address = 0x7f0a0567;
        public static int tv_area = 0x7f0a056f;
        public static int tv_city = 0x7f0a0590;
        public static int tv_colony = 0x7f0a0595;
        public static int tv_copy = 0x7f0a05b4;
        public static int tv_default = 0x7f0a05c0;
        public static int tv_default_flag = 0x7f0a05c1;
        public static int tv_delete = 0x7f0a05c2;
        public static int tv_details = 0x7f0a05c8;
        public static int tv_done = 0x7f0a05c9;
        public static int tv_edit = 0x7f0a05cd;
        public static int tv_external_number = 0x7f0a05d6;
        public static int tv_internal_number = 0x7f0a05f7;
        public static int tv_name = 0x7f0a060d;
        public static int tv_phone = 0x7f0a0629;
        public static int tv_references = 0x7f0a0642;
        public static int tv_state = 0x7f0a0660;
        public static int tv_street = 0x7f0a0663;
        public static int tv_summary = 0x7f0a066a;
        public static int tv_title = 0x7f0a0676;
        public static int tv_zipcode = 0x7f0a0698;
        public static int v_divider = 0x7f0a06a8;
        public static int v_status = 0x7f0a06bf;
    }

    public static final class layout {
        private layout() {
        }

        public static int address_activity_address_list = 0x7f0d004e;
        public static int address_activity_edit_address = 0x7f0d004f;
        public static int address_activity_edit_long_address = 0x7f0d0050;
        public static int address_activity_edit_malaysia_address = 0x7f0d0051;
        public static int address_activity_edit_mexico_address = 0x7f0d0052;
        public static int address_area_bottom_sheet = 0x7f0d0053;
        public static int address_area_list_item = 0x7f0d0054;
        public static int address_city_bottom_sheet = 0x7f0d0055;
        public static int address_city_list_item = 0x7f0d0056;
        public static int address_copy_bubble = 0x7f0d0057;
        public static int address_fragment_delete_address_dialog = 0x7f0d0058;
        public static int address_list_item = 0x7f0d0059;
    }

    public static final class string {
        private string() {
        }

        public static int address_add_address = 0x7f130029;
        public static int address_address = 0x7f13002a;
        public static int address_area = 0x7f13002b;
        public static int address_city = 0x7f13002c;
        public static int address_colony = 0x7f13002e;
        public static int address_default_address = 0x7f130031;
        public static int address_delete = 0x7f130032;
        public static int address_delete_failed = 0x7f130033;
        public static int address_detailed_address = 0x7f130034;
        public static int address_external_number = 0x7f130035;
        public static int address_hint_input_name = 0x7f130036;
        public static int address_hint_input_phone = 0x7f130037;
        public static int address_hint_search_address = 0x7f130038;
        public static int address_hint_search_area = 0x7f130039;
        public static int address_hint_search_city = 0x7f13003a;
        public static int address_hint_street_building_number = 0x7f13003b;
        public static int address_internal_number = 0x7f13003c;
        public static int address_name = 0x7f13006c;
        public static int address_name_length_limit = 0x7f13006d;
        public static int address_no = 0x7f13006f;
        public static int address_optional_hint = 0x7f130070;
        public static int address_permission_contacts_rationale = 0x7f130071;
        public static int address_phone = 0x7f130072;
        public static int address_phone_format_limit = 0x7f130073;
        public static int address_references = 0x7f130078;
        public static int address_require_input = 0x7f13007a;
        public static int address_save = 0x7f13007c;
        public static int address_select_area = 0x7f13007d;
        public static int address_select_city = 0x7f13007e;
        public static int address_set_default_address = 0x7f13007f;
        public static int address_state = 0x7f130080;
        public static int address_street = 0x7f130082;
        public static int address_tip_delete_address = 0x7f130083;
        public static int address_title_consignee_address = 0x7f130084;
        public static int address_title_consignor_address = 0x7f130085;
        public static int address_title_my_address = 0x7f130086;
        public static int address_update_address = 0x7f130087;
        public static int address_yes = 0x7f130088;
        public static int address_zip_code = 0x7f130089;
    }

    public static final class style {
        private style() {
        }

        public static int address_checkBoxStyle = 0x7f1404ad;
    }
}
