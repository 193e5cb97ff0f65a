package com.cyvivik.acctmgt.data.models.response.util;

import j.n;
import j.p;
import j.z;

import java.util.ArrayList;
import java.util.List;

public class CustomCookieJar implements p {

    public List<n> cookies = new ArrayList<>();

    public CustomCookieJar() { }

    /**
     * Hands back the same list for every url.
     */
    @Override
    public List<n> loadForRequest(z url) {
        return cookies;
    }

    /**
     * Replaces the stored list with the caller's list, without merging or copying. A null list
     * keeps the old cookies.
     */
    @Override
    public void saveFromResponse(z url, List<n> cookies) {
        if (cookies != null)
            this.cookies = cookies;
    }

}
