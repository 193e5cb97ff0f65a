/*
 * Signs a user in with username and password through the authentication SDK and handles its
 * answer. performLogin first checks a bot-protection result. It then builds an authorization
 * request with OAuth response types, scopes, a random state and nonce, device details and
 * language, and attaches the session token as extra post data. It picks the authorize URL for the
 * SDK's environment and submits the request with a listener wrapping a fresh instance of this
 * class. That instance's onFailure maps errors, shows them on the UI thread and tracks them, while
 * onSuccess stores the access token and exchanges it for a customer JWT through
 * LoginTokenCallback.
 */
package app.login;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.jallefen.common.beans.XEnv;
import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.accountauth.model.HaloAppsRequest;
import com.cyvivik.acctmgt.feature.login.LoginActivity;

import app.auth.model.DeviceInfo2;
import app.auth.model.Language;
import app.auth2.AuthCallback;
import app.auth2.AuthConfig;
import app.auth2.AuthError;
import app.auth2.AuthResponseListener;
import app.auth2.SessionPrefs;
import app.auth2.UserSession;
import validation.ValidationResult;
import app.task.ActionRunner;

import java.util.HashMap;
import java.util.UUID;

/**
 * The credentials and flags are copied into the callback handed to the SDK, so the answer is
 * handled with the same values.
 */
public final class PasswordAuthCallback implements AuthCallback {
    public final LoginActivity activity;
    public final String username;
    public final String password;
    public final boolean keepMeSignedIn;
    public final boolean biometric;

    public PasswordAuthCallback(LoginActivity loginActivity, String username, String password, boolean keepMeSignedIn, boolean biometric) {
        this.activity = loginActivity;
        this.username = username;
        this.password = password;
        this.keepMeSignedIn = keepMeSignedIn;
        this.biometric = biometric;
    }

    /**
     * Same fields as the constructor above with keepMeSignedIn second; performLogin builds the SDK
     * callback with this order.
     */
    public PasswordAuthCallback(LoginActivity loginActivity, boolean keepMeSignedIn, String username, String password, boolean biometric) {
        this.activity = loginActivity;
        this.keepMeSignedIn = keepMeSignedIn;
        this.username = username;
        this.password = password;
        this.biometric = biometric;
    }

    public void performLogin(ValidationResult botProtection) {
        String sessionToken = botProtection.sessionToken;
        LoginActivity loginActivity = this.activity;
        // Sign-in goes ahead only with a non-empty session token, valid true and blocked false;
        // anything else falls through to the bot-protection failure at the end.
        if (!TextUtils.isEmpty(sessionToken) && ((Boolean) botProtection.valid).booleanValue() && !((Boolean) botProtection.blocked).booleanValue()) {
            HashMap hashMap = new HashMap();
            hashMap.put("username_input", this.username);
            hashMap.put("set_keep_me_signed_in", Boolean.valueOf(this.keepMeSignedIn));
            hashMap.put("biometric", Boolean.valueOf(this.biometric));
            loginActivity.presenter.trackEvent(hashMap, "AUTHENTICATION", "LOGIN_START", true, false);
            HashMap sessionTokenParams = new HashMap();
            // The token rides in this map to the request bean's extra post data below.
            sessionTokenParams.put("verify-session-token", sessionToken);
            loginActivity.init();
            // The SDK answers to this fresh instance, not to the one running performLogin.
            PasswordAuthCallback callback = new PasswordAuthCallback(loginActivity, this.keepMeSignedIn, this.username, this.password, this.biometric);
            if (!SessionPrefs.isNetworkAvailable()) {
                // Without a network the attempt fails locally with code 600 through the same
                // onFailure path as SDK errors, so it is shown and tracked and progress is hidden.
                callback.onFailure(new AuthError("600", "600 - No Network Connection",
                        "Hmm, looks like there\u2019s an issue with the network connection. Try signing in again later."));
            } else if (!TextUtils.isEmpty(this.username) && !TextUtils.isEmpty(this.password)) {
                // The request asks for an authorization code, an ID token and an access token.
                ResponseType[] responseTypes = {ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN,
                        ResponseType.ResponseType_TOKEN};
                ScopeItem[] scopeItems = {ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email,
                        ScopeItem.ScopeItem_address};
                // State and nonce are newly generated for each attempt.
                String state = SessionPrefs.generateRandomString();
                String nonce = SessionPrefs.generateRandomString();
                String clientId = AuthConfig.clientId;
                String redirectUri = AuthConfig.redirectUri;
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                // Classify the device for the authorization request
                int currentModeType = ((UiModeManager) AuthConfig.appContext.getSystemService("uimode")).getCurrentModeType();
                String deviceType;
                // Mode types 4 and 6 are UiModeManager's television and watch values; every other
                // mode is split by screen size.
                if (currentModeType == 4) {
                    deviceType = "TV";
                } else if (currentModeType == 6) {
                    deviceType = "WATCH";
                } else {
                    DisplayMetrics metrics = new DisplayMetrics();
                    metrics.setTo(AuthConfig.appContext.getResources().getDisplayMetrics());
                    // Example: 1080 by 2340 pixels at 400 dpi on both axes gives 2.7 by 5.85
                    // inches and a diagonal near 6.44, so PHONE; 6.5 inches or more gives TABLET.
                    float heightInches = metrics.heightPixels / metrics.ydpi;
                    float widthInches = metrics.widthPixels / metrics.xdpi;
                    deviceType = Math.sqrt(heightInches * heightInches + widthInches * widthInches) >= 6.5 ? "TABLET" : "PHONE";
                }
                Context context = AuthConfig.appContext;
                String deviceId;
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    // Without the permission a random UUID is sent, so
                    // the id changes on every attempt. Any exception sends an empty id.
                    deviceId = context.checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED
                            ? UUID.randomUUID().toString() : telephonyManager.getDeviceId();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // The empty id lets the request still be built when reading the device id
                    // throws.
                    deviceId = "";
                }
                String osVersion = String.valueOf(Build.VERSION.SDK_INT);
                String appVersion = DeviceInfo2.appVersion;
                Context languageContext = AuthConfig.appContext;
                CCLanguage defaultLanguage = CCLanguage.EN;
                Language language = Language.EN;
                Language spanish = Language.SP;
                // Spanish is chosen only when the context exists, the SDK's stored language
                // preference is non-empty and the device locale is "es"; for example an "es"
                // locale with no stored preference still sends English.
                if (languageContext != null && (!TextUtils.isEmpty(languageContext.getSharedPreferences("attsdk_default", Context.MODE_PRIVATE)
                        .getString("sdkliblanguage", null))
                        && languageContext.getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("es"))) {
                    language = spanish;
                }
                CCLanguage ccLanguage = language == spanish ? CCLanguage.SP : defaultLanguage;
                AaidPwdAuthsvcRequestBean bean = new AaidPwdAuthsvcRequestBean(this.username, this.password, responseTypes, clientId,
                        redirectUri, scopeItems, state, nonce, "fragment", "", "", manufacturer, model, deviceType, deviceId,
                        "Android", osVersion, "", appVersion, "2.0.0", "2.0.0", ccLanguage, "", "", null, null);
                if (sessionTokenParams.containsKey("verify-session-token")) {
                    HashMap<String, String> extraParameters = new HashMap<>();
                    extraParameters.put("verify-session-token", (String) sessionTokenParams.get("verify-session-token"));
                    bean.buildExtraHttpPostDataParameters(extraParameters);
                }
                // The authorize URL comes from a cryptoHelper property keyed by environment; any
                // environment other than CT, ST, IT or DEV gets the production entry.
                bean.setRequestUrl(JalleFenCommonCore.xEnv.equals(XEnv.CT) ? AuthConfig.cryptoHelper.getProperty2("HALOC_authorize_CT")
                        : JalleFenCommonCore.xEnv.equals(XEnv.ST) ? AuthConfig.cryptoHelper.getProperty2("HALOC_authorize_ST")
                        : JalleFenCommonCore.xEnv.equals(XEnv.IT) ? AuthConfig.cryptoHelper.getProperty2("HALOC_authorize_IT")
                        : JalleFenCommonCore.xEnv.equals(XEnv.DEV) ? AuthConfig.cryptoHelper.getProperty2("HALOC_authorize_DEV")
                        : AuthConfig.cryptoHelper.getProperty2("HALOC_authorize_PROD"));
                // The listener gets the username, the keep-me-signed-in flag, the fresh callback
                // and the same response types and scopes sent in the bean.
                AuthConfig.oauthContext.XID_PassWordAuthentication(AuthConfig.appContext, bean,
                        new AuthResponseListener(this.username, this.keepMeSignedIn, callback, responseTypes, scopeItems), null);
            } else {
                // A missing username or password fails with code 902 before the SDK is called.
                callback.onFailure(new AuthError("902", "invalid_request", "UserID or Password parameter is missing"));
            }
            return;
        }
        // Bot-protection failure: progress is hidden and the presenter is told with the app's
        // bot-protection error code.
        loginActivity.hideProgress();
        loginActivity.presenter.notifyLoginStateChanged(loginActivity.getString(R.string.bot_protection_onfailure_errcode), "BOT_PROTECTION_ACTION_ON_FAILURE");
    }

    /**
     * A null or empty code skips the message and tracking; progress is hidden in every case.
     */
    @Override // app.auth2.AuthCallback
    public void onFailure(AuthError error) {
        String code = error.code;
        LoginActivity loginActivity = this.activity;
        if (code != null && !code.isEmpty()) {
            // A 201 on a biometric attempt runs ActionRunner mode 11 on the UI thread instead of
            // the usual message.
            if (error.code.equals("201") && this.biometric) {
                loginActivity.runOnUiThread(new ActionRunner(this, 11));
            } else {
                String password = this.password;
                // A six-character password on a 201 error is reported as a temporary password
                if (password != null && password.length() == 6 && error.code.equals("201")) {
                    // Example: password "abc123" with code 201 is reported as ONL_AUTH_TEMP_PASS;
                    // the code is rewritten on the error object itself, so the message and
                    // tracking below use the new value.
                    error.code = "ONL_AUTH_TEMP_PASS";
                }
                // The SDK answers on its worker thread: the refusal goes to the UI thread, as the biometric 201 does.
                loginActivity.runOnUiThread(() -> loginActivity.presenter.notifyLoginStateChanged(error.code, "HaloCSDK-performUserPwdAuthentication"));
            }
            // Tracking and the failed-result record cover both branches, including the biometric
            // 201.
            loginActivity.presenter.trackError(error.code, "HaloCSDK-performUserPwdAuthentication", "NO_CONVERSATION_ID", "AUTHENTICATION");
            loginActivity.presenter.trackLoginResult(false, this.username, error);
        }
        loginActivity.hideProgress();
    }

    @Override // app.auth2.AuthCallback
    public void onSuccess(UserSession session) {
        // A null access token only hides progress; nothing is stored or tracked.
        if (session.getAccessToken() != null) {
            this.activity.tempDataRepository.setAccessToken(session.getAccessToken());
            // Keep-me-signed-in is saved from this callback's flag, while the event below reports
            // the session's own flag.
            this.activity.sharedPreferencesRepository.setKeepMeSignedIn(this.keepMeSignedIn);
            HashMap hashMap = new HashMap();
            hashMap.put("username", session.getUserId());
            hashMap.put("client_id", session.getClientID());
            hashMap.put("auth_type", session.getAuthType().toString());
            hashMap.put("auth_method", session.getAuthMethod().toString());
            hashMap.put("account_type", session.getAccountType());
            hashMap.put("set_keep_me_signed_in", session.isKMSI());
            this.activity.presenter.trackEvent(hashMap, "AUTHENTICATION", "ACCESS_TOKEN_SUCCESS", false, false);
            LoginPresenter loginPresenter = this.activity.presenter;
            String password = this.password;
            String username = this.username;
            // The access token is exchanged for a customer JWT, and LoginTokenCallback receives
            // the username and password; this method leaves progress showing.
            loginPresenter.accountAuthService.getApi().generateHaloCustomerJwt(new HaloAppsRequest(session.getAccessToken())).enqueue(new LoginTokenCallback(loginPresenter, username, password));
            // Success is recorded as soon as the JWT request is enqueued, before its answer
            // arrives.
            this.activity.presenter.trackLoginResult(true, username, null);
            return;
        }
        this.activity.hideProgress();
    }
}
