package com.telvovan.sdk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.telvovan.sdk";
    public static final String BUILD_TYPE = "release";
    public static final Long PROJECT_NUMBER = 377437529133L;
    public static final long VERSION_CODE = 1L;
    public static final String VERSION_NAME = "2.19.0";
    public static final boolean IS_INTERNAL = false;
}
