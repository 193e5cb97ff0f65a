/*
 * Data payload of an order submit response, holding the two token strings that Gson reads from the
 * "csrfToken" and "token" keys; each stays null when its key is absent.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.submit.rep;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("csrfToken")
    private String mCsrfToken;
    @SerializedName("token")
    private String mToken;

    public String getCsrfToken() {
        return mCsrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        mCsrfToken = csrfToken;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

}
