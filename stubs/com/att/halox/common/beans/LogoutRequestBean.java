/* Stand-in for the sign-in SDK class com.att.halox.common.beans.LogoutRequestBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;

import java.util.Map;

import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

public class LogoutRequestBean extends com.att.jallefen.common.beans.BaseRequest {
    private String access_token;
    private String token_type_hint;
    private String client_secret;
    private ResponseType[] response_type;
    private ScopeItem[] scopes;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public String getToken_type_hint() {
        return token_type_hint;
    }

    public void setToken_type_hint(String token_type_hint) {
        this.token_type_hint = token_type_hint;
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

    public LogoutRequestBean(String access_token, String client_id, String token_type_hint, String redirect_uri) {
        this.access_token = access_token;
        setClient_id(client_id);
        this.token_type_hint = token_type_hint;
        setRedirect_uri(redirect_uri);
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
