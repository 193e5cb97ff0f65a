/*
 * Request bean holding an access token and a redirect URI, stored under the field name rediect_uri
 * with accessors of the same spelling. Both values come unchecked from the constructor or the
 * setters, and toString labels its output AppConsentList.
 */
package com.att.jallefen.common.beans;

public class AppConsentInfoBean extends BaseRequest {

    private String access_token;
    private String rediect_uri;

    public AppConsentInfoBean(String access_token, String rediect_uri) {
        this.access_token = access_token;
        this.rediect_uri = rediect_uri;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRediect_uri() {
        return rediect_uri;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setRediect_uri(String rediect_uri) {
        this.rediect_uri = rediect_uri;
    }

    @Override
    public String toString() {
        return "AppConsentList{" +
            "access_token=" + access_token +
            ", rediect_uri=" + rediect_uri +
        '}';
    }

}
