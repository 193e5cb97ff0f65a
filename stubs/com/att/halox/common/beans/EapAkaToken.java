/* Stand-in for the sign-in SDK class com.att.halox.common.beans.EapAkaToken (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class EapAkaToken {
    private String token;

    public EapAkaToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
