// Stand-in for Bugsnag Performance's manifest config loader (R8 moved it into this class, j5_2;
// library not served): a(context, metaData, apiKey) builds the configuration from the
// com.bugsnag.android.API_KEY meta-data unless an API key is given.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.content.Context;
import android.os.Bundle;

import com.bugsnag.android.performance.PerformanceConfiguration;

public final class j5_2 {
    private j5_2() {
    }

    public static PerformanceConfiguration a(Context context, Bundle metaData, String apiKey) {
        if (apiKey == null && metaData != null) {
            apiKey = metaData.getString("com.bugsnag.android.API_KEY");
        }
        return new PerformanceConfiguration(context, apiKey);
    }
}
