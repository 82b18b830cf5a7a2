package com.cyvidex.oasis;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.cyvidex.oasis";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "onlineGoogle";

  public static final int VERSION_CODE = 153;

  public static final String VERSION_NAME = "1.5.3";

  public static final String DELIVERY_HOST = "https://ex-app.delivery.example/";

  public static final String OSS_ENDPOINT = "oss-accelerate.aliyuncs.com";

  public static final String OSS_BUCKET_NAME = "eu-app-storage";

  public static final String FLAVOR_env = "online";

  public static final String FLAVOR_channel = "google";
}
