// Stand-in for Bugsnag Performance's span options (library not served).
package com.bugsnag.android.performance;

public final class SpanOptions {
    public static final SpanOptions DEFAULTS = new SpanOptions();

    private SpanOptions() {
    }
}
