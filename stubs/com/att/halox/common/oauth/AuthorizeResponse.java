/* Stand-in for the sign-in SDK class com.att.halox.common.oauth.AuthorizeResponse (not served by any registry), written from its callers in the app. */
package com.att.halox.common.oauth;

import com.att.halox.common.utils.MyError;

public interface AuthorizeResponse {
    void onAuthorizeSuccess(String code);

    void onAuthorizeFailed(MyError error);
}
