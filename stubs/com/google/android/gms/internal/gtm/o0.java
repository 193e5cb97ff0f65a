package com.google.android.gms.internal.gtm;

import android.util.Log;

/**
 * A stand-in for Google Tag Manager's log facade (GA v4 / tag manager internals, not served),
 * written from the callers: info (i), error (E) and warning (G, p) lines, and b, the logger the
 * app installed (the plugin host).
 */
public final class o0 {
    private static final String TAG = "GoogleTagManager";
    public static Object b;

    private o0() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void E(String message) {
        Log.e(TAG, message);
    }

    public static void G(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void p(String message, Throwable error, Object context) {
        Log.w(TAG, message, error);
    }
}
