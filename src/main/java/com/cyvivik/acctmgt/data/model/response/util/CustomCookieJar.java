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
     * Each response's cookies replace stored cookies with the same name, domain and path; other
     * stored cookies are kept. A null list leaves the previous cookies in place.
     */
    @Override public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        if ( cookies != null ) {
            List<Cookie> merged = new ArrayList<>();
            for (Cookie old : this.cookies) {
                boolean replaced = false;
                for (Cookie c : cookies) {
                    if (c.name().equals(old.name()) && c.domain().equals(old.domain())
                            && c.path().equals(old.path())) {
                        replaced = true;
                        break;
                    }
                }
                if (!replaced) {
                    merged.add(old);
                }
            }
            merged.addAll(cookies);
            this.cookies = merged;
        }
    }
}
