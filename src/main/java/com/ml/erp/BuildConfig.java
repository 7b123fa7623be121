package com.ml.erp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean isDebug = false;
  public static final boolean LOG_DEBUG = DEBUG;
  public static final String APPLICATION_ID = "com.ml.erp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "2.0.7";
  public static final String APP_DOMAIN = "http://erp-server.example/mladmin/openapp/";
  public static final String APP_VIDEO = "http://erp-server.example";
  public static final boolean USE_CANARY = false;
}
