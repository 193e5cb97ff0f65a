/*
 * Data object inside OrderSubmitResponse, which Gson fills with two strings from the "token" and
 * "csrfToken" keys. The accessors only read and write those public fields.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.submit.rep;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("token")
    public String mToken;
    @SerializedName("csrfToken")
    public String mCsrfToken;

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public String getCsrfToken() {
        return mCsrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        mCsrfToken = csrfToken;
    }

}
