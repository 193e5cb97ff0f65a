package com.cyvivik.acctmgt.data.model.response.util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CustomCookieJar implements CookieJar {
    private List<Cookie> cookies = new ArrayList<>();

    /**
     * Returns the same list for every URL, whatever its host or path.
     */
    @Override public List<Cookie> loadForRequest(HttpUrl url) {
        return cookies;
    }

    /**
     * Each response replaces the whole stored list. A null list leaves the previous cookies in
     * place.
     */
    @Override public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if ( cookies != null ) {
            this.cookies = cookies;
        }
    }
}
