package com.dravanex.ndbestoffer.ndcis;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final boolean LOG_DEBUG = "release".equals("debug");
  public static final String APPLICATION_ID = "com.dravanex.ndbestoffer.ndcis";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "wandoujia";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
