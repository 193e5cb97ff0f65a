package com.att.halox.common.utils;

import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.google.android.gms.internal.common.k;
import com.squareup.picasso.a_2;

import app.tasks2.TaskDispatcher;

import java.lang.ref.ReferenceQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thread with two jobs chosen by kind: 0 is the OAuth timeout watchdog, 1 drains a Picasso
 * ReferenceQueue.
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
                    // Waits 60 seconds, then fails the login only if timeout is still set. Any
                    // navigation or received error clears the flag first.
                    Thread.sleep(60000L);
                    if (HandleCertIDPwdOauth.timeout) {
                        handleCertIDPwdOauth.mactivity.runOnUiThread(new TaskDispatcher(this, 7));
                        handleCertIDPwdOauth.requestListener.onFailure("SERVER_TIME_OUT");
                        handleCertIDPwdOauth.destroyWebView((WebView) this.subject);
                        // Cleared after firing, so each arming reports at most once.
                        HandleCertIDPwdOauth.timeout = false;
                        return;
                    }
                    return;
                } catch (InterruptedException e) {
                    Logger.getLogger(HandleCertIDPwdOauth.class.getName()).log(Level.SEVERE, (String) null, (Throwable) e);
                    return;
                }
            default:
                Handler handler = (k) this.owner;
                // Priority 10 is THREAD_PRIORITY_BACKGROUND.
                android.os.Process.setThreadPriority(10);
                while (true) {
                    try {
                        // Polls with a one-second timeout. Each enqueued reference is sent as
                        // message what=3 carrying reference.a. An unused message is recycled.
                        a_2 reference = (a_2) ((ReferenceQueue) this.subject).remove(1000L);
                        Message obtainMessage = handler.obtainMessage();
                        if (reference != null) {
                            obtainMessage.what = 3;
                            obtainMessage.obj = reference.a;
                            handler.sendMessage(obtainMessage);
                        } else {
                            obtainMessage.recycle();
                        }
                    } catch (InterruptedException e) {
                        // An interrupt ends the loop quietly. Any other exception is posted to the
                        // handler's thread and also ends the loop.
                        return;
                    } catch (Exception e) {
                        handler.post(new TaskDispatcher(e, 24));
                        return;
                    }
                }
        }
    }

    public BackgroundWorkerThread(ReferenceQueue referenceQueue, k handler) {
        this.kind = 1;
        this.subject = referenceQueue;
        this.owner = handler;
        // Runs as a daemon, so this endless loop never keeps the process alive.
        setDaemon(true);
        setName("Picasso-refQueue");
    }
}
