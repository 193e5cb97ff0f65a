/*
 * Builds the HTTP requests for several authentication calls through one BaseRequest subclass,
 * where the constructor overload chosen fixes a kind code from 0 to 6 and every override then
 * switches on that kind. Kind 0 sends an AuthRequestTask body with caller headers. Kinds 1 and 2
 * send a pin with a bearer token, and kind 3 posts a client ID. Kind 4 sends userid and lastName,
 * kind 5 sends userid, token and password, and kind 6 sends new and old passwords with a bearer
 * token. The fields payload, extra and body have no fixed type, so every cast below must stay in
 * step with the constructor that set the kind.
 */
package com.att.halox.common.utils;

import com.att.jallefen.common.utils.CallbackDispatcher;
import com.att.jallefen.common.utils.ResponseLogger;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.ChangePwdBean;
import com.att.halox.common.beans.ForgotPasswordBean;
import com.att.halox.common.beans.IDPsResponse;
import com.att.halox.common.beans.SendOTPBean;
import com.att.halox.common.beans.UpdatePinRequestBean;
import com.google.android.gms.internal.measurement.Q1_2;
import app.callback.TaggedCallbackHandler;
import app.callback2.TaggedCallback;
import app.callback2.TaskDispatcher;
import callbacks.HotlineFeeCallback;
import network.BaseRequest;
import network.Logger2;
import network.ResponseHandler;
import app.service.util.MultiTaskHandler;
import app.util.taskqueue.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthRequest extends BaseRequest {
    /**
     * Set once per constructor, 0 to 6 in declaration order, and decides which cast each override
     * applies to payload, extra and body.
     */
    public final int kind;
    /**
     * Concrete type per kind: AuthRequestTask (0), MultiTaskHandler (1, 3), Q1_2 (2),
     * AnalyticsTracker (4, 6) or MultiModeTaskHandler (5).
     */
    public final Task payload;
    /**
     * Holds the shared response-header HashMap for kinds 0 and 3, the response handler for kinds 1
     * and 2, and the lazily filled JSON body for kinds 4 to 6.
     */
    public final Object extra;
    /**
     * Mirrors extra: it holds the response handler for kinds 0, 4, 5 and 6, and the lazily filled
     * JSON body for kinds 1 to 3.
     */
    public final Object body;

    /**
     * Kind 0: the HashMap is the same instance AuthRequestTask gives to the result listener and
     * the Q1_2 callback, so whatever handleResponseHeaders puts in it is visible to both.
     */
    public AuthRequest(AuthRequestTask requestTask, String url, RequestResultListener resultListener, Q1_2 responseCallback, Logger2 logger, HashMap hashMap) {
        super(url, resultListener, responseCallback, logger, (short) 2);
        this.kind = 0;
        this.payload = requestTask;
        this.extra = hashMap;
        this.body = new AuthsvcResponseHandler(this, 0);
    }

    /**
     * Kinds 1 and 2 keep the JSON body in body and the handler in extra, while kinds 4 to 6 swap
     * those two roles.
     */
    public AuthRequest(MultiTaskHandler multiTaskHandler, String url, ResponseLogger responseLogger, NotificationParams notificationParams, Logger2 logger) {
        super(url, responseLogger, notificationParams, logger);
        this.kind = 1;
        this.payload = multiTaskHandler;
        this.body = new JSONObject();
        this.extra = new TaggedHolder(this, 9);
    }

    public AuthRequest(Q1_2 responseCallback, String url, ApiResponseHandler apiResponseHandler, TaggedCallbackHandler taggedCallbackHandler, Logger2 logger) {
        super(url, apiResponseHandler, taggedCallbackHandler, logger);
        this.kind = 2;
        this.payload = responseCallback;
        this.body = new JSONObject();
        this.extra = new TaskDispatcher(this, 11);
    }

    /**
     * Kind 3 creates no handler of its own, so getResponseHandler falls back to the superclass,
     * and it collects response headers into the HashMap as kind 0 does.
     */
    public AuthRequest(MultiTaskHandler multiTaskHandler, String url, RequestResultListener resultListener, Q1_2 responseCallback, Logger2 logger, HashMap hashMap) {
        super(url, resultListener, responseCallback, logger, (short) 2);
        this.kind = 3;
        this.payload = multiTaskHandler;
        this.extra = hashMap;
        this.body = new JSONObject();
    }

    public AuthRequest(AnalyticsTracker analyticsTracker, String url, ApiResponseHandler apiResponseHandler, TaggedCallback taggedCallback, Logger2 logger) {
        super(url, apiResponseHandler, taggedCallback, logger, (short) 2);
        this.kind = 4;
        this.payload = analyticsTracker;
        this.body = new HotlineFeeCallback(this, 11);
        this.extra = new JSONObject();
    }

    public AuthRequest(MultiModeTaskHandler multiModeTaskHandler, String url, ApiResponseHandler apiResponseHandler, NotificationParams notificationParams, Logger2 logger) {
        super(url, apiResponseHandler, notificationParams, logger, (short) 2);
        this.kind = 5;
        this.payload = multiModeTaskHandler;
        this.body = new CallbackDispatcher(this, 10);
        this.extra = new JSONObject();
    }

    public AuthRequest(AnalyticsTracker analyticsTracker, String url, ApiResponseHandler apiResponseHandler, TaggedHolder taggedHolder, Logger2 logger) {
        super(url, apiResponseHandler, taggedHolder, logger);
        this.kind = 6;
        this.payload = analyticsTracker;
        this.body = new TaggedCallback(this, 11);
        this.extra = new JSONObject();
    }

    @Override
    public ResponseHandler getResponseHandler() {
        // Kind 3 has no case here, so it reaches the default along with any unknown kind and gets
        // the superclass handler.
        switch (this.kind) {
            case 0:
                return (AuthsvcResponseHandler) this.body;
            case 1:
                return (TaggedHolder) this.extra;
            case 2:
                return (TaskDispatcher) this.extra;
            case 4:
                return (HotlineFeeCallback) this.body;
            case 5:
                return (CallbackDispatcher) this.body;
            case 6:
                return (TaggedCallback) this.body;
            default:
                return super.getResponseHandler();
        }
    }

    @Override
    public void addHeaders(HashMap headers) {
        switch (this.kind) {
            case 0:
                headers.put("Content-Type", "application/json");
                AuthRequestTask authRequestTask = (AuthRequestTask) this.payload;
                Map taskHeaders = authRequestTask.headers;
                boolean hasUserAgent = false;
                // Caller headers are copied after Content-Type is set, so a caller Content-Type
                // with the same spelling replaces the JSON default, while one with different case
                // is added alongside it because HashMap keys are case-sensitive.
                if (taskHeaders != null && !taskHeaders.isEmpty()) {
                    Map customHeaders = authRequestTask.headers;
                    Set<String> keySet = customHeaders.keySet();
                    if (keySet != null && !keySet.isEmpty()) {
                        for (String key : keySet) {
                            // The check ignores case, so a caller header named user-agent also
                            // suppresses the system value added below.
                            if ("User-Agent".equalsIgnoreCase(key)) {
                                hasUserAgent = true;
                            }
                            headers.put(key, (String) customHeaders.get(key));
                        }
                    }
                }
                if (!hasUserAgent) {
                    try {
                        // Takes the http.agent system property. Any exception from the lookup or
                        // put is logged and leaves the header unset.
                        headers.put("User-Agent", System.getProperty("http.agent"));
                        return;
                    } catch (Exception e) {
                        JalleFenCommonCore.yeslog.e("User-Agent property cannot be retrieved from System");
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                // Kind 1 sends only the bearer token, read from the UpdatePinRequestBean in the
                // handler's first slot, and sets no Content-Type.
                headers.put("Authorization", "Bearer " + ((UpdatePinRequestBean) ((MultiTaskHandler) this.payload).first).getAccess_token());
                return;
            case 2:
                Q1_2 responseCallback = (Q1_2) this.payload;
                // Kind 2 adds the same bean's sub value as userGUID next to the token.
                headers.put("Authorization", "Bearer " + ((UpdatePinRequestBean) responseCallback.b).getAccess_token());
                headers.put("userGUID", ((UpdatePinRequestBean) responseCallback.b).getSub());
                headers.put("Content-Type", "application/json");
                return;
            case 4:
                // Kinds 4 and 5 only declare a JSON body, and kind 3 falls to the default and adds
                // no header.
                headers.put("Content-Type", "application/json");
                return;
            case 5:
                headers.put("Content-Type", "application/json");
                return;
            case 6:
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.payload;
                headers.put("Authorization", "Bearer " + ((ChangePwdBean) analyticsTracker.bean).getAccessToken());
                ChangePwdBean changePwdBean = (ChangePwdBean) analyticsTracker.bean;
                headers.put("userGuid", changePwdBean.getUserGuid());
                // userGroup and userGroups carry the same value and are both skipped when the
                // group is null or empty; with group "a", both headers are set to "a".
                if (changePwdBean.getUserGroup() != null && !changePwdBean.getUserGroup().isEmpty()) {
                    headers.put("userGroup", changePwdBean.getUserGroup());
                }
                if (changePwdBean.getUserGroup() != null && !changePwdBean.getUserGroup().isEmpty()) {
                    headers.put("userGroups", changePwdBean.getUserGroup());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void handleResponseHeaders(Map map) {
        // Only kinds 0 and 3 hold a HashMap in extra, so only they collect response headers; for
        // other kinds extra is a handler or a JSON object and must not be cast this way.
        switch (this.kind) {
            case 0:
                // Hands the raw response header map together with the shared HashMap that the
                // listener and callback also hold.
                CertAuthRequests.copyFirstValues(map, (HashMap) this.extra);
                return;
            case 3:
                CertAuthRequests.copyFirstValues(map, (HashMap) this.extra);
                return;
            default:
                return;
        }
    }

    @Override
    public final String getBody() {
        // Kind 0 serialises the task's requestBody on every call. The other kinds build their JSON
        // on the first call and cache it in a field, so once the object is non-empty later calls
        // return it without reading the beans again.
        switch (this.kind) {
            case 0:
                return ((AuthRequestTask) this.payload).requestBody.toString();
            case 1:
                MultiTaskHandler multiTaskHandler = (MultiTaskHandler) this.payload;
                JSONObject updatePinJson = (JSONObject) this.body;
                // If both pin and sub are null the object stays empty, so the body sent is {} and
                // the next call tries to fill it again.
                if (updatePinJson.length() == 0) {
                    try {
                        // The pin key is added when getPin is non-null and the sub key when
                        // getSub is non-null.
                        if (((UpdatePinRequestBean) multiTaskHandler.first).getPin() != null) {
                            updatePinJson.put("pin", ((UpdatePinRequestBean) multiTaskHandler.first).getPin());
                        }
                        if (((UpdatePinRequestBean) multiTaskHandler.first).getSub() != null) {
                            updatePinJson.put("sub", ((UpdatePinRequestBean) multiTaskHandler.first).getSub());
                        }
                    } catch (JSONException e) {
                        JalleFenCommonCore.yeslog.d(e.getMessage());
                    }
                }
                return updatePinJson.toString();
            case 2:
                Q1_2 responseCallback = (Q1_2) this.payload;
                JSONObject pinJson = (JSONObject) this.body;
                if (pinJson.length() == 0) {
                    try {
                        if (((UpdatePinRequestBean) responseCallback.b).getPin() != null) {
                            pinJson.put("pin", ((UpdatePinRequestBean) responseCallback.b).getPin());
                        }
                    } catch (JSONException e2) {
                        JalleFenCommonCore.yeslog.d(e2.getMessage());
                    }
                }
                return pinJson.toString();
            case 3:
                MultiTaskHandler multiTaskHandler2 = (MultiTaskHandler) this.payload;
                JSONObject clientJson = (JSONObject) this.body;
                if (clientJson.length() == 0) {
                    try {
                        // If the put fails, the error reaches the IDPsResponse held in first as a
                        // one-element list carrying the shared header map, and the method still
                        // returns clientJson, which may then be {}.
                        clientJson.put("clientID", (String) multiTaskHandler2.second);
                    } catch (JSONException e3) {
                        if (((IDPsResponse) multiTaskHandler2.first) != null) {
                            MyError myError = new MyError(null, e3.getMessage(), (HashMap) this.extra);
                            ArrayList<MyError> arrayList = new ArrayList<>();
                            arrayList.add(myError);
                            ((IDPsResponse) multiTaskHandler2.first).onIDPsError(arrayList);
                        }
                    }
                }
                return clientJson.toString();
            case 4:
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.payload;
                JSONObject otpJson = (JSONObject) this.extra;
                if (otpJson.length() == 0) {
                    try {
                        // A failure part-way leaves earlier keys in place, and once any key is
                        // present the object counts as built and is not refilled.
                        otpJson.put("userid", ((SendOTPBean) analyticsTracker.bean).getUserid());
                        otpJson.put("lastName", ((SendOTPBean) analyticsTracker.bean).getLastName());
                    } catch (JSONException e4) {
                        JalleFenCommonCore.yeslog.e("sendFNOTP error:" + e4.getMessage());
                    }
                }
                return otpJson.toString();
            case 5:
                MultiModeTaskHandler multiModeTaskHandler = (MultiModeTaskHandler) this.payload;
                JSONObject forgotPwdJson = (JSONObject) this.extra;
                if (forgotPwdJson.length() == 0) {
                    try {
                        forgotPwdJson.put("userid", ((ForgotPasswordBean) multiModeTaskHandler.target).getUserid());
                        forgotPwdJson.put("token", ((ForgotPasswordBean) multiModeTaskHandler.target).getToken());
                        forgotPwdJson.put("password", ((ForgotPasswordBean) multiModeTaskHandler.target).getPassword());
                    } catch (JSONException e5) {
                        JalleFenCommonCore.yeslog.e("ForgetPwdFNApplyChange error:" + e5.getMessage());
                    }
                }
                return forgotPwdJson.toString();
            default:
                // The default covers kind 6 and reads the same ChangePwdBean whose token and group
                // feed addHeaders.
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) this.payload;
                JSONObject changePwdJson = (JSONObject) this.extra;
                if (changePwdJson.length() == 0) {
                    try {
                        changePwdJson.put("newPassword", ((ChangePwdBean) analyticsTracker2.bean).getNewPassword());
                        changePwdJson.put("oldPassword", ((ChangePwdBean) analyticsTracker2.bean).getOldPassword());
                    } catch (JSONException e6) {
                        JalleFenCommonCore.yeslog.e("ForgetPwdFNApplyChange error:" + e6.getMessage());
                    }
                }
                return changePwdJson.toString();
        }
    }
}
