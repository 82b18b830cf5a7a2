package com.cyvidex.booking;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int booking_ic_booking = 2131230908;

    /**
     * @drawable booking_ic_print
     */
    public static int booking_ic_print = 2131230909;
  }

  public static final class id {
    private id() {}

    public static int iv_booking = 2131362376;

    /**
     * @id iv_print
     */
    public static int iv_print = 2131362446;

    public static int rl_booking = 2131362836;

    /**
     * @id rl_print
     */
    public static int rl_print = 2131362871;

    public static int tv_fill_order = 2131363297;

    /**
     * @id tv_print_label
     */
    public static int tv_print_label = 2131363380;
  }

  public static final class layout {
    private layout() {}

    /**
     * @layout booking_fragment_booking
     */
    public static int booking_fragment_booking = 2131558502;
  }

  public static final class mipmap {
    private mipmap() {}

    /**
     * @mipmap booking_bg_booking
     */
    public static int booking_bg_booking = 2131689479;

    /**
     * @mipmap booking_ic_booking
     */
    public static int booking_ic_booking = 2131689480;

    public static int booking_ic_print = 2131689481;

    public static int ic_gray_more = 2131689513;
  }

  public static final class string {
    private string() {}

    public static int booking_fill_orders = 2131951842;

    /**
     * @string booking_print_label
     */
    public static int booking_print_label = 2131951843;
  }
}
