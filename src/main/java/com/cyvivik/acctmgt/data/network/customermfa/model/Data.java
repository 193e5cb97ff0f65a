/*
 * Mutable holder for one CSRF token string.
 */
package com.cyvivik.acctmgt.data.network.customermfa.model;

import com.google.gson.annotations.SerializedName;

public class Data {
    /**
     * Gson maps the JSON key csrfToken onto this m-prefixed field, so the field can be renamed
     * without changing the wire name.
     */
    @SerializedName("csrfToken")
    private String mCsrfToken;

    public String getCsrfToken() {
        return mCsrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        mCsrfToken = csrfToken;
    }
}
