/*
 * Holds the process-wide static authentication state that AuthManager.initialize fills in, and
 * builds on it. The token and revoke endpoint URLs are looked up through cryptoHelper according to
 * the current environment, and requestAccessToken exchanges an authorization code through
 * oauthContext. Every method except md5 reads these static fields, so they must be set before use,
 * and AuthManager.clearSession nulls oauthContext and appContext again.
 */
package app.auth2;

import app.auth3.ActionHandler;
import app.auth.model.Language;
import app.login.PasswordAuthCallback;
import app.service.util.MultiTaskHandler;

import android.content.Context;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.jallefen.common.beans.XEnv;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.oauth.OAuthContext;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class AuthConfig {
    public static OAuthContext oauthContext;
    public static Language language = Language.EN;
    public static Context appContext;
    public static String clientId;
    public static String redirectUri;
    public static ActionHandler cryptoHelper;

    /**
     * Builds the client description from the stored clientId and redirectUri plus a fresh random
     * string, and points it at the token URL for the current environment. It then hands the code
     * to oauthContext; the outcome goes to a MultiTaskHandler built with the session and
     * authCallback, not to a return value.
     */
    public static void requestAccessToken(String code, UserSession session, PasswordAuthCallback authCallback, ResponseType[] responseTypes, ScopeItem[] scopeItems){
        String random = SessionPrefs.generateRandomString();
        ClientAppInforBean clientInfo = new ClientAppInforBean(clientId, "", redirectUri, random, "", "", responseTypes, scopeItems, "");
        clientInfo.setRequestUrl(AuthConfig.getTokenUrl());
        MultiTaskHandler handler = new MultiTaskHandler(6, session, authCallback);
        oauthContext.loadAccessTokenByCode(appContext, code, clientInfo, handler);
    }

    /**
     * Any environment other than CT, ST, IT or DEV, PROD included, falls through to the PROD key;
     * the returned URL is whatever cryptoHelper.getProperty2 yields for that key.
     */
    public static String getRevokeUrl(){
        if(JalleFenCommonCore.xEnv.equals(XEnv.CT)) {
            return AuthConfig.cryptoHelper.getProperty2("HALOC_revoke_CT");
        } else if(JalleFenCommonCore.xEnv.equals(XEnv.ST)) {
            return AuthConfig.cryptoHelper.getProperty2("HALOC_revoke_ST");
        } else if(JalleFenCommonCore.xEnv.equals(XEnv.IT)) {
            return AuthConfig.cryptoHelper.getProperty2("HALOC_revoke_IT");
        } else if(JalleFenCommonCore.xEnv.equals(XEnv.DEV)) {
            return AuthConfig.cryptoHelper.getProperty2("HALOC_revoke_DEV");
        }

        return AuthConfig.cryptoHelper.getProperty2("HALOC_revoke_PROD");
    }

    /**
     * Uses the same environment-to-key selection as getRevokeUrl with the token keys;
     * requestAccessToken and AuthManager.refreshAccessToken both send their requests here.
     */
    public static String getTokenUrl(){
        if(JalleFenCommonCore.xEnv.equals(XEnv.CT)) {
            return AuthConfig.cryptoHelper.getProperty2("HALOC_token_CT");
        } else if(JalleFenCommonCore.xEnv.equals(XEnv.ST)) {
            return AuthConfig.cryptoHelper.getProperty2("HALOC_token_ST");
        } else if(JalleFenCommonCore.xEnv.equals(XEnv.IT)) {
            return AuthConfig.cryptoHelper.getProperty2("HALOC_token_IT");
        } else if(JalleFenCommonCore.xEnv.equals(XEnv.DEV)) {
            return AuthConfig.cryptoHelper.getProperty2("HALOC_token_DEV");
        }

        return AuthConfig.cryptoHelper.getProperty2("HALOC_token_PROD");
    }

    /**
     * Returns null for null input or when MD5 is unavailable; otherwise returns 32 lowercase hex
     * characters of the digest of the UTF-8 bytes. AuthManager uses it to name the per-user
     * preferences file.
     */
    public static String md5(String input){
        if(input != null) {
            String hash = null;
            byte[] bytes = input.getBytes(StandardCharsets.UTF_8);
            // All callers share this one class lock, so hashing runs one call at a time.
            synchronized(AuthConfig.class) {
                try {
                    MessageDigest md = MessageDigest.getInstance("MD5");
                    md.update(bytes);
                    byte[] md5 = md.digest();
                    StringBuilder builder = new StringBuilder();
                    // For byte 0x0a, OR-ing with 0xffffff00 gives "ffffff0a" and substring(6)
                    // keeps "0a", so leading zeros survive; negative bytes are masked to 0..255
                    // first.
                    for (byte value: md5) {
                        // Two lowercase hex digits per byte
                        builder.append(Integer.toHexString((value & 0xff) | 0xffffff00).substring(6));
                    }
                    hash = builder.toString();
                }
                catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            return hash;
        } else {
            return null;
        }
    }
}
