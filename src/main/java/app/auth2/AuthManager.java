/*
 * Sets up and tears down the shared AuthConfig state and persists sessions. initialize validates
 * the configuration, fills AuthConfig, creates the OAuth context and crypto helper, and then moves
 * any legacy user-id entries from plain preferences into encrypted ones. saveCredentials writes a
 * session to an encrypted preferences file named by the MD5 of the trimmed user id.
 * refreshAccessToken reads such a file back and requests a new access token with its refresh
 * token. Results reach callers through AuthCallback rather than through return values.
 */
package app.auth2;

import app.adapter.CallbackAdapter;
import app.auth3.ActionHandler;
import app.auth.model.AuthMethod;
import app.auth.model.Language;
import app.auth.model.UserType;
import halo.HaloXConfig;
import app.deviceinfo.SdkCallbackHandler;
import app.jallefen.plugin.HaloPluginBridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.att.haloc.silent.lib.ClientConfigurationException;
import com.att.jallefen.common.beans.AccessTokenByRTBean;
import com.att.jallefen.common.beans.AccountTypes;
import com.att.jallefen.common.beans.XEnv;
import com.att.halox.common.utils.JalleFenCommonPlatform;
import com.att.halox.common.utils.XEnvManager;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class AuthManager {
    /**
     * Set by initialize and nulled by clearSession; volatile so other threads see the latest
     * value.
     */
    public static volatile AuthManager instance;

    /**
     * Destroys the previous OAuth context before dropping it, then clears instance and appContext;
     * clientId, redirectUri, language and cryptoHelper keep their old values.
     */
    public static void clearSession() {
        if (AuthConfig.oauthContext != null) {
            AuthConfig.oauthContext.destroyOAuthContext();
            AuthConfig.oauthContext = null;
        }
        instance = null;
        AuthConfig.appContext = null;
    }

    /**
     * jalleFenConfig must be non-null when context is. The exception names the first missing field,
     * and state stays cleared after a throw.
     */
    public static AuthManager initialize(
            Context context,
            HaloXConfig jalleFenConfig
    ) throws ClientConfigurationException {
        // Clearing before validation means a rejected call also discards whatever an earlier
        // successful initialize set up.
        clearSession();
        // The same conditions are tested again below in the same order, so the message names the
        // first one that failed.
        if (context == null ||
                TextUtils.isEmpty((String) jalleFenConfig.clientId) ||
                TextUtils.isEmpty("com.example.app://code")) {

            String errorMsg;
            if (context == null) {
                errorMsg = "App context not populated";
            } else if (TextUtils.isEmpty((String) jalleFenConfig.clientId)) {
                errorMsg = "Client id not populated";
            } else if (TextUtils.isEmpty("com.example.app://code")) {
                errorMsg = "RedirectUri not populated";
            } else {
                errorMsg = "Invalid SDK configuration";
            }
            throw new ClientConfigurationException(errorMsg);
        }

        AuthConfig.appContext = context;

        String clientId = (String) jalleFenConfig.clientId;
        // The client id is also persisted to the plain ParameterConfig file; apply writes it
        // asynchronously.
        if (!TextUtils.isEmpty(clientId)) {
            AuthConfig.clientId = clientId;
            SharedPreferences defaultPrefs =
                    AuthConfig.appContext.getSharedPreferences(
                            "ParameterConfig",
                            Context.MODE_PRIVATE
                    );

            defaultPrefs.edit()
                    .putString("current_clientID", clientId)
                    .apply();
        }

        if (!TextUtils.isEmpty("com.example.app://code")) {
            AuthConfig.redirectUri = "com.example.app://code";
        }

        XEnv env = (XEnv) jalleFenConfig.env;

        // Default to PROD when no environment is given
        if (env == null || env == XEnv.NONE) {
            env = XEnv.PROD;
        }

        XEnvManager.SaveUpdateCurrentXEnv(AuthConfig.appContext, env);

        if (!(env.equals(XEnv.PROD) ||
                env.equals(XEnv.ST) ||
                env.equals(XEnv.CT) ||
                env.equals(XEnv.IT))) {

            env.equals(XEnv.DEV);
        }

        // A null language becomes EN, and the chosen enum name is stored as sdkliblanguage in the
        // plain attsdk_default file.
        Language lang = (Language) jalleFenConfig.language;
        if (lang == null) {
            lang = Language.EN;
        }
        AuthConfig.language = lang;

        SharedPreferences prefs =
                AuthConfig.appContext.getSharedPreferences(
                        "attsdk_default",
                        Context.MODE_PRIVATE
                );

        prefs.edit()
                .putString("sdkliblanguage", AuthConfig.language.name())
                .apply();

        // Must be created before the migration below, which decrypts stored values through this
        // context's security provider.
        AuthConfig.oauthContext =
                JalleFenCommonPlatform.getOAuthContextInstance(
                        new HaloPluginBridge(3)
                );

        // Set locale
        Locale locale =
                Resources.getSystem()
                        .getConfiguration()
                        .getLocales()
                        .get(0);

        Resources resources = AuthConfig.appContext.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();

        // The app resources take the first locale of the system configuration, replacing any
        // locale the app had set.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, displayMetrics);

        // getTokenUrl and getRevokeUrl read their endpoints through this helper, so token requests
        // need initialize to have reached this point.
        AuthConfig.cryptoHelper =
                new ActionHandler(AuthConfig.appContext);

        instance = new AuthManager();

        SharedPreferences sdkPrefs =
                context.getSharedPreferences(
                        "attsdk_default",
                        Context.MODE_PRIVATE
                );

        if (sdkPrefs != null) {
            Set<String> userIds =
                    sdkPrefs.getStringSet("attsdk_userIDset", null);
            String lastUser =
                    sdkPrefs.getString("thelastloginuserid", null);

            // Migration runs only when the plain file still holds the user-id set or a non-empty
            // last user id. The plain entries are removed before decrypting, so from then on the
            // values live only in these locals until they are written to the encrypted file.
            if (userIds != null || !TextUtils.isEmpty(lastUser)) {

                // Move the plain stored user ids into encrypted preferences
                sdkPrefs.edit()
                        .remove("attsdk_userIDset")
                        .remove("thelastloginuserid")
                        .apply();

                Context appCtx = AuthConfig.appContext;

                if (userIds != null && !userIds.isEmpty()) {
                    Set<String> newUserIds = new HashSet<>();
                    // Each id is decrypted with the OAuth context's security provider; empty ids
                    // and ids whose decryption returns null are kept unchanged. Because the result
                    // is a HashSet, two entries that decrypt to the same id collapse into one.
                    for (String userIdItem : userIds) {
                        String decrypted = userIdItem;
                        if (!"".equals(decrypted) && decrypted != null) {
                            decrypted =
                                    AuthConfig
                                            .oauthContext
                                            .getSecurityProvider(appCtx)
                                            .decrypt(decrypted, appCtx);
                            if (decrypted == null) {
                                decrypted = userIdItem;
                            }
                        }
                        newUserIds.add(decrypted);
                    }
                    userIds = newUserIds;
                }

                // The last user id follows the same rule: it is decrypted when non-empty and left
                // as is when decryption returns null.
                if (!"".equals(lastUser) && lastUser != null) {
                    String decryptedLast =
                            AuthConfig
                                    .oauthContext
                                    .getSecurityProvider(appCtx)
                                    .decrypt(lastUser, appCtx);
                    if (decryptedLast != null) {
                        lastUser = decryptedLast;
                    }
                }

                // Opened through SessionPrefs under the same attsdk_default name that
                // saveCredentials later writes to.
                EncryptedSharedPreferences encryptedPrefs =
                        SessionPrefs.createEncryptedPrefs(
                                AuthConfig.appContext,
                                "attsdk_default"
                        );

                // A present but empty set is still written as an empty set, while a last user id
                // is written only when non-empty.
                if (userIds != null) {
                    encryptedPrefs.edit()
                            .putStringSet("attsdk_userIDset", userIds)
                            .apply();
                }

                if (!TextUtils.isEmpty(lastUser)) {
                    encryptedPrefs.edit()
                            .putString("thelastloginuserid", lastUser)
                            .apply();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the session only when context is non-null and the user id is non-empty. Any
     * exception, including one from a null session, is caught and logged, so the caller never
     * learns whether the write happened.
     */
    public static void saveCredentials(Context context, UserSession session) {
        try {
            if (context != null &&
                    !TextUtils.isEmpty(session.getUserId())) {

                // The trimmed id names the file and is recorded as the last user, while the userId
                // entry keeps the untrimmed value; for " bob " the file is md5("bob"), userId is "
                // bob " and thelastloginuserid is "bob".
                String userId = session.getUserId().trim();
                String keyHash = AuthConfig.md5(userId);

                SharedPreferences existingPrefs =
                        SessionPrefs.getSessionPrefs(context, userId);

                // If SessionPrefs finds a plain, non-encrypted file for this user, the file named
                // by the hash is deleted before the encrypted one is created.
                if (existingPrefs != null &&
                        !(existingPrefs instanceof EncryptedSharedPreferences)) {
                    context.deleteSharedPreferences(keyHash);
                }

                EncryptedSharedPreferences encryptedPrefs =
                        SessionPrefs.createEncryptedPrefs(context, keyHash);

                if (encryptedPrefs != null) {
                    SharedPreferences.Editor editor = encryptedPrefs.edit();

                    editor.putString("userId", session.getUserId());
                    editor.putString("accessToken", session.getAccessToken());
                    editor.putString("refreshToken", session.getRefreshToken());
                    editor.putBoolean("KMSI", session.isKMSI());
                    editor.putString("accountType", session.getAccountType());
                    // String concatenation turns a null auth type or method into the text "null",
                    // which refreshAccessToken maps back to a null UserType or AuthMethod.
                    editor.putString("authnType", "" + session.getAuthType());
                    editor.putString("authnMethod", "" + session.getAuthMethod());
                    editor.putString("appId", session.getClientID());
                    editor.putLong("timeStamp",
                            System.currentTimeMillis());

                    editor.apply();

                    SharedPreferences defaultPrefs =
                            SessionPrefs.createEncryptedPrefs(context, "attsdk_default");

                    if (defaultPrefs != null) {
                        defaultPrefs.edit()
                                .putString("thelastloginuserid", userId)
                                .apply();

                        // The id set is removed and rewritten holding only this user, so after a
                        // save it lists no earlier users; each of the three edits is applied
                        // separately.
                        defaultPrefs.edit()
                                .remove("attsdk_userIDset")
                                .apply();

                        Set<String> userIds = new HashSet<>();
                        userIds.add(userId);

                        defaultPrefs.edit()
                                .putStringSet("attsdk_userIDset", userIds)
                                .apply();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("AuthManager", "Saving credentials failed", e);
        }

    }

    /**
     * Mutates the given session before reporting it: the dummy domain is stripped from the user id
     * through AccountTypes and the refresh token is replaced by an empty string. onSuccess then
     * runs directly on the caller's thread.
     */
    public static void completeLogin(
            UserSession session,
            AuthCallback callback) {

        String cleanUserId =
                AccountTypes.removeDummyUserIdDomain(session.getUserId());

        session.setUserId(cleanUserId);
        session.setRefreshToken("");

        callback.onSuccess(session);
    }

    /**
     * Each early exit calls onFailure and returns without throwing. Only when a refresh token is
     * found and the network check passes does the request go out, with the result handed to a
     * CallbackAdapter.
     */
    public static void refreshAccessToken(
            String userKey,
            AuthCallback callback) {

        // Code 201.9 is used both for a missing key here and for a missing stored refresh token
        // below.
        if (TextUtils.isEmpty(userKey)) {
            callback.onFailure(
                    new AuthError(
                            "201.9",
                            "invalid_token",
                            "Authorization failure due to missing Refresh token"
                    )
            );
            return;
        }

        Context context = AuthConfig.appContext;
        SdkCallbackHandler sia =
                new SdkCallbackHandler();
        sia.context = context;

        // A null result from SessionPrefs leaves session null, which ends in the 201.9 failure
        // below.
        SharedPreferences prefs =
                SessionPrefs.getSessionPrefs(context, userKey);

        UserSession session = null;
        String userId = null;
        String appId = null;
        String accountType = null;
        String authnMethod = null;
        String refreshToken = null;
        String accessToken = null;
        String authnUserType = null;
        boolean kmsi = false;

        if (prefs != null) {

            // Encrypted files, as written by saveCredentials, are read directly. Any other file
            // has its text values passed through SdkCallbackHandler.decryptValue, including the
            // SLID.DUM default for a missing accountType.
            if (prefs instanceof EncryptedSharedPreferences) {
                session = new UserSession();
                userId = prefs.getString("userId", null);
                accessToken = prefs.getString("accessToken", null);
                refreshToken = prefs.getString("refreshToken", null);
                accountType = prefs.getString("accountType", "SLID.DUM");
                appId = prefs.getString("appId", null);
            } else {
                session = new UserSession();
                userId = sia.decryptValue(prefs.getString("userId", null));
                accessToken = sia.decryptValue(prefs.getString("accessToken", null));
                refreshToken = sia.decryptValue(prefs.getString("refreshToken", null));
                accountType = sia.decryptValue(prefs.getString("accountType", "SLID.DUM"));
                appId = sia.decryptValue(prefs.getString("appId", null));
            }

            // These three entries are read as stored in both branches, without decryption.
            authnMethod = prefs.getString("authnMethod", null);
            authnUserType = prefs.getString("authnType", null);
            kmsi = prefs.getBoolean("KMSI", false);
        }

        if (session != null) {
            session.setUserId(userId);
            session.setAccessToken(accessToken);
            session.setRefreshToken(refreshToken);
            session.setKMSI(kmsi);
            session.setClientID(appId);
            session.setAccountType(accountType);

            // authnType matches USER or DEVICE, ignoring case. Any other non-empty text, such as
            // "null", sets a null UserType, while an empty value leaves the session's auth type
            // untouched.
            if (!TextUtils.isEmpty(authnUserType)) {
                UserType userType = null;
                if (!TextUtils.isEmpty(authnUserType)) {
                    if (authnUserType.equalsIgnoreCase("USER")) {
                        userType = UserType.USER;
                    } else if (authnUserType.equalsIgnoreCase("DEVICE")) {
                        userType = UserType.DEVICE;
                    }
                }
                session.setAuthType(userType);
            }
            // Only IPW or USERID_PASSWORD, ignoring case, become ID_PWD; other non-empty text sets
            // a null method.
            if (!TextUtils.isEmpty(authnMethod)) {
                AuthMethod method = null;
                if (!TextUtils.isEmpty(authnMethod)) {
                    if (authnMethod.equalsIgnoreCase("IPW") ||
                            authnMethod.equalsIgnoreCase("USERID_PASSWORD")) {
                        method = AuthMethod.ID_PWD;
                    }
                }
                session.setAuthMethod(method);
            }
        }

        // A stored entry without a refresh token fails the same way as a missing file.
        if (session == null || TextUtils.isEmpty(session.getRefreshToken())) {
            callback.onFailure(
                    new AuthError(
                            "201.9",
                            "invalid_token",
                            "Authorization failure due to missing Refresh token"
                    )
            );
            return;
        }

        String finalUserId = session.getUserId();
        String finalAppId = session.getClientID();
        // The accessToken local is reused to carry the refresh token, which becomes the first
        // argument of AccessTokenByRTBean; the other five string fields are empty.
        accessToken = session.getRefreshToken();

        AccessTokenByRTBean param =
                new AccessTokenByRTBean(
                        accessToken,
                        finalAppId,
                        "",
                        "",
                        "",
                        "",
                        ""
                );

        // Uses the environment's token URL, so cryptoHelper must already have been set by
        // initialize.
        param.setRequestUrl(
                AuthConfig.getTokenUrl()
        );

        // The network check comes after the session is loaded, so a missing refresh token is
        // reported as 201.9 even when offline.
        if (!SessionPrefs.isNetworkAvailable()) {
            callback.onFailure(
                    new AuthError(
                            "600",
                            "600 - No Network Connection",
                            "Hmm, looks like there’s an issue with the network connection. "
                                    + "Try signing in again later."
                    )
            );
            return;
        }

        // The CallbackAdapter receives the stored user id and client id together with the caller's
        // callback to handle the response.
        AuthConfig.oauthContext.loadAccessTokenByRefreshToken(
                AuthConfig.appContext,
                param,
                new CallbackAdapter(
                        finalUserId,
                        finalAppId,
                        callback
                )
        );
    }
}
