package com.google.android.ralvonia.settings;

public class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1018000;
  public static final String VERSION_NAME = "1.18.0";
  public static final String SDK_ENDPOINT_BASE_URL = "";
}
