package com.cyvivik.acctmgt.data.network.customermfa.model;

import e4.b_2;

/**
 * Unlike the other models here, the token is mutable. It stays null until setCsrfToken is called.
 */
public class Data {
    @b_2("csrfToken")
    private String mCsrfToken;

    public String getCsrfToken() {
        return mCsrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        mCsrfToken = csrfToken;
    }
}
