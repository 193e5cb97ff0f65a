/* Stand-in for the sign-in SDK class com.att.halox.common.beans.ClientAppInforBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;

import java.util.Map;

import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

public class ClientAppInforBean extends com.att.jallefen.common.beans.BaseRequest {
    private String client_secret;
    private String code;
    private String code_verifier;
    private ResponseType[] response_type;
    private ScopeItem[] scopes;

    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public ClientAppInforBean(String client_id, String client_secret, String redirect_uri, String state, String nonce, String code,
                              ResponseType[] response_type, ScopeItem[] scopes, String response_mode) {
        setClient_id(client_id);
        this.client_secret = client_secret;
        setRedirect_uri(redirect_uri);
        setState(state);
        setNonce(nonce);
        this.code = code;
        this.response_type = response_type;
        this.scopes = scopes;
        setResponse_mode(response_mode);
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

    public String getClientSecret_AuthorizeCode() {
        return client_secret;
    }

    /** The PKCE verifier of the authorization-code grant (none unless set). */
    public String getCode_verifier() {
        return code_verifier;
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
