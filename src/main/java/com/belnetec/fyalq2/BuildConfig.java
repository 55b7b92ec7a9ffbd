package com.belnetec.fyalq2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belnetec.cpalq";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.1105.0";
  public static final int VERSION_CODE = 189790504;
}
