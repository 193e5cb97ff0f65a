/* Not a Firebase Messaging class: the sign-in SDK's certificate sign-in tasks, which R8 parked under this library name (no artifact holds them); written from the caller JalleFenCommonPlatform (certEapIdPwdAuthHaloE kind 13, loadAccessTokenByRTCertOAuth kind 12). */
package com.google.firebase.messaging;

import android.app.Activity;

import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.beans.CertEapErrorResponseBean;
import com.att.halox.common.beans.CertEapPasswordAuthBean;
import com.att.halox.common.beans.CertOAuthATforRTBean;
import com.att.halox.common.core.WebViewResponseListener;
import com.att.halox.common.utils.CertOAuthLoginTask2;

import app.auth3.FetchTask;
import app.util.taskqueue.Task;

/**
 * Run on the SDK worker. Kind 13: the certificate EAP password sign-in (FetchTask mode 2) to the
 * prepared URL. Kind 12: the access token by refresh token with the client certificate
 * (CertOAuthLoginTask2). Either answer goes to the WebViewResponseListener: the response as text,
 * a failure as the error bean's text.
 */
public final class q_2 implements Task {
    public final int kind;
    public final Object bean;
    public final Activity activity;
    public final String url;
    public final WebViewResponseListener listener;

    public q_2(CertEapPasswordAuthBean bean, Activity activity, String url, WebViewResponseListener listener, int kind) {
        this((Object) bean, activity, url, listener, kind);
    }

    public q_2(CertOAuthATforRTBean bean, Activity activity, String url, WebViewResponseListener listener, int kind) {
        this((Object) bean, activity, url, listener, kind);
    }

    private q_2(Object bean, Activity activity, String url, WebViewResponseListener listener, int kind) {
        this.kind = kind;
        this.bean = bean;
        this.activity = activity;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void execute2() {
        WebResponseCallBack callback = new WebResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                listener.onSuccess(String.valueOf(response));
            }

            @Override
            public void onFailure(CertEapErrorResponseBean error) {
                listener.onFailure(String.valueOf(error));
            }
        };
        if (kind == 13) {
            new FetchTask(url, (CertEapPasswordAuthBean) bean, activity, callback, null, 2).execute2();
        } else {
            new CertOAuthLoginTask2(url, (CertOAuthATforRTBean) bean, activity, callback, null).execute2();
        }
    }
}
