package com.cyvidex.bluetooth_printer;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int dash_line = 0x7f0800ee;
        public static int dash_line_start = 0x7f0800ef;
        public static int dash_line_start_bottom = 0x7f0800f0;
        public static int dash_line_start_end = 0x7f0800f1;
        public static int dash_rect = 0x7f0800f2;
        public static int ic_barcode = 0x7f080128;
        public static int ic_logo = 0x7f080166;
    }

    public static final class id {
        private id() {
        }

        public static int divider1 = 0x7f0a0165;
        public static int iv_barcode = 0x7f0a0245;
        public static int iv_barcode_top = 0x7f0a0246;
        public static int iv_station = 0x7f0a029f;
        public static int ll_sender = 0x7f0a032a;
        public static int ll_to = 0x7f0a0331;
        public static int rl_divider1 = 0x7f0a0420;
        public static int rl_return = 0x7f0a043d;
        public static int tv_barcode_bottom = 0x7f0a0578;
        public static int tv_barcode_top = 0x7f0a0579;
        public static int tv_cod_amount = 0x7f0a0591;
        public static int tv_cod_freight_amount = 0x7f0a0592;
        public static int tv_consignee = 0x7f0a059e;
        public static int tv_consignee_address = 0x7f0a059f;
        public static int tv_consignee_city = 0x7f0a05a0;
        public static int tv_consignee_phone_number = 0x7f0a05a4;
        public static int tv_consignee_route_code = 0x7f0a05a5;
        public static int tv_consignee_zipcode = 0x7f0a05a6;
        public static int tv_consignor = 0x7f0a05a7;
        public static int tv_consignor_address = 0x7f0a05a8;
        public static int tv_consignor_phone_number = 0x7f0a05ab;
        public static int tv_cs_call = 0x7f0a05bc;
        public static int tv_currency = 0x7f0a05bd;
        public static int tv_flag = 0x7f0a05e2;
        public static int tv_freight = 0x7f0a05e6;
        public static int tv_original_freight_amount = 0x7f0a061c;
        public static int tv_payment = 0x7f0a0626;
        public static int tv_print_date = 0x7f0a0633;
        public static int tv_return = 0x7f0a0648;
        public static int tv_return_freight_amount = 0x7f0a0649;
        public static int tv_sender = 0x7f0a0650;
        public static int tv_sku = 0x7f0a065d;
        public static int tv_station = 0x7f0a0661;
        public static int tv_to = 0x7f0a067a;
    }

    public static final class layout {
        private layout() {
        }

        public static int freight_cod_px = 0x7f0d00cd;
        public static int freight_cod_px2 = 0x7f0d00ce;
        public static int freight_cod_px_with_station_img = 0x7f0d00cf;
        public static int freight_return_px = 0x7f0d00d0;
        public static int mex_freight_cod_px = 0x7f0d0149;
        public static int mex_freight_cod_px2 = 0x7f0d014a;
        public static int mex_freight_return_px = 0x7f0d014b;
    }
}
