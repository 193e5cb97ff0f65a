/* Stand-in for the sign-in SDK class com.att.halox.common.core.FirstNetRevoker (not served by any registry), written from its callers in the app. */
package com.att.halox.common.core;


public interface FirstNetRevoker {
    void revokeAccessToken(String token, String clientId, String clientSecret);

    void revokeRefreshToken(String token, String clientId, String clientSecret);
}
