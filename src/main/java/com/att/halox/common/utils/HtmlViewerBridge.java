/*
 * Called from page JavaScript with the document HTML; it logs only the length, counting null as
 * zero.
 */
package com.att.halox.common.utils;

import android.webkit.JavascriptInterface;

public final class HtmlViewerBridge {
    @JavascriptInterface
    public void showHTML(String html) {
        LogUtils.i("handleCertIDPwdOauth :", "Webview response received, length : " + (html == null ? 0 : html.length()));
    }
}
