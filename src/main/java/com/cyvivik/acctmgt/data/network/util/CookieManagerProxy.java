package com.cyvivik.acctmgt.data.network.util;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridges between {@link android.webkit.CookieManager} and {@link java.net.CookieManager} in
 * order to provide cookie handling that can be shared between native and WebView
 * network requests.
 */
public class CookieManagerProxy extends CookieManager {
    /**
     * Every cookie read and write goes through this shared WebView cookie manager, so native
     * requests and WebView pages see the same cookies.
     */
    private final android.webkit.CookieManager webkitCookieManager;

    /**
     * Initializes an instance of the CookieManagerProxy class.
     */
    public CookieManagerProxy() {
        this(null, null);
    }

    /**
     * Initializes an instance of the CookieManagerProxy class, using
     * the specified store and policy.
     *
     * @param store  The CookieStore to be used
     * @param policy The CookiePolicy to be used
     */
    public CookieManagerProxy(CookieStore store, CookiePolicy policy) {
        // No java.net store holds cookies here; they live only in the WebView manager.
        super(null, policy);
        webkitCookieManager = android.webkit.CookieManager.getInstance();
    }

    @Override
    public Map<String, List<String>> get(URI uri, Map<String, List<String>> requestHeaders) {
        // Null arguments are rejected here, while put ignores them and returns.
        if (uri == null || requestHeaders == null) {
            throw new IllegalArgumentException("Argument is null");
        }

        String url = uri.toString();
        // Returns an empty map when the WebView manager has no cookie for the URL; otherwise it
        // returns one Cookie header carrying all cookies in a single string.
        Map<String, List<String>> map = new HashMap<>();
        String cookieStr = webkitCookieManager.getCookie(url);

        if (cookieStr != null) {
            map.put("Cookie", Collections.singletonList(cookieStr));
        }

        return map;
    }

    @Override
    public CookieStore getCookieStore() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void put(URI uri, Map<String, List<String>> responseHeaders) {
        if (uri == null || responseHeaders == null) {
            return;
        }

        String url = uri.toString();
        for (String headerKey : responseHeaders.keySet()) {
            // Only Set-Cookie and Set-Cookie2 headers, matched without regard to case, are stored;
            // a null key, which java.net header maps use for the status line, is skipped.
            if (headerKey == null || !(headerKey.equalsIgnoreCase("Set-Cookie2") || headerKey.equalsIgnoreCase("Set-Cookie"))) {
                continue;
            }

            for (String headerValue : responseHeaders.get(headerKey)) {
                // Each header value is handed whole to the WebView manager under the request URL.
                webkitCookieManager.setCookie(url, headerValue);
            }
        }
    }
}
