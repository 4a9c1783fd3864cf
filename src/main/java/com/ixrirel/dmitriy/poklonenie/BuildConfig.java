package com.ixrirel.dmitriy.poklonenie;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixrirel.dmitriy.poklonenie";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.5";
  public static final int VERSION_CODE = 45;
}
