package com.google.android.gms.internal.mlkit_vision_barcode;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * App helpers that R8 parked in this ML Kit class (not ML Kit API), written from the callers:
 * URL-encoding, and the signed-in web redirect (the redirect-init address with the access token,
 * the encoded target page and that page's path).
 */
public final class WebRedirectUrls {
    private WebRedirectUrls() {
    }

    /** The text URL-encoded as UTF-8. */
    public static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * redirectInit?access_token=TOKEN&REDIRECTPARAM=ENCODEDTARGET&NEXTPATHPARAM=PATH, where PATH is
     * the encoded path of the target page.
     */
    public static String signedInRedirect(String redirectInit, String accessToken, String redirectParam, String nextPathParam,
                           String encodedTarget) {
        String path;
        try {
            path = Uri.parse(URLDecoder.decode(encodedTarget, "UTF-8")).getPath();
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            path = null;
        }
        return redirectInit + "?access_token=" + urlEncode(accessToken) + "&" + redirectParam + "=" + encodedTarget
                + "&" + nextPathParam + "=" + urlEncode(path == null ? "/" : path);
    }
}
