/*
 * Drives the WebView used for certificate-based OAuth login and routes its outcome to the request
 * listener of HandleCertIDPwdOauth. Client-certificate challenges either reuse a stored key and
 * chain or open the KeyChain chooser, whose ClientCertAliasCallback stores them.
 * shouldOverrideUrlLoading turns redirect URLs into onSuccess or onFailure and destroys the
 * WebView on failure; main-frame load errors fail the same way. Both paths clear the static
 * timeout flag that BackgroundWorkerThread checks after one minute.
 */
package com.att.halox.common.utils;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.security.KeyChain;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fullstory.FS;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class OauthWebViewClient extends WebViewClient {
    public final HandleCertIDPwdOauth oauthHandler;
    public final WebView webView;

    public OauthWebViewClient(HandleCertIDPwdOauth handleCertIDPwdOauth, WebView webView) {
        this.oauthHandler = handleCertIDPwdOauth;
        this.webView = webView;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        LogUtils.i("handleCertIDPwdOauth :", "Webview has finished loading");
        FS.trackWebView(webView);
        webView.loadUrl("javascript:document.location.href = 'source://' + encodeURI(document.getElementsByTagName('pre')[0].innerHTML);");
        LogUtils.i("handleCertIDPwdOauth :", "Webview has been scraped");
        WebView oauthWebView = this.webView;
        FS.trackWebView(oauthWebView);
        oauthWebView.loadUrl("javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        LogUtils.i("handleCertIDPwdOauth :", "onPageStarted");
        super.onPageStarted(webView, url, bitmap);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        LogUtils.i("handleCertIDPwdOauth :", "Webview has received a certificate challenge");
        HandleCertIDPwdOauth handleCertIDPwdOauth = this.oauthHandler;
        // The chooser opens only when neither the key nor the chain is stored. If either is set,
        // both are passed to proceed as they are.
        if (handleCertIDPwdOauth.privateKey == null && handleCertIDPwdOauth.certificates == null) {
            // The empty key-type array and null issuers, host and alias put no filter or
            // preselection on the chooser; -1 is the port argument.
            KeyChain.choosePrivateKeyAlias(handleCertIDPwdOauth.mactivity, new ClientCertAliasCallback(this, clientCertRequest), new String[0], null, null, -1, null);
        } else {
            LogUtils.i("handleCertIDPwdOauth :", "certificate is not null, so request proceed");
            clientCertRequest.proceed(handleCertIDPwdOauth.privateKey, handleCertIDPwdOauth.certificates);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        LogUtils.e("handleCertIDPwdOauth :", "onReceivedError");
        // Subresource failures are ignored. Only a main-frame error fails the login, destroys the
        // WebView and clears the timeout flag.
        if (!webResourceRequest.isForMainFrame()) {
            return;
        }
        HandleCertIDPwdOauth handleCertIDPwdOauth = this.oauthHandler;
        handleCertIDPwdOauth.requestListener.onFailure("Error Description : " + webResourceError.getDescription().toString() + "\n Error Code : " + webResourceError.getErrorCode());
        handleCertIDPwdOauth.destroyWebView(webView);
        HandleCertIDPwdOauth.timeout = false;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        LogUtils.i("handleCertIDPwdOauth :", "Webview SSL error received - " + sslError.toString());
        // Both dialog buttons lead to SslErrorHandler.cancel(), so the load over the failing
        // connection does not go on.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.oauthHandler.mactivity);
        builder.setMessage("cert error");
        builder.setPositiveButton("continue", new SslDialogClickListener(sslErrorHandler, 0));
        builder.setNegativeButton("cancel", new SslDialogClickListener(sslErrorHandler, 1));
        builder.create().show();
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Any navigation counts as a server response, so the watchdog flag is cleared first.
        HandleCertIDPwdOauth.timeout = false;
        LogUtils.i("handleCertIDPwdOauth :", "Url is being over-ridden");
        LogUtils.i("handleCertIDPwdOauth :", "===== URL Response received");
        boolean startsWith = url.startsWith("com.att.cso.haloe.mkapp://code");
        WebView oauthWebView = this.webView;
        HandleCertIDPwdOauth handleCertIDPwdOauth = this.oauthHandler;
        if (!startsWith && !url.startsWith("source://") && !url.startsWith(handleCertIDPwdOauth.redirect_url)) {
            if (handleCertIDPwdOauth.requestListener != null) {
                LogUtils.i("handleCertIDPwdOauth :", "===== on Failure Called ");
                handleCertIDPwdOauth.requestListener.onFailure("Something went wrong on server");
                handleCertIDPwdOauth.destroyWebView(oauthWebView);
                webView.stopLoading();
            } else {
                LogUtils.i("handleCertIDPwdOauth :", "No response callback found");
            }
            return false;
        }
        try {
            String substring = URLDecoder.decode(url, "UTF-8").substring(9);
            LogUtils.i("handleCertIDPwdOauth :", "Response captured");
            if (substring.trim().isEmpty()) {
                if (handleCertIDPwdOauth.requestListener != null) {
                    handleCertIDPwdOauth.requestListener.onFailure("Something went wrong on server");
                }
                handleCertIDPwdOauth.destroyWebView(oauthWebView);
                return true;
            }
            if (handleCertIDPwdOauth.requestListener != null) {
                // Any '&'-separated part containing "error" fails the whole response:
                // "code=abc&state=1" succeeds, while "error=denied" fails. On success, the WebView
                // is not destroyed here.
                String[] split = substring.split("&");
                if (split.length > 0) {
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].contains("error")) {
                            LogUtils.i("handleCertIDPwdOauth :", "===== Error: " + split[i]);
                            LogUtils.i("handleCertIDPwdOauth :", "===== on Failure Called ");
                            handleCertIDPwdOauth.requestListener.onFailure(substring);
                            handleCertIDPwdOauth.destroyWebView(oauthWebView);
                            return true;
                        }
                    }
                }
                LogUtils.i("handleCertIDPwdOauth :", "===== on Success Called ");
                handleCertIDPwdOauth.requestListener.onSuccess(substring);
                return true;
            }
            LogUtils.i("handleCertIDPwdOauth :", "No response callback found");
        } catch (UnsupportedEncodingException e) {
            LogUtils.i("handleCertIDPwdOauth :", "failed to decode source" + e);
        }
        // This point is reached when there is no listener or decoding failed. The WebView is
        // destroyed, and returning true keeps it from loading the URL.
        if (handleCertIDPwdOauth.requestListener != null) {
            handleCertIDPwdOauth.requestListener.onFailure("Something went wrong on server");
        }
        handleCertIDPwdOauth.destroyWebView(oauthWebView);
        return true;
    }
}
