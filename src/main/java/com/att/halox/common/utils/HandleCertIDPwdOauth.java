/*
 * Drives a certificate-based OAuth login inside a WebView. The constructor captures the alias,
 * activity, form body, service URL, redirect URL and a separate copy of the body for logging.
 * readCertificate stores the listener and hands this object to a background TaskHolder.
 * startWebView builds a WebView with file and content access turned off, posts the form body to
 * the service and starts a BackgroundWorkerThread on that view. The certificates and privateKey
 * fields start null and are public, so other code can fill them in; destroyWebView tears a view
 * down. The static timeout flag is shared by every instance.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.webkit.WebView;

import com.att.halox.common.core.WebViewResponseListener;
import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_barcode.BackgroundTaskRunner;
import app.core.TaskHolder;

import java.io.UnsupportedEncodingException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class HandleCertIDPwdOauth {

    private static final String TAG="handleCertIDPwdOauth :";


    public final String alias;
    /**
     * Because this is static, one value is shared by all instances. startWebView sets it to true,
     * and nothing here sets it back to false.
     */
    public static boolean timeout = false;

    public X509Certificate[] certificates = null;

    public PrivateKey privateKey = null;

    final String redirect_url;

    public final Activity mactivity;
    private final String oauthService;
    private final String postData;
    /**
     * Logging uses this instead of postData. When it is null, the body is not logged at all.
     */
    private String postDataToPrint;

    WebViewResponseListener requestListener;

    public HandleCertIDPwdOauth(String alias, Activity activity, String postData, String oauthService, String redirect, String dataForLog) {
        this.alias = alias;
        this.mactivity = activity;
        this.oauthService = oauthService;
        this.redirect_url = redirect;
        this.postData= postData;
        this.postDataToPrint = dataForLog;
        LogUtils.i(TAG, "Cert ID Handle Pwd ======= Started");
    }

    public void readCertificate(final WebViewResponseListener listener) {
        requestListener = listener;


        // This only decides what gets logged. The background task at the end runs whether or not
        // an alias or certificates are present.
        if ((this.alias != null && !this.alias.equals("")) || this.certificates != null) {

            LogUtils.i(TAG, "Alias: " + this.alias);
            if(this.postDataToPrint !=null) {
                LogUtils.i(TAG, "Post Data: " + this.postDataToPrint);
            }else{
                LogUtils.i(TAG, "Post Data: not logged");
            }
            LogUtils.i(TAG, "URL : " + this.oauthService);
        } else {
            LogUtils.i(TAG, "Alias: Not found");
        }

        // The same listener was stored in requestListener just before this, so the task and this
        // object see one listener.
        BackgroundTaskRunner.execute(new TaskHolder(this, listener));
    }

    /* Creates the WebView and posts the OAuth form data to the service. */
    public void startWebView() {

        LogUtils.i(TAG, "Web View Started");


        byte[] postDataBytes = null;
        try {
            postDataBytes = postData.getBytes("UTF8");
            if (postDataToPrint != null) {
                LogUtils.i(TAG, "Post Data : " + postDataToPrint);
            }
        } catch (UnsupportedEncodingException e) {
            LogUtils.i(TAG, "Error: Unsupported Encoding Exception for UTF8");
        }

        WebView myWebView = new WebView(mactivity);
        myWebView.getSettings().setJavaScriptEnabled(true);  //Enable Java Script

        // Exposes an HtmlViewerBridge object to page JavaScript under the name HtmlViewer. This
        // relies on JavaScript having been enabled on the line above.
        myWebView.addJavascriptInterface(new HtmlViewerBridge(), "HtmlViewer");

        //Restrict content and file access
        myWebView.getSettings().setDomStorageEnabled(true);
        myWebView.getSettings().setAllowContentAccess(false);
        myWebView.getSettings().setAllowFileAccess(false);
        myWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        myWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        myWebView.clearSslPreferences();
        myWebView.clearCache(true);

        // The client is installed through FS.setWebViewClient, and the view is registered with
        // FS.trackWebView before the post. OauthWebViewClient receives both this handler and the
        // view.
        FS.setWebViewClient(myWebView, new OauthWebViewClient(this, myWebView));
        LogUtils.i(TAG, "Webview Posting URL");
        FS.trackWebView(myWebView);
        myWebView.postUrl(oauthService, postDataBytes);

        // Started only after the post has been issued. It receives this handler and the same view.
        new BackgroundWorkerThread(this, myWebView).start();
        if (!timeout)
            timeout = true;
    }

    public void destroyWebView(final WebView webView) {
        // Views and history are cleared and the page is blanked with about:blank before destroy
        // runs last, because a WebView cannot be used after destroy.
        webView.removeAllViews();
        webView.clearHistory();
        webView.clearCache(true);
        FS.trackWebView(webView);
        webView.loadUrl("about:blank");
        webView.destroy();
    }

}
