/*
 * Wraps a certificate-based OAuth login as a queued task. The constructor only stores the
 * endpoint, token bean, activity, callback and extra headers. execute2 reads the alias, post data,
 * auth type and user agent from the bean and passes them to a new WebServiceTask, whose
 * doCertOAuthLogin sends the request with the stored headers.
 */
package com.att.halox.common.utils;

import android.app.Activity;

import app.util.taskqueue.Task;

import com.att.halox.common.X509CertUtils.WebResponseCallBack;
import com.att.halox.common.X509CertUtils.WebServiceTask;
import com.att.halox.common.beans.CertOAuthATforRTBean;

import java.util.Map;

public final class CertOAuthLoginTask2 implements Task{
    public final String serviceUrl;
    public final CertOAuthATforRTBean tokenBean;
    public final Activity activity;
    public final WebResponseCallBack callBack;
    public final Map headers;

    public CertOAuthLoginTask2(String urlString, CertOAuthATforRTBean tokenBean, Activity activity, WebResponseCallBack callBack, Map headers){
        this.serviceUrl = urlString;
        this.tokenBean=tokenBean;
        this.activity = activity;
        this.callBack=callBack;
        this.headers = headers;
    }

    @Override
    public final void execute2(){
        // The bean is read when execute2 runs, not at construction, so changes made to it while
        // the task waits in the queue are picked up.
        String alias = this.tokenBean.getAlias();
        String postData = this.tokenBean.getPostData();
        WebServiceTask.AUTH_TYPE authtype = this.tokenBean.getAuth_type();
        String userAgentValue = this.tokenBean.getUserAgentValue();
         (new WebServiceTask(this.serviceUrl, alias, postData, this.activity, this.callBack, authtype, userAgentValue,  null)).doCertOAuthLogin(this.headers);
    }
}
