package com.cyvidex.oasis.api;

public final class R {
  private R() {
  }

  public static final class string {
    public static int common_error = 0x7f1300ff;

    public static int common_error_server_busy = 0x7f130100;

    public static int common_error_server_error = 0x7f130101;

    private string() {
    }
  }
}
