/* A stand-in for Braintree's JSON helper (its Json.optString, internal in braintree-core) that R8 parked under this ML Kit name, written from the callers: a missing or JSON-null key gives the fallback. */
package com.google.android.gms.internal.mlkit_vision_barcode;

import org.json.JSONObject;

public final class J0_2 {
    private J0_2() {
    }

    public static String a(JSONObject json, String name, String fallback) {
        if (json == null || json.isNull(name)) {
            return fallback;
        }
        return json.optString(name, fallback);
    }
}
