package com.cyvidex.downloader;

public final class R {
  private R() { }



  public static final class string {
    private string() { }
    public static int default_filedownloader_notification_content = 0x7f130157;
    public static int default_filedownloader_notification_title = 0x7f130158;
  }


  public static final class xml {
    private xml() { }
    public static int network_security_config = 0x7f160002;
  }
}
