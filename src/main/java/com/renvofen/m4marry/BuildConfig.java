package com.renvofen.m4marry;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.renvofen.m4marry";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 481;
  public static final String VERSION_NAME = "8.11";
  public static final String hostAPI = "https://api.matrimony.example";
  public static final String hostPayment = "https://mysite.matrimony.example";
  public static final String ENVIRONMENT = FLAVOR;
  public static final int MASTER_DATA_VERSION = 40;
  /** Base URL of every Retrofit client of the app; -Dm4marry.baseUrl (or a test) points it at another server. */
  public static String BASE_URL = System.getProperty("m4marry.baseUrl", "https://api.service.example");
}
