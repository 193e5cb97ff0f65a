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
     * Hands back the stored cookies that match the url's domain, path and scheme.
     */
    @Override
    public List<n> loadForRequest(z url) {
        List<n> matching = new ArrayList<>();
        for (n cookie : cookies) {
            if (cookie.matches(url))
                matching.add(cookie);
        }
        return matching;
    }

    /**
     * Merges the caller's cookies into a copy of the stored list, keeping earlier cookies. A null list
     * keeps the old cookies.
     */
    @Override
    public void saveFromResponse(z url, List<n> cookies) {
        if (cookies != null) {
            List<n> merged = new ArrayList<>(cookies);
            for (n old : this.cookies) {
                if (!merged.contains(old))
                    merged.add(old);
            }
            this.cookies = merged;
        }
    }

}
