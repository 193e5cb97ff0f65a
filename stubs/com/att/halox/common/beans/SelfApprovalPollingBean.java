/* Stand-in for the sign-in SDK class com.att.halox.common.beans.SelfApprovalPollingBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class SelfApprovalPollingBean extends com.att.jallefen.common.beans.BaseRequest {
    private String access_token;
    private String auth_req_id;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getAuth_req_id() {
        return auth_req_id;
    }

    public void setAuth_req_id(String auth_req_id) {
        this.auth_req_id = auth_req_id;
    }
}
