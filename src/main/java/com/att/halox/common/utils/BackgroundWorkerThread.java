/*
 * Runs a one-minute watchdog on its own thread for the WebView certificate login. The constructor
 * fixes kind to 0, the only case run() handles, and stores the handler and WebView that are torn
 * down on expiry. After sleeping 60 seconds, the thread checks the static timeout flag on
 * HandleCertIDPwdOauth, which the WebView callbacks clear as soon as the page responds or fails.
 */
package com.att.halox.common.utils;

import android.webkit.WebView;

import app.tasks2.TaskDispatcher;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thread with jobs chosen by kind: 0 is the OAuth timeout watchdog.
 */
public final class BackgroundWorkerThread extends Thread {
    public final int kind;

    public final Object owner;

    public final Object subject;

    public BackgroundWorkerThread(HandleCertIDPwdOauth handleCertIDPwdOauth, WebView webView) {
        this.kind = 0;
        this.owner = handleCertIDPwdOauth;
        this.subject = webView;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                HandleCertIDPwdOauth handleCertIDPwdOauth = (HandleCertIDPwdOauth) this.owner;
                try {
                    LogUtils.d("handleCertIDPwdOauth :", "Inside run of thread");
                    Thread.sleep(60000L);
                    // A flag that is still set means no navigation or error cleared it within the
                    // minute. The watchdog then reports SERVER_TIME_OUT, destroys the WebView and
                    // resets the flag.
                    if (HandleCertIDPwdOauth.timeout) {
                        handleCertIDPwdOauth.mactivity.runOnUiThread(new TaskDispatcher(this, 7));
                        handleCertIDPwdOauth.requestListener.onFailure("SERVER_TIME_OUT");
                        handleCertIDPwdOauth.destroyWebView((WebView) this.subject);
                        HandleCertIDPwdOauth.timeout = false;
                        return;
                    }
                    return;
                } catch (InterruptedException e) {
                    Logger.getLogger(HandleCertIDPwdOauth.class.getName()).log(Level.SEVERE, (String) null, (Throwable) e);
                    return;
                }
        }
    }

}
