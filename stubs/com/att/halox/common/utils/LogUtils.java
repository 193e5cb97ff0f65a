/* Stand-in for the sign-in SDK class com.att.halox.common.utils.LogUtils (not served by any registry), written from its callers in the app. */
package com.att.halox.common.utils;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void v(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }
}
