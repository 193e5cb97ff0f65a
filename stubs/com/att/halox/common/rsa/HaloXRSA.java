/* Stand-in for the sign-in SDK class com.att.halox.common.rsa.HaloXRSA (not served by any registry), written from its callers in the app. */
package com.att.halox.common.rsa;

import android.content.Context;

public interface HaloXRSA {
    String encrypt(String plain, Context context);

    String decrypt(String encrypted, Context context);
}
