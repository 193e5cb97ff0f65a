/* Stand-in for the sign-in SDK class com.att.halox.common.core.TotpListener (not served by any registry), written from its callers in the app. */
package com.att.halox.common.core;


public interface TotpListener {
    void onSuccess(String totp);

    void onFailure(Exception error);
}
