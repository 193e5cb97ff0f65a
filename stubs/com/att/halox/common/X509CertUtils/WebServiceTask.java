/* Stand-in for the sign-in SDK class com.att.halox.common.X509CertUtils.WebServiceTask (not served by any registry), written from its callers in the app. */
package com.att.halox.common.X509CertUtils;

import android.app.Activity;

import com.att.halox.common.beans.CertEapErrorResponseBean;

import java.util.Map;

public class WebServiceTask {

    public enum AUTH_TYPE {
        CERT_PASSWORD, CERT_EAP_PASSWORD, CERT_OAUTH
    }

    /** Told when the certificate login fails with an exception. */
    public interface ExceptionHandler {
        void onFailure(Exception error);
    }

    private final String serviceUrl;
    private final String alias;
    private final String postData;
    private final Activity activity;
    private final WebResponseCallBack callBack;
    private final AUTH_TYPE authType;
    private final String userAgentValue;
    private final String postDataToPrint;

    public WebServiceTask(String serviceUrl, String alias, String postData, Activity activity, WebResponseCallBack callBack,
                          AUTH_TYPE authType, String userAgentValue, String postDataToPrint) {
        this.serviceUrl = serviceUrl;
        this.alias = alias;
        this.postData = postData;
        this.activity = activity;
        this.callBack = callBack;
        this.authType = authType;
        this.userAgentValue = userAgentValue;
        this.postDataToPrint = postDataToPrint;
    }

    /**
     * Stand-in: a login with a device client certificate needs the carrier's certificate service,
     * which the app cannot reach, so it always fails through the callback.
     */
    public void doCertOAuthLogin(Map headers) {
        CertEapErrorResponseBean error = new CertEapErrorResponseBean();
        error.setResult("certificate login is not available");
        reportFailure(this, error, new IllegalStateException("no client certificate service"));
    }

    public static void reportFailure(WebServiceTask task, CertEapErrorResponseBean errorBean, Exception error) {
        if (task != null && task.callBack != null) {
            if (errorBean.getResult() == null && error != null) {
                errorBean.setResult(error.getMessage());
            }
            task.callBack.onFailure(errorBean);
        }
    }
}
