/*
 * Holds a token reply from the auth service and can decode its ID token. The @JSONField fields
 * carry the reply's values and myid is the row key of the authsvcresponse table. The headers, the
 * full response text and expires_in_ms have no @JSONField mark. loadIdToken splits id_token on
 * dots, turns the first two parts into JSON text through getJson, and fills a new IdTokenBean from
 * the header and then the body. The constructors turn the relative expires_in into an absolute
 * expiry time, while each setter changes one field only.
 */
package com.att.jallefen.common.beans;

import textutil.StringUtils;

import app.helpers.AppFeatureBridge;

import com.google.android.gms.internal.mlkit_vision_barcode.JwtPartDecoder;
import com.dorrira.MyDroidLib.util.json.DroidJsonHandler;
import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;
import com.dalvarel.IProtocol.sql.annotation.MyId;
import com.dalvarel.IProtocol.sql.annotation.MyTable;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A successful response from AUTHSVC provides the access token, expiration time, access token type, refresh token, and ID token that were requested
 */
@JSONClass
@MyTable(tableName = "authsvcresponse")
public class AuthsvcResponse {

    /**
     * Row key for the authsvcresponse table. It stays 0 unless it is set through the first
     * constructor or setMyid.
     */
    @MyId
    private long myid;

    private Map<String,String> httpResponseHeader;

    private String fullSuccessResponse;

    @JSONField
    private String code;
    @JSONField
    private String state;
    @JSONField
    private String id_token;
    @JSONField
    private String access_token;
    @JSONField
    private long expires_in;
    @JSONField
    private String token_type;
    @JSONField
    private String appName;

    @JSONField
    private String refresh_token;

    @JSONField
    private String scope;

    private long expires_in_ms;

    public AuthsvcResponse() {
    }

    public AuthsvcResponse(long myid, String code, String id_token, String state, String access_token, String token_type, long expires_in, String refresh_token) {

        this.myid = myid;
        this.state = state;
        this.code = code;
        this.id_token = id_token;
        this.access_token = access_token;
        this.token_type = token_type;
        this.expires_in = expires_in;
        // Converts seconds to milliseconds and adds the current clock: expires_in 3600 at time T
        // gives T + 3,600,000.
        this.expires_in_ms = expires_in * 1000 + System.currentTimeMillis();
        this.refresh_token = refresh_token;
    }

    /**
     * Same as the constructor above but without myid, which keeps its default of 0.
     */
    public AuthsvcResponse(String code, String id_token, String state, String access_token, String token_type, long expires_in, String refresh_token) {

        this.state = state;
        this.code = code;
        this.id_token = id_token;
        this.access_token = access_token;
        this.token_type = token_type;
        this.expires_in = expires_in;
        this.expires_in_ms = expires_in * 1000 + System.currentTimeMillis();
        this.refresh_token = refresh_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Returns the authorization Code
     *
     * @return code
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns the duration of the access token in seconds from the time it was minted.
     *
     * @return expires_in
     */
    public long getExpires_in() {
        return expires_in;
    }

    /**
     * @return expires_in_ms
     */
    public long getExpires_in_ms() {
        return expires_in_ms;
    }

    public String getFullSuccessResponse() {
        return fullSuccessResponse;
    }


    public Map<String,String> getHttpResponseHeader() {
        return httpResponseHeader;
    }

    /**
     * Returns the encoded ID token
     *
     * @return id_token
     */
    public String getId_token() {
        return id_token;
    }

    public long getMyid() {
        return myid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getScope() {
        return scope;
    }

    /**
     * @return state
     */
    public String getState() {
        return state;
    }

    public String getToken_type() {
        return token_type;
    }
    /**
     * Returns the decoded ID token
     *
     * @return idtokenbean
     */
    public IdTokenBean loadIdToken() {
        // Delegates to the logging overload with an AppFeatureBridge(5) log supporter.
        return loadIdToken(new AppFeatureBridge(5));
    }

    /**
     *
     * get the {@link IdTokenBean} object. </p>
     *
     * returns null on decoding, JSON or reflection errors.
     *
     * @param logUtil for save the logs that you want.
     * @return the decoded ID token, or null
     */
    public IdTokenBean loadIdToken(UniversalLogSupporter logUtil) {
        // A null or empty id_token gives null before any logging happens.
        if(StringUtils.isEmpty(id_token)) {
            return null;
        }

        try {
            // The dot is escaped because split takes a regular expression. "h.b.s" gives three
            // parts, but only the first two are decoded, so the third part is never read.
            String[] strings = id_token.split("\\.");

            // Every log call is guarded like this one, so passing null for logUtil only turns
            // logging off.
            if(null != logUtil) {
                logUtil.d(getClass().getSimpleName(), "the length of idtoken:" + strings.length);
            }

            // A token with no dot, such as "abc", yields one part and so returns null.
            if(strings.length < 2) {
                return null;
            }

            String header = getJson(strings[0]);
            String body = getJson(strings[1]);

            if(null != logUtil) {
                logUtil.d(getClass().getSimpleName(), "header:" + header + "\n body:" + body);
            }

            // A part that is not valid JSON text raises JSONException, which the handler below
            // turns into a null result.
            JSONObject json = new JSONObject(header);
            JSONObject bodyjson = new JSONObject(body);

            IdTokenBean idtoken = new IdTokenBean();

            // The header is read first and the body second, so both JSON objects feed the same
            // IdTokenBean, with the body applied last.
            DroidJsonHandler.ReadJson(idtoken, json, null);
            DroidJsonHandler.ReadJson(idtoken, bodyjson, null);

            return idtoken;
        } catch(UnsupportedEncodingException e) {
            if(null != logUtil) {
                logUtil.d(getClass().getSimpleName(), "UnsupportedEncodingException:" + e.getMessage());
            }
            return null;
        } catch(JSONException e) {
            if(null != logUtil) {
                logUtil.d(getClass().getSimpleName(), "JSONException:" + e.getMessage());
            }
            return null;
        } catch(IllegalArgumentException e) {
            if(null != logUtil) {
                logUtil.d(getClass().getSimpleName(), "IllegalArgumentException:" + e.getMessage());
            }
            return null;
        } catch(IllegalAccessException e) {
            if(null != logUtil) {
                logUtil.d(getClass().getSimpleName(), "IllegalAccessException:" + e.getMessage());
            }
            return null;
        }
    }

    /**
     * Turns one dot-separated part of the token into text: JwtPartDecoder.decode gives its bytes,
     * which are then read as UTF-8.
     */
    private String getJson(String jwtStr) throws UnsupportedEncodingException {
        // Null or empty input returns null without calling the decoder.
        if(jwtStr == null || "".equals(jwtStr) || jwtStr.length() <= 0) {
            return null;
        }

        byte[] decodeBytes = null;
        try {
            decodeBytes = JwtPartDecoder.decode(jwtStr);
        } catch(UnsupportedEncodingException ex) {
            ex.getMessage();
        }

        // Build new string.
        return new String(decodeBytes, StandardCharsets.UTF_8);
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Changes only the seconds value, so expires_in_ms keeps whatever it held. Callers that need
     * both updated must also call setExpires_in_ms.
     */
    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public void setExpires_in_ms(long expires_in_ms) {
        this.expires_in_ms = expires_in_ms;
    }

    public void setFullSuccessResponse(String fullSuccessResponse) {
        this.fullSuccessResponse = fullSuccessResponse;
    }

    public void setHttpResponseHeader(Map<String,String> httpResponseHeader) {
        this.httpResponseHeader = httpResponseHeader;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public void setMyid(long myid) {
        this.myid = myid;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    /**
     * Omits the header map and the full success response text.
     */
    @Override
    public String toString() {
        return "AuthsvcResponse{" +
                "myid=" + myid +
                ", appName=" + appName +
                ", access_token=" + access_token +
                ", state=" + state +
                ", expires_in=" + expires_in +
                ", token_type=" + token_type +
                ", code=" + code +
                ", id_token=" + id_token +
                ", scope=" + scope +
                ", refresh_token=" + refresh_token +
                ", expires_in_ms=" + expires_in_ms +
                '}';
    }

}
