/* Stand-in for the sign-in SDK class com.att.halox.common.beans.CertEapErrorResponseBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class CertEapErrorResponseBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public CertEapErrorResponseBean() {
    }
}
