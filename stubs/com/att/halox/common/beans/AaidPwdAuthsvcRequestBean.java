/* Stand-in for the sign-in SDK class com.att.halox.common.beans.AaidPwdAuthsvcRequestBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;

import java.util.Map;

import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

public class AaidPwdAuthsvcRequestBean extends com.att.jallefen.common.beans.BaseRequest {
    private String userID;
    private String password;
    private ResponseType[] response_type;
    private ScopeItem[] scopes;
    private String policyId;
    private String appVersion;
    private String apiVersion;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public ResponseType[] getResponse_type() {
        return response_type;
    }

    public void setResponse_type(ResponseType[] response_type) {
        this.response_type = response_type;
    }

    public ScopeItem[] getScopes() {
        return scopes;
    }

    public void setScopes(ScopeItem[] scopes) {
        this.scopes = scopes;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    /** The arguments follow the authorize call's fields; the app leaves the unnamed ones empty. */
    public AaidPwdAuthsvcRequestBean(String userID, String password, ResponseType[] response_type, String client_id, String redirect_uri,
                                     ScopeItem[] scopes, String state, String nonce, String response_mode, String policyId, String pushToken,
                                     String deviceMake, String deviceModel, String deviceType, String deviceIdentifier, String deviceOS,
                                     String deviceOSVersion, String mkUUID, String appVersion, String mkVersion, String mkSDKVersion,
                                     CCLanguage mkLanguage, String mcc, String mnc, String code_challenge, String code_challenge_method) {
        this.userID = userID;
        this.password = password;
        this.response_type = response_type;
        setClient_id(client_id);
        setRedirect_uri(redirect_uri);
        this.scopes = scopes;
        setState(state);
        setNonce(nonce);
        setResponse_mode(response_mode);
        this.policyId = policyId;
        setPushToken(pushToken);
        setDeviceMake(deviceMake);
        setDeviceModel(deviceModel);
        setDeviceType(deviceType);
        setDeviceIdentifier(deviceIdentifier);
        setDeviceOS(deviceOS);
        setDeviceOSVersion(deviceOSVersion);
        setMkUUID(mkUUID);
        this.appVersion = appVersion;
        setMkVersion(mkVersion);
        setMkSDKVersion(mkSDKVersion);
        setMkLanguage(mkLanguage);
        setMcc(mcc);
        setMnc(mnc);
        setCode_challenge(code_challenge);
        setCode_challenge_method(code_challenge_method);
    }
    /** Extra values sent with the request body (e.g. verify-session-token). */
    public void buildExtraHttpPostDataParameters(Map<String, String> parameters) {
        if (parameters != null) {
            getExtraPostData().putAll(parameters);
        }
    }

    public String getClientId_AuthorizeCode() {
        return getClient_id();
    }

    /** The response types joined by spaces, as the authorize endpoint takes them. */
    @Override
    public String getResponse_typeByString() {
        StringBuilder sb = new StringBuilder();
        if (response_type != null) {
            for (ResponseType t : response_type) {
                if (t == null) continue;
                if (sb.length() > 0) sb.append(' ');
                sb.append(t.getValue());
            }
        }
        return sb.toString();
    }

    /** The scopes joined by spaces. */
    @Override
    public String getScopesByString() {
        StringBuilder sb = new StringBuilder();
        if (scopes != null) {
            for (ScopeItem s : scopes) {
                if (s == null) continue;
                if (sb.length() > 0) sb.append(' ');
                sb.append(s.getValue());
            }
        }
        return sb.toString();
    }
}
