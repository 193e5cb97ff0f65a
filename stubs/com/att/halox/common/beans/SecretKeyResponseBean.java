/* Stand-in for the sign-in SDK class com.att.halox.common.beans.SecretKeyResponseBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class SecretKeyResponseBean {
    private String clientSecretUrl;
    private String clientSecret;

    public SecretKeyResponseBean(String clientSecretUrl, String clientSecret) {
        this.clientSecretUrl = clientSecretUrl;
        this.clientSecret = clientSecret;
    }

    public String getClientSecretUrl() {
        return clientSecretUrl;
    }

    public void setClientSecretUrl(String clientSecretUrl) {
        this.clientSecretUrl = clientSecretUrl;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
