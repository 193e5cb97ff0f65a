/* Stand-in for the sign-in SDK class com.att.halox.common.oauth.AccessTokenResponse (not served by any registry), written from its callers in the app. */
package com.att.halox.common.oauth;

import com.att.jallefen.common.beans.AuthsvcResponse;
import com.att.halox.common.utils.MyError;

public interface AccessTokenResponse {
    void onTokenSuccess(AuthsvcResponse response);

    void onTokenFailed(MyError error);
}
