/* Stand-in for the sign-in SDK class com.att.halox.common.beans.CertPasswordAuthBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;

public class CertPasswordAuthBean extends com.att.jallefen.common.beans.BaseRequest {
    private String postUrl;
    private String alias;
    private String postData;
    private com.att.halox.common.X509CertUtils.WebServiceTask.AUTH_TYPE auth_type;
    private String userAgentValue;
    private String postDataToPrint;

    public String getPostUrl() {
        return postUrl;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPostData() {
        return postData;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public com.att.halox.common.X509CertUtils.WebServiceTask.AUTH_TYPE getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(com.att.halox.common.X509CertUtils.WebServiceTask.AUTH_TYPE auth_type) {
        this.auth_type = auth_type;
    }

    public String getUserAgentValue() {
        return userAgentValue;
    }

    public void setUserAgentValue(String userAgentValue) {
        this.userAgentValue = userAgentValue;
    }

    public String getPostDataToPrint() {
        return postDataToPrint;
    }

}
