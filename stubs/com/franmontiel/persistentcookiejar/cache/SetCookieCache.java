// Stand-in for PersistentCookieJar's SetCookieCache (not served): an in-memory set of cookies
// where a new cookie replaces the stored one with the same name, domain, path, secure and
// host-only flags. c adds a batch of cookies.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public synchronized void c(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            String key = cookie.name() + '\u0000' + cookie.domain() + '\u0000' + cookie.path()
                    + '\u0000' + cookie.secure() + '\u0000' + cookie.hostOnly();
            cookies.remove(key);
            cookies.put(key, cookie);
        }
    }

    @Override
    public synchronized Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
