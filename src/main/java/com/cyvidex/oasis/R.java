package com.cyvidex.oasis;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 0x7f06002a;

    public static int purple_200 = 0x7f0602c3;

    public static int purple_500 = 0x7f0602c4;

    public static int purple_700 = 0x7f0602c5;

    public static int tab_nor = 0x7f060480;

    public static int tab_sel = 0x7f060481;

    public static int teal_200 = 0x7f060482;

    public static int teal_700 = 0x7f060483;

    public static int white = 0x7f06049f;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_booking_nor = 0x7f080129;

    public static int ic_booking_sel = 0x7f08012a;

    public static int ic_home_nor = 0x7f08015b;

    public static int ic_home_sel = 0x7f08015c;

    public static int ic_more_nor = 0x7f08016d;

    public static int ic_more_sel = 0x7f08016f;

    public static int ic_myparcel_nor = 0x7f080175;

    public static int ic_myparcel_sel = 0x7f080176;

    public static int selector_tab_btn_booking = 0x7f080224;

    public static int selector_tab_btn_home = 0x7f080225;

    public static int selector_tab_btn_more = 0x7f080226;

    public static int selector_tab_btn_myparcel = 0x7f080227;

    private drawable() {
    }
  }

  public static final class id {
    public static int banner = 0x7f0a007e;

    public static int btn_skip = 0x7f0a00cd;

    public static int container = 0x7f0a0123;

    public static int fullscreen_content = 0x7f0a01e3;

    public static int iv_splash_logo = 0x7f0a029e;

    public static int lav_booking = 0x7f0a02ad;

    public static int lav_home = 0x7f0a02ae;

    public static int lav_more = 0x7f0a02af;

    public static int lav_myparcel = 0x7f0a02b0;

    public static int mobile_navigation = 0x7f0a0365;

    public static int nav_host_fragment = 0x7f0a0395;

    public static int nav_view = 0x7f0a0397;

    public static int navigation_home = 0x7f0a03a0;

    public static int tv_skip = 0x7f0a065c;

    public static int tv_title1 = 0x7f0a0677;

    public static int tv_title2 = 0x7f0a0678;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_guide = 0x7f0d003a;

    public static int activity_main = 0x7f0d003b;

    public static int activity_splash = 0x7f0d0048;

    public static int layout_booking = 0x7f0d00fb;

    public static int layout_home = 0x7f0d0107;

    public static int layout_more = 0x7f0d010d;

    public static int layout_myparcel = 0x7f0d010e;

    private layout() {
    }
  }

  public static final class menu {
    public static int bottom_nav_menu = 0x7f0e0001;

    private menu() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0f002b;

    public static int ic_splash = 0x7f0f0036;

    public static int ic_splash_logo = 0x7f0f0037;

    private mipmap() {
    }
  }

  public static final class navigation {
    public static int mobile_navigation = 0x7f100000;

    private navigation() {
    }
  }

  public static final class raw {
    public static int booking = 0x7f120000;

    public static int home = 0x7f120001;

    public static int more = 0x7f120005;

    public static int myparcel = 0x7f120006;

    private raw() {
    }
  }

  public static final class string {
    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f13008e;

    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f13008f;

    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f130090;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f130091;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f130092;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f130093;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f130094;

    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f130095;

    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f130096;

    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f130097;

    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f130098;

    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f130099;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f13009a;

    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f13009b;

    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f13009c;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f13009d;

    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f13009e;

    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f13009f;

    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f1300a0;

    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f1300a1;

    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f1300a2;

    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f1300a3;

    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f1300a4;

    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f1300a5;

    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f1300a6;

    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f1300a7;

    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f1300a8;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f1300a9;

    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f1300aa;

    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f1300ab;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f1300ac;

    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f1300ad;

    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f1300ae;

    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f1300af;

    public static int app_name = 0x7f1300c6;

    public static int booking = 0x7f1300e1;

    public static int com_crashlytics_android_build_id = 0x7f1300fe;

    public static int default_web_client_id = 0x7f13015b;

    public static int gcm_defaultSenderId = 0x7f130181;

    public static int google_api_key = 0x7f130182;

    public static int google_app_id = 0x7f130183;

    public static int google_crash_reporting_api_key = 0x7f130184;

    public static int google_storage_bucket = 0x7f130187;

    public static int home = 0x7f130191;

    public static int home_S07M09_01_030 = 0x7f130192;

    public static int home_S07M09_01_031 = 0x7f130193;

    public static int home_S07M09_01_035 = 0x7f130194;

    public static int home_S07M09_01_036 = 0x7f130195;

    public static int home_S07M09_01_037 = 0x7f130196;

    public static int home_S07M09_01_038 = 0x7f130197;

    public static int me = 0x7f13020f;

    public static int myparcel = 0x7f130280;

    public static int project_id = 0x7f1302d6;

    private string() {
    }
  }

  public static final class style {
    public static int TabItemTextAppearanceActive = 0x7f1401d4;

    public static int TabItemTextAppearanceInactive = 0x7f1401d5;

    public static int Theme_Oasis = 0x7f1402d6;

    private style() {
    }
  }

  public static final class xml {
    public static int file_paths = 0x7f160000;

    public static int network_security_config = 0x7f160002;

    private xml() {
    }
  }
}
