/* Stand-in for the sign-in SDK class com.att.halox.common.rsa.HaloXSecurityAgent (not served by any registry), written from its callers in the app. */
package com.att.halox.common.rsa;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class HaloXSecurityAgent implements HaloXRSA {
    private static HaloXSecurityAgent instance;

    private HaloXSecurityAgent() {
    }

    public static synchronized void initializeRSAEngine(Context context) {
        if (instance == null) {
            instance = new HaloXSecurityAgent();
        }
    }

    public static synchronized HaloXRSA getHaloXRSAInstance(Context context) {
        initializeRSAEngine(context);
        return instance;
    }

    /** Stand-in: values are kept as Base64 text, so decrypt(encrypt(x)) gives x back. */
    @Override
    public String encrypt(String plain, Context context) {
        if (plain == null) return null;
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Returns null for text that is not Base64, as for a value that cannot be decrypted. */
    @Override
    public String decrypt(String encrypted, Context context) {
        if (encrypted == null) return null;
        try {
            return new String(Base64.decode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
