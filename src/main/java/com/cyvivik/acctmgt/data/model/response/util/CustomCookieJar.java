package com.cyvivik.acctmgt.data.model.response.util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CustomCookieJar implements CookieJar {
    private List<Cookie> cookies = new ArrayList<>();

    /**
     * Returns the stored cookies whose domain, path and secure flag match the URL.
     */
    @Override public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie c : cookies) {
            if (c.matches(url)) {
                matching.add(c);
            }
        }
        return matching;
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
