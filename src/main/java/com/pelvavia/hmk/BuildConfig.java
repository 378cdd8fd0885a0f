package com.pelvavia.hmk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelvavia.hmk";
  public static final String APP_API = "http://203.0.113.10/";
  public static final boolean LOG_DEBUG = false;
  public static final String APP_API_WEB = "https://m.app.example/";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "extranet";
  public static final int VERSION_CODE = 202;
  public static final String VERSION_NAME = "2.0.2";
}
