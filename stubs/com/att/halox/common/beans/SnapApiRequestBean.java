/* Stand-in for the sign-in SDK class com.att.halox.common.beans.SnapApiRequestBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class SnapApiRequestBean extends com.att.jallefen.common.beans.BaseRequest {
    private String nonce;
    private String snapToken;

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getSnapToken() {
        return snapToken;
    }

    public void setSnapToken(String snapToken) {
        this.snapToken = snapToken;
    }
}
