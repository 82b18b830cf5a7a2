package com.cyvidex.upgrade;

public final class R {
  private R() {}

  public static final class drawable {
    public static int bg_bottom_corners=0x7f08007a;

    public static int bg_update=0x7f0800b3;

    public static int ic_cancel_upgrade=0x7f08012b;

    private drawable() {}
  }

  public static final class id {
    public static int btn_ok=0x7f0a00bd;

    public static int btn_update=0x7f0a00d0;

    public static int iv_cancel=0x7f0a024d;

    public static int layout_progress=0x7f0a02e0;

    public static int pb_download=0x7f0a03cc;

    public static int tv_description=0x7f0a05c7;

    public static int tv_message=0x7f0a0604;

    public static int tv_progress=0x7f0a063a;

    public static int tv_progress_title=0x7f0a063b;

    public static int tv_title=0x7f0a0676;

    private id() {}
  }

  public static final class layout {
    public static int activity_advice_app_upgrade=0x7f0d0030;

    public static int activity_force_app_upgrade=0x7f0d0039;

    public static int activity_upgrade=0x7f0d0049;

    public static int activity_upgrade_new=0x7f0d004a;

    private layout() {}
  }

  public static final class mipmap {
    public static int bg_upgrade=0x7f0f0003;

    public static int bg_upgrade_bottom=0x7f0f0004;

    public static int bg_upgrade_middle=0x7f0f0005;

    public static int bg_upgrade_top=0x7f0f0006;

    private mipmap() {}
  }

  public static final class string {
    public static int no=0x7f130295;

    public static int returned_from_app_settings_to_activity=0x7f1302e2;

    public static int upgrade_download_progress_label=0x7f13037e;

    public static int upgrade_next_update=0x7f13037f;

    public static int upgrade_permission_storage_rationale=0x7f130380;

    public static int upgrade_update=0x7f130381;

    public static int upgrade_update_now=0x7f130382;

    public static int upgrade_version=0x7f130383;

    public static int yes=0x7f1303a8;

    private string() {}
  }

  public static final class style {
    public static int DialogActivityStyle=0x7f14011b;

    public static int upgrade_AppButtonPrimaryStyle=0x7f1404b7;

    public static int upgrade_AppFontColorPrimaryStyle=0x7f1404b8;

    public static int upgrade_AppTransparentPrimaryStyle=0x7f1404b9;

    private style() {}
  }
}
