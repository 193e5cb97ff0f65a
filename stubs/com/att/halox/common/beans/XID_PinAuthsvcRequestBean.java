/* Stand-in for the sign-in SDK class com.att.halox.common.beans.XID_PinAuthsvcRequestBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;

import java.util.Map;

import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

public class XID_PinAuthsvcRequestBean extends com.att.jallefen.common.beans.BaseRequest {
    private String userID;
    private String mkPIN;
    private ResponseType[] response_type;
    private ScopeItem[] scopes;
    private String policyId;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getMkPIN() {
        return mkPIN;
    }

    public void setMkPIN(String mkPIN) {
        this.mkPIN = mkPIN;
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
