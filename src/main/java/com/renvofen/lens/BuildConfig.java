package com.renvofen.lens;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.renvofen.lens";
  public static final String BUILD_TYPE = "release";
  public static final String TRACKER_LABEL = "andr-unspecified";
  public static final String TRACKER_VERSION = "unspecified";
  public static final String LENS_ENDPOINT = "https://scribe.tracker.example/t";
  public static final String VERSION_NAME = "8.3";
}
