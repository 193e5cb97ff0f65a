// Stand-in for Bugsnag Performance's immutable config (obfuscated c_2; library not served), made
// from a PerformanceConfiguration.
package com.bugsnag.android.performance.internal.processing;

import com.bugsnag.android.performance.PerformanceConfiguration;

public final class c_2 {
    public final PerformanceConfiguration configuration;

    public c_2(PerformanceConfiguration configuration) {
        this.configuration = configuration;
    }
}
