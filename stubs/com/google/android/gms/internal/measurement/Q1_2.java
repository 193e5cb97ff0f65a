/* Not a measurement class: the sign-in SDK's own tasks and error listeners, which R8 parked under this library name (no artifact holds them); written from the callers (JalleFenCommonPlatform, AuthRequestTask, AuthRequest, ApiRequest, ApiResponseHandler, TaggedCallbackHandler, hubs2's MultiTaskHandler/TaskHolder). */
package com.google.android.gms.internal.measurement;

import android.text.TextUtils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.jallefen.common.beans.AuthsvcError;
import com.att.jallefen.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.IDPsResponse;
import com.att.halox.common.beans.RegisterationPolicyException;
import com.att.halox.common.core.UniversalCallBack;
import com.att.halox.common.core.UserRegistrationListener;
import com.att.halox.common.oauth.UserInforResponse;
import com.att.halox.common.utils.ApiResponseHandler;
import com.att.halox.common.utils.AuthRequest;
import com.att.halox.common.utils.AuthRequestTask;
import com.att.halox.common.utils.MyError;
import com.att.jallefen.common.utils.ApiRequest;
import com.att.jallefen.common.utils.EnvSelector;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.auth3.PayPalBrowserSwitcher;
import app.callback.TaggedCallbackHandler;
import app.service.util.MultiTaskHandler;
import app.util.taskqueue.Task;
import media.source.TaskExecutor;
import network.BaseRequest;
import network.ErrorListener;
import network.HttpMethod;
import network.ResponseListener2;

/**
 * kind picks the role.
 * Tasks (run on the SDK worker), built with (kind, b, c):
 *   25: user registration (MK): b the UserRegistrationMKBean, c the UserRegistrationListener;
 *   26: update PIN (MK): b the UpdatePinRequestBean, c the UpdatePinMKListener;
 *   28: log out: b the access token, c the caller's extra headers (may be null).
 * Error listeners of a request, built with (kind, owner, flag, headers map shared with the request):
 *   25: the user registration above (its listener c is told onFailed);
 *   23: user info of a MultiTaskHandler (its first is the UserInforResponse);
 *   24: the password/PIN/device sign-in of an AuthRequestTask (its listener is told onFailed);
 *   27: FirstNet identity providers of a MultiTaskHandler (its first is the IDPsResponse).
 *   22: access token by user id and password of an app.core.TaskHolder (its target is the AccessTokenResponse).
 *   29: access token by refresh token of an app.auth3.PayPalBrowserSwitcher (kind 6, its second is the
 *       AccessTokenResponse); also that request's success callback (UniversalCallBack), fed by TypedObjectResponse.
 */
public final class Q1_2 implements Task, ErrorListener, UniversalCallBack {
    public final int kind;
    public final Object b;
    public final Object c;

    public Q1_2(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }

    public Q1_2(int kind, Object owner, boolean flag, HashMap headers) {
        this.kind = kind;
        this.b = owner;
        this.c = headers;
    }

    @Override
    public void execute2() {
        switch (kind) {
            case 25: {
                com.att.jallefen.common.beans.BaseRequest bean = (com.att.jallefen.common.beans.BaseRequest) b;
                String url = TextUtils.isEmpty(bean.getRequestUrl()) ? EnvSelector.endPoint.Endpoint4UserRegistration() : bean.getRequestUrl();
                new TaskExecutor(2).submit(new ApiRequest(this, url, new ApiResponseHandler(this, 1), this, JalleFenCommonCore.yeslog));
                return;
            }
            case 26: {
                com.att.jallefen.common.beans.BaseRequest bean = (com.att.jallefen.common.beans.BaseRequest) b;
                String url = TextUtils.isEmpty(bean.getRequestUrl()) ? EnvSelector.endPoint.Endpoint4UpdatePin() : bean.getRequestUrl();
                new TaskExecutor(2).submit(new AuthRequest(this, url, new ApiResponseHandler(this, 2), new TaggedCallbackHandler(this, 11), JalleFenCommonCore.yeslog));
                return;
            }
            case 28: {
                final String accessToken = (String) b;
                final Map extraHeaders = (Map) c;
                new TaskExecutor(2).submit(new BaseRequest(HttpMethod.POST, EnvSelector.endPoint.Endpoint4LogOut(), new ResponseListener2() {
                    @Override
                    public void responseMe(String response) {
                        JalleFenCommonCore.yeslog.d("the response in LogOut>>>:" + response);
                    }
                }, this, JalleFenCommonCore.yeslog, (short) 1) {
                    @Override
                    public void addHeaders(HashMap headers) {
                        if (extraHeaders != null) {
                            headers.putAll(extraHeaders);
                        }
                    }

                    @Override
                    public void addParams(HashMap params) {
                        params.put("token", accessToken);
                        params.put("token_type_hint", "access_token");
                    }
                });
                return;
            }
            default:
                throw new IllegalArgumentException("not a task kind: " + kind);
        }
    }

    @Override
    public void onErrorResponse(YesHttpError error) {
        switch (kind) {
            case 23: {
                JalleFenCommonCore.yeslog.e("error in loadUserInfor: " + error.getMessage());
                UserInforResponse listener = (UserInforResponse) ((MultiTaskHandler) b).first;
                if (listener != null) {
                    listener.onUserInforFailed(new MyError(null, error.getMessage(), (Map) c));
                }
                return;
            }
            case 25: {
                JalleFenCommonCore.yeslog.e("error in userRegistration: " + error.getMessage());
                if (c != null) {
                    ((UserRegistrationListener) c).onFailed(new RegisterationPolicyException(null, error.getMessage(), null, null));
                }
                return;
            }
            case 24: {
                JalleFenCommonCore.yeslog.e("error in authsvc: " + error.getMessage());
                AuthRequestTask task = (AuthRequestTask) b;
                if (task.listener != null) {
                    task.listener.onFailed(new AuthsvcError(task.request.getClient_id(), task.request.getState(),
                            "network error", error.getMessage(), null, (Map) c));
                }
                return;
            }
            case 22: {
                JalleFenCommonCore.yeslog.e("error in loadAccessTokenByIPW: " + error.getMessage());
                com.att.halox.common.oauth.AccessTokenResponse listener = (com.att.halox.common.oauth.AccessTokenResponse) ((app.core.TaskHolder) b).target;
                if (listener != null) {
                    listener.onTokenFailed(new MyError(null, error.getMessage(), (Map) c));
                }
                return;
            }
            case 29: {
                JalleFenCommonCore.yeslog.e("error in loadAccessTokenByRefreshToken: " + error.getMessage());
                OnFailed(new MyError(null, error.getMessage(), (Map) c));
                return;
            }
            case 27: {
                JalleFenCommonCore.yeslog.e("error in loadFirstNet_IDPs: " + error.getMessage());
                IDPsResponse listener = (IDPsResponse) ((MultiTaskHandler) b).first;
                if (listener != null) {
                    ArrayList<MyError> errors = new ArrayList<>();
                    errors.add(new MyError(null, error.getMessage(), (Map) c));
                    listener.onIDPsError(errors);
                }
                return;
            }
            default:
                // kind 28 (log out): a failed logout is only logged
                JalleFenCommonCore.yeslog.e("request failed: " + error.getMessage());
        }
    }

    /** Kind 29: the tokens of the refresh-token request go to the switcher's AccessTokenResponse. */
    @Override
    public void onSuccess(Object response) {
        com.att.halox.common.oauth.AccessTokenResponse listener = (com.att.halox.common.oauth.AccessTokenResponse) ((PayPalBrowserSwitcher) b).second;
        if (listener != null) {
            listener.onTokenSuccess((AuthsvcResponse) response);
        }
    }

    /** Kind 29: a failure reaches the switcher's AccessTokenResponse with the response headers gathered so far. */
    @Override
    public void OnFailed(Object error) {
        com.att.halox.common.oauth.AccessTokenResponse listener = (com.att.halox.common.oauth.AccessTokenResponse) ((PayPalBrowserSwitcher) b).second;
        if (listener != null) {
            MyError myError = (MyError) error;
            myError.setHttpResponseHeader((Map) c);
            listener.onTokenFailed(myError);
        }
    }
}
