/* Stand-in for the sign-in SDK class com.att.halox.common.jwt.HaloJwtVerification (not served by any registry), written from its callers in the app. */
package com.att.halox.common.jwt;

import android.content.Context;

public final class HaloJwtVerification implements HaloJwtVerifier {
    private static HaloJwtVerification instance;

    public static synchronized HaloJwtVerification getInstance(Context context) {
        if (instance == null) instance = new HaloJwtVerification();
        return instance;
    }
}
