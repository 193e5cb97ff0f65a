// App helper that R8 merged into an ML Kit class: a() is the app's build
// environment (the launcher reports it to analytics as "production"), c() tells whether an
// environment is production; production-only behaviour (force update, FLAG_SECURE) hangs on it.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class k0_2 {
    private k0_2() {
    }

    public static String a() {
        return "production";
    }

    /** The environment whose network calls are never answered from the bundled mock files. */
    public static String b() {
        return "production";
    }

    public static boolean c(String environment) {
        return "production".equals(environment);
    }
}
