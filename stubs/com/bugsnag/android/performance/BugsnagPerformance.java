// Stand-in for Bugsnag Performance (com.bugsnag:bugsnag-android-performance, not served):
// spans are made and kept locally, nothing is sent.
package com.bugsnag.android.performance;

public final class BugsnagPerformance {
    private BugsnagPerformance() {
    }

    public static Span startSpan(String name, SpanOptions options) {
        return new Span(name);
    }
}
