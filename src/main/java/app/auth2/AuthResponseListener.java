package app.auth2;

import android.text.TextUtils;

import app.auth.model.AuthMethod;
import app.auth.model.UserType;
import app.login.PasswordAuthCallback;

import com.att.jallefen.common.beans.AuthsvcError;
import com.att.jallefen.common.beans.AuthsvcResponse;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.jallefen.common.beans.AccountTypes;

/**
 * Answer of the password sign-in (XID_PassWordAuthentication). A success starts the user's session
 * with the access token of the answer; with keep-me-signed-in the authorization code is exchanged
 * for a refresh token first (AuthConfig.requestAccessToken), otherwise the login completes at once.
 * A failure reaches the callback as an AuthError.
 */
public final class AuthResponseListener implements AuthsvcRequestListener {
    public final String username;
    public final boolean keepMeSignedIn;
    public final PasswordAuthCallback callback;
    public final ResponseType[] responseTypes;
    public final ScopeItem[] scopeItems;

    public AuthResponseListener(String username, boolean keepMeSignedIn, PasswordAuthCallback callback,
                                ResponseType[] responseTypes, ScopeItem[] scopeItems) {
        this.username = username;
        this.keepMeSignedIn = keepMeSignedIn;
        this.callback = callback;
        this.responseTypes = responseTypes;
        this.scopeItems = scopeItems;
    }

    @Override
    public void onSuccess(AuthsvcResponse response) {
        UserSession session = new UserSession();
        session.setUserId(username);
        session.setClientID(AuthConfig.clientId);
        session.setAccessToken(response.getAccess_token());
        session.setKMSI(keepMeSignedIn);
        session.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(username));
        session.setAuthMethod(AuthMethod.ID_PWD);
        session.setAuthType(UserType.USER);
        if (keepMeSignedIn && !TextUtils.isEmpty(response.getCode())) {
            AuthConfig.requestAccessToken(response.getCode(), session, callback, responseTypes, scopeItems);
            return;
        }
        AuthManager.saveCredentials(AuthConfig.appContext, session);
        AuthManager.completeLogin(session, callback);
    }

    @Override
    public void onFailed(AuthsvcError error) {
        if (error == null) {
            callback.onFailure(new AuthError("500", "Unexpected system error", ""));
            return;
        }
        String code = !TextUtils.isEmpty(error.getError_code()) ? error.getError_code() : error.getError();
        callback.onFailure(new AuthError(code, error.getError(), error.getError_description()));
    }
}
