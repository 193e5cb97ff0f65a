// Stand-in for Bugsnag Performance's PerformanceConfiguration (library not served): the context and
// the API key read from the manifest.
package com.bugsnag.android.performance;

import android.content.Context;

public class PerformanceConfiguration {
    public final Context context;
    public final String apiKey;

    public PerformanceConfiguration(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }
}
