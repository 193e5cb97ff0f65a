// Stand-in for Bugsnag Performance's logger (obfuscated h; library not served): a is the logger,
// b(message) logs a warning.
package com.bugsnag.android.performance;

import android.util.Log;

public final class h {
    public static final h a = new h();

    private h() {
    }

    public void b(String message) {
        Log.w("BugsnagPerformance", message);
    }
}
