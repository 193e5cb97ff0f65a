package com.att.halox.common.utils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.LogoutRequestBean;
import com.att.halox.common.core.ConsentPermissionResponseListener;
import com.att.halox.common.core.FNChangePasswordListener;
import com.att.halox.common.core.FNOTPListener;
import com.att.halox.common.core.RemoveConsentResponseListener;
import com.att.halox.common.core.SelfApprovalPollingListener;
import com.att.halox.common.core.UpdateInfoApiListener;
import com.att.halox.common.beans.FNChangePasswordErrorResponseBean;
import com.att.halox.common.oauth.AuthorizeResponse;
import com.att.jallefen.common.utils.EnvSelector;
import com.att.jallefen.common.utils.ResponseLogger;
import com.dalvarel.YesHttp.core.YesHttpError;

import android.text.TextUtils;

import app.helpers.AppFeatureBridge;
import app.util.taskqueue.Task;

import java.util.Map;

import network.ErrorListener;

/**
 * One SDK call the platform hands to the background runner; kind picks the call. bean is the
 * call's request bean (kind 8: the AuthorizeResponse), and the third argument is the call's
 * listener (kind 0 and 8: the extra headers / response headers), kept as both listener and extra.
 * Kind 0 revokes the token of a logout (JalleFenApiRequest; its AppFeatureBridge logs a failure);
 * kind 8 is the error side of the authorize request. The
 * other kinds (2 send OTP, 3 FirstNet change password, 4 update device info, 5 push polling,
 * 6 consent permission, 7 remove consent) are FirstNet / Halo E calls the Halo C app never makes
 * successfully here: their listener is told the call failed.
 */
public final class AnalyticsTracker implements Task, ErrorListener {
    public final int kind;
    public final Object bean;
    public final Object listener;
    public final Object extra;

    public AnalyticsTracker(int kind, Object bean, Object listener) {
        this.kind = kind;
        this.bean = bean;
        this.listener = listener;
        this.extra = listener;
    }

    @Override
    public void execute2() {
        switch (kind) {
            case 0: {
                LogoutRequestBean logout = (LogoutRequestBean) bean;
                String url = TextUtils.isEmpty(logout.getRequestUrl()) ? EnvSelector.endPoint.Endpoint4LogOut() : logout.getRequestUrl();
                new JalleFenApiRequest(this, url, new ResponseLogger(1), new AppFeatureBridge(0), JalleFenCommonCore.yeslog).run();
                return;
            }
            default:
                reportFailure("the service is not available");
        }
    }

    @Override
    public void onErrorResponse(YesHttpError error) {
        switch (kind) {
            case 8:
                ((AuthorizeResponse) bean).onAuthorizeFailed(new MyError("loginErrorA", error.getMessage(), (Map) extra));
                return;
            default:
                reportFailure(error.getMessage());
        }
    }

    private void reportFailure(String message) {
        switch (kind) {
            case 2:
                ((FNOTPListener) listener).onFailed(message);
                break;
            case 3:
                ((FNChangePasswordListener) listener).onFailed(new FNChangePasswordErrorResponseBean("FAILED", null, message, null));
                break;
            case 4:
                ((UpdateInfoApiListener) listener).onFailure(message);
                break;
            case 5:
                ((SelfApprovalPollingListener) listener).onFailure(message);
                break;
            case 6:
                ((ConsentPermissionResponseListener) listener).onFailed(message);
                break;
            case 7:
                ((RemoveConsentResponseListener) listener).onFailed(message);
                break;
            default:
                JalleFenCommonCore.yeslog.e("call failed: " + message);
        }
    }
}
