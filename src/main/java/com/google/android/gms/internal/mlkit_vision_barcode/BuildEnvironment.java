// App helper that R8 merged into an ML Kit class: current() is the app's build
// environment (the launcher reports it to analytics as "production"), isProduction() tells whether an
// environment is production; production-only behaviour (force update, FLAG_SECURE) hangs on it.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class BuildEnvironment {
    private BuildEnvironment() {
    }

    public static String current() {
        return "production";
    }

    /** The environment whose network calls are never answered from the bundled mock files. */
    public static String liveEnvironment() {
        return "production";
    }

    public static boolean isProduction(String environment) {
        return "production".equals(environment);
    }
}
