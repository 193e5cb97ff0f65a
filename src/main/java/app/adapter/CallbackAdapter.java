/*
 * Turns the outcome of a token request into calls on an AuthCallback. execute2 builds an
 * ApiRequest with this object as its AccessTokenResponse handler and submits it to a TaskExecutor.
 * The three Object fields are shared state read through casts: primaryRef must hold a String user
 * id, contextRef an AuthCallback, and secondaryRef a String client id. onTokenSuccess builds,
 * saves and completes a UserSession, while onTokenFailed maps the error payload to an AuthError.
 */
package app.adapter;

import app.signals.ErrorConsumer;

import app.util.taskqueue.Task;

import android.text.TextUtils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.jallefen.common.beans.AccountTypes;
import com.att.jallefen.common.beans.AuthsvcResponse;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.jallefen.common.utils.ApiRequest;
import com.att.halox.common.utils.MyError;
import com.att.jallefen.common.utils.ResponseLogger;

import app.auth2.AuthCallback;
import app.auth2.AuthConfig;
import app.auth2.AuthError;
import app.auth2.AuthManager;
import app.auth2.UserSession;

import app.auth.model.AuthMethod;
import app.auth.model.UserType;

import java.io.Serializable;

import org.json.JSONObject;

import media.source.TaskExecutor;

public final class CallbackAdapter implements AccessTokenResponse, Task {
    public Object primaryRef;
    public Object contextRef;
    public Object secondaryRef;

    public CallbackAdapter() {
    }

    /**
     * The two three-argument constructors assign their arguments in different orders: here the
     * third argument becomes contextRef, while in the next one the first does.
     */
    public CallbackAdapter(Serializable recoveredKeysetReader, Serializable keysetHandle, Object recoveredAead) {
        this.primaryRef = recoveredKeysetReader;
        this.secondaryRef = keysetHandle;
        this.contextRef = recoveredAead;
    }

    public CallbackAdapter(Object publicPrimitiveWrapper, Object entrySet, Object publicKeysetHandle) {
        this.contextRef = publicPrimitiveWrapper;
        this.primaryRef = entrySet;
        this.secondaryRef = publicKeysetHandle;
    }

    @Override
    public void execute2() {
        // primaryRef is cast to String here, so a non-String value throws ClassCastException
        // before anything is submitted.
        ApiRequest apiRequest = new ApiRequest(this, (String) primaryRef, new ResponseLogger(5), new ErrorConsumer(6), JalleFenCommonCore.yeslog);
        TaskExecutor worker = new TaskExecutor(2);
        worker.submit(apiRequest);
    }

    @Override
    public void onTokenFailed(MyError error) {
        // These defaults survive when errorMsg is empty or when anything in the try throws, such
        // as a null error or a message that is not JSON, giving 500 / "Unexpected system error"
        // with an empty description.
        String errStr = "Unexpected system error";
        String errCode = "500";
        String description = "";
        try {
            String errorCode = error.getErrorCode();
            String errorMsg = error.getErrorMsg();
            if (!TextUtils.isEmpty(errorMsg)) {
                JSONObject errorJsonObj = new JSONObject(errorMsg);
                // For example, {"error":"server_error"} yields code 201.2 with error invalid_grant
                // and a password-change hint.
                if (errorJsonObj.has("error") && errorJsonObj.getString("error").equalsIgnoreCase("server_error")) {
                    errStr = "invalid_grant";
                    errCode = "201.2";
                    description = "Looks like you might have changed your password recently, or you haven’t signed in for a while";
                } else {
                    String errorDescription = errorJsonObj.optString("error_description");
                    if (!TextUtils.isEmpty(errorDescription)) {
                        // The code is the first word of the description
                        String[] errorDesStrArr = errorDescription.trim().split(" ", 2);
                        // For example, "E123 bad credentials" yields errorCode "E123". A trimmed,
                        // non-empty string always splits into at least one element.
                        errorCode = errorDesStrArr != null && errorDesStrArr.length != 0 ? errorDesStrArr[0] : null;
                    }

                    errStr = errorJsonObj.optString("error");
                    // Without a description, the code from error.getErrorCode() is kept. A missing
                    // "error" key makes errStr an empty string.
                    errCode = errorCode;
                }
            }
        } catch (Exception e) {
        }

        AuthError authError = new AuthError(errCode, errStr, description);
        AuthCallback cb = (AuthCallback) contextRef;
        cb.onFailure(authError);
    }

    @Override
    public void onTokenSuccess(AuthsvcResponse authsvcResponse) {
        String repName = (String) primaryRef;
        AuthCallback cb = (AuthCallback) contextRef;
        try {
            UserSession session = new UserSession();
            session.setUserId(repName);
            session.setAccessToken(authsvcResponse.getAccess_token());
            session.setRefreshToken(authsvcResponse.getRefresh_token());
            // KMSI is always set to true, and the account type is derived from the domain of the
            // user id.
            session.setKMSI(true);
            session.setClientID((String) secondaryRef);
            session.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(repName));
            session.setAuthMethod(AuthMethod.ID_PWD);
            session.setAuthType(UserType.USER);
            // Credentials are saved before completeLogin is called. An exception from either call
            // reports a generic 500 failure to the callback.
            AuthManager.saveCredentials(AuthConfig.appContext, session);
            AuthManager.completeLogin(session, cb);
        } catch (Exception e) {
            e.toString();
            cb.onFailure(new AuthError("500", "Unexpected system error", ""));
        }

    }
}
