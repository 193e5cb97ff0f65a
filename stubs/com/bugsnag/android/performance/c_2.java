// Stand-in for Bugsnag Performance's BugsnagPerformance object (obfuscated c_2; library not
// served): a is the instance, c tells whether start has run, b(config) starts monitoring. The
// stand-in keeps the config and sends nothing.
package com.bugsnag.android.performance;

public final class c_2 {
    public static final c_2 a = new c_2();
    public static volatile boolean c;

    public volatile com.bugsnag.android.performance.internal.processing.c_2 config;

    private c_2() {
    }

    public synchronized void b(com.bugsnag.android.performance.internal.processing.c_2 config) {
        this.config = config;
    }
}
