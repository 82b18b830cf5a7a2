package com.cyvidex.selectpic;

public final class R {
  private R() {}

  public static final class anim {
    public static int selectpic_dialog_enter_anim = 2130772007;

    public static int selectpic_dialog_exit_anim = 2130772008;

    private anim() {}
  }

  public static final class attr {
    public static int selectpic_cropImageStyle = 2130969588;

    public static int selectpic_highlightColor = 2130969589;

    public static int selectpic_showCircle = 2130969590;

    public static int selectpic_showHandles = 2130969591;

    public static int selectpic_showThirds = 2130969592;

    private attr() {}
  }

  public static final class color {
    public static int selectpic_dialog_selectpic_album_font = 2131100719;

    public static int selectpic_dialog_selectpic_cancel_font = 2131100720;

    public static int selectpic_dialog_selectpic_pic_bg = 2131100721;

    public static int selectpic_dialog_selectpic_pic_font = 2131100722;

    public static int selectpic_dialog_selectpic_pic_line = 2131100723;

    public static int selectpic_dialog_selectpic_pic_press = 2131100724;

    private color() {}
  }

  public static final class dimen {
    public static int selectpic_add_close_height = 2131166288;

    public static int selectpic_add_close_width = 2131166289;

    /**
     * 非网络图片父布局高度
     */
    public static int selectpic_add_item_height = 2131166290;

    /**
     * 非网络图片父布局宽度
     */
    public static int selectpic_add_item_width = 2131166291;

    public static int selectpic_background_item_height = 2131166292;

    public static int selectpic_background_item_width = 2131166293;

    /**
     * 文件夹封面的尺寸
     */
    public static int selectpic_folder_cover_size = 2131166294;

    /**
     * 网络图片父布局高度
     */
    public static int selectpic_net_item_height = 2131166295;

    /**
     * 网络图片父布局宽度
     */
    public static int selectpic_net_item_width = 2131166296;

    public static int selectpic_space_size = 2131166297;

    private dimen() {}
  }

  public static final class drawable {
    public static int selectpic_add = 2131231272;

    public static int selectpic_all_bg = 2131231273;

    public static int selectpic_bottom_bg = 2131231274;

    public static int selectpic_ic_baseline_add_24 = 2131231275;

    public static int selectpic_ic_baseline_delete_24 = 2131231276;

    public static int selectpic_ic_baseline_photo_24 = 2131231277;

    public static int selectpic_ic_error = 2131231278;

    public static int selectpic_ic_error2 = 2131231279;

    public static int selectpic_image_loading = 2131231280;

    public static int selectpic_loading_anim = 2131231281;

    public static int selectpic_top_bg = 2131231282;

    private drawable() {}
  }

  public static final class id {
    public static int album_tv = 2131361885;

    public static int always = 2131361890;

    public static int back_ll = 2131361916;

    public static int bar_rl = 2131361921;

    public static int btn_cancel = 2131361960;

    public static int btn_done = 2131361973;

    public static int camera_tv = 2131362020;

    public static int cancel_tv = 2131362023;

    public static int category_btn = 2131362034;

    public static int changing = 2131362044;

    public static int checkmark = 2131362049;

    public static int commit = 2131362072;

    public static int cover = 2131362096;

    public static int crop_image = 2131362098;

    public static int footer = 2131362266;

    public static int grid = 2131362295;

    public static int image = 2131362323;

    public static int image_grid = 2131362324;

    public static int indicator = 2131362338;

    public static int iv_photo_del = 2131362443;

    public static int line = 2131362552;

    public static int mask = 2131362631;

    public static int name = 2131362705;

    public static int never = 2131362725;

    public static int path = 2131362758;

    public static int preview = 2131362797;

    public static int size = 2131363000;

    public static int title = 2131363129;

    public static int viewpager = 2131363547;

    private id() {}
  }

  public static final class layout {
    public static int selectpic_activity_default = 2131558873;

    public static int selectpic_crop = 2131558874;

    public static int selectpic_delete_activity = 2131558875;

    public static int selectpic_dialog = 2131558876;

    public static int selectpic_fragment_image = 2131558877;

    public static int selectpic_list_item_camera = 2131558878;

    public static int selectpic_list_item_folder = 2131558879;

    public static int selectpic_list_item_image = 2131558880;

    private layout() {}
  }

  public static final class mipmap {
    public static int selectpic_asy = 2131689556;

    public static int selectpic_close = 2131689557;

    public static int selectpic_loading = 2131689558;

    public static int selectpic_select = 2131689559;

    public static int selectpic_un_select = 2131689560;

    private mipmap() {}
  }

  public static final class string {
    public static int selectpic_album = 2131952383;

    public static int selectpic_all_photos = 2131952384;

    public static int selectpic_all_picture = 2131952385;

    public static int selectpic_back = 2131952386;

    public static int selectpic_cancel = 2131952387;

    public static int selectpic_cannot_use_camera = 2131952388;

    public static int selectpic_confirm = 2131952389;

    public static int selectpic_crop__pick_error = 2131952390;

    public static int selectpic_crop__saving = 2131952391;

    public static int selectpic_crop__wait = 2131952392;

    public static int selectpic_photograph = 2131952393;

    public static int selectpic_picture_error = 2131952394;

    public static int selectpic_preview = 2131952395;

    public static int selectpic_select_picture = 2131952396;

    public static int selectpic_uploaded_successfully = 2131952397;

    private string() {}
  }

  public static final class style {
    public static int selectpic_AppTheme = 2132018356;

    public static int selectpic_MyDialogStyle = 2132018357;

    public static int selectpic_anim_dialog = 2132018358;

    private style() {}
  }

  public static final class styleable {
    /**
     * The highlight (grid) color.
     */
    public static int selectpic_CropImageView_selectpic_highlightColor = 0;

    /**
     * If the crop window shows a circle.
     */
    public static int selectpic_CropImageView_selectpic_showCircle = 1;

    /**
     * If the crop window shows handles.
     */
    public static int selectpic_CropImageView_selectpic_showHandles = 2;

    /**
     * If the crop window shows guidelines.
     */
    public static int selectpic_CropImageView_selectpic_showThirds = 3;

    /**
     * Attributes that can be used with a CropImageView.
     */
    public static int[] selectpic_CropImageView = { 2130969589, 2130969590, 2130969591, 2130969592 };

    private styleable() {}
  }
}
