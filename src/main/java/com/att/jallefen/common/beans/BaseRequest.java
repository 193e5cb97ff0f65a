package com.att.jallefen.common.beans;

import com.att.halox.common.conf.CCLanguage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the sign-in SDK's request beans: the URL the request goes to and the client values
 * that the beans override.
 */
public class BaseRequest {
    private String requestUrl;
    private String client_id;
    private String code_challenge;
    private String code_challenge_method;
    private String state;
    private String redirect_uri;
    private String nonce;
    private String response_mode;
    private String eapToken;
    private String mspToken;
    private String deviceMake;
    private String deviceModel;
    private String deviceType;
    private String deviceIdentifier;
    private String deviceOS;
    private String deviceOSVersion;
    private String pushToken;
    private String mkUUID;
    private String mkVersion;
    private String mkSDKVersion;
    private CCLanguage mkLanguage;
    private String mcc;
    private String mnc;
    private final Map<String, String> extraPostData = new HashMap<>();

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getCode_challenge() {
        return code_challenge;
    }

    public void setCode_challenge(String code_challenge) {
        this.code_challenge = code_challenge;
    }

    public String getCode_challenge_method() {
        return code_challenge_method;
    }

    public void setCode_challenge_method(String code_challenge_method) {
        this.code_challenge_method = code_challenge_method;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRedirect_uri() {
        return redirect_uri;
    }

    public void setRedirect_uri(String redirect_uri) {
        this.redirect_uri = redirect_uri;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getResponse_mode() {
        return response_mode;
    }

    public void setResponse_mode(String response_mode) {
        this.response_mode = response_mode;
    }

    public String getEapToken() {
        return eapToken;
    }

    public String getMspToken() {
        return mspToken;
    }

    public void setMspToken(String mspToken) {
        this.mspToken = mspToken;
    }

    public String getDeviceMake() {
        return deviceMake;
    }

    public void setDeviceMake(String deviceMake) {
        this.deviceMake = deviceMake;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public String getDeviceOSVersion() {
        return deviceOSVersion;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getMkUUID() {
        return mkUUID;
    }

    public void setMkUUID(String mkUUID) {
        this.mkUUID = mkUUID;
    }

    public String getMkVersion() {
        return mkVersion;
    }

    public void setMkVersion(String mkVersion) {
        this.mkVersion = mkVersion;
    }

    public String getMkSDKVersion() {
        return mkSDKVersion;
    }

    public void setMkSDKVersion(String mkSDKVersion) {
        this.mkSDKVersion = mkSDKVersion;
    }

    public CCLanguage getMkLanguage() {
        return mkLanguage;
    }

    public void setMkLanguage(CCLanguage mkLanguage) {
        this.mkLanguage = mkLanguage;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    /** Extra values sent with the request body; never null. */
    public Map<String, String> getExtraPostData() {
        return extraPostData;
    }

    /** The response types as the authorize endpoint takes them; beans that ask for none return null. */
    public String getResponse_typeByString() {
        return null;
    }

    /** The scopes as the authorize endpoint takes them; beans that ask for none return null. */
    public String getScopesByString() {
        return null;
    }

    /**
     * The authorize URL for this request: the endpoint with the OAuth values of the request as
     * query parameters, each one only when it is set.
     */
    public String BuildUrlByHost(String endpoint) {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("client_id", getClient_id());
        query.put("response_type", getResponse_typeByString());
        query.put("scope", getScopesByString());
        query.put("state", getState());
        query.put("nonce", getNonce());
        query.put("redirect_uri", getRedirect_uri());
        query.put("response_mode", getResponse_mode());
        query.put("code_challenge", getCode_challenge());
        query.put("code_challenge_method", getCode_challenge_method());
        StringBuilder url = new StringBuilder(endpoint == null ? "" : endpoint);
        char sep = url.indexOf("?") >= 0 ? '&' : '?';
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (e.getValue() == null || e.getValue().isEmpty()) {
                continue;
            }
            try {
                url.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException ex) {
                url.append(sep).append(e.getKey()).append('=').append(e.getValue());
            }
            sep = '&';
        }
        return url.toString();
    }
}
