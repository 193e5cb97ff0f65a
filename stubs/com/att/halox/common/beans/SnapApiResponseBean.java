/* Stand-in for the sign-in SDK class com.att.halox.common.beans.SnapApiResponseBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class SnapApiResponseBean {
    private String status;
    private String nonce;
    private String mspToken;

    public SnapApiResponseBean(String status, String nonce, String mspToken) {
        this.status = status;
        this.nonce = nonce;
        this.mspToken = mspToken;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getMspToken() {
        return mspToken;
    }

    public void setMspToken(String mspToken) {
        this.mspToken = mspToken;
    }
}
