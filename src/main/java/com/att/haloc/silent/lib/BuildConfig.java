package com.att.haloc.silent.lib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.att.haloc.silent.lib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "PROD";
  public static final String BUILD_VERSION_CODE = "2.0.0";
}
