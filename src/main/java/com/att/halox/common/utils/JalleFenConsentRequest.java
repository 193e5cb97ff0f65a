/*
 * Builds two account requests from one class, chosen by kind. Kind 0 is a PUT that changes a
 * password: headers carry a bearer token and userGUID from a ChangePwdMKHaloE, params carry the
 * old and new password, and responses go to an ActionHandler built around this request. Kind 1 is
 * a POST that grants app consent. It sends a caller-supplied cookie and code challenge fields, and
 * onResponse copies response values into a HashMap that is passed to the caller's
 * ConsentPermissionResponseListener. The body and responseListener fields change meaning with
 * kind, so every cast inside the overrides depends on it.
 */
package com.att.halox.common.utils;

import com.att.jallefen.common.utils.CallbackDispatcher;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.jallefen.common.beans.AppConsentPermissionBean;
import com.att.halox.common.beans.ChangePwdMKHaloE;
import com.att.halox.common.core.ConsentPermissionResponseListener;
import app.auth3.ActionHandler;
import callbacks.HotlineFeeCallback;
import network.BaseRequest;
import network.HttpMethod;
import network.Logger2;
import network.ResponseHandler;
import app.util.taskqueue.Task;
import textutil.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class JalleFenConsentRequest extends BaseRequest {

    /**
     * Holds a MultiModeTaskHandler for kind 0 and an AnalyticsTracker for kind 1; both are stored
     * as Task.
     */
    public final Task requestData;
    public final Object body;
    /**
     * Holds an ActionHandler for kind 0 and a result HashMap for kind 1.
     */
    public final Object responseListener;
    // Selects which request variant this instance builds headers and params for
    public final int kind;

    public JalleFenConsentRequest(MultiModeTaskHandler multiModeTaskHandler, String url, ApiResponseHandler apiResponseHandler, CallbackDispatcher callbackDispatcher, Logger2 logger2) {
        super(HttpMethod.PUT, url, apiResponseHandler, callbackDispatcher, logger2, (short) 2);
        kind = 0;
        requestData = multiModeTaskHandler;
        // ActionHandler receives this request and the code 12. getResponseHandler returns it for
        // kind 0.
        responseListener = new ActionHandler(this, 12);
        // Starts empty. addParams adds the password params only while it stays empty.
        body = new JSONObject();
    }

    /**
     * cookie becomes body and is later sent verbatim as the Cookie header. responseListener is a map
     * that receives response values.
     */
    public JalleFenConsentRequest(AnalyticsTracker analyticsTracker, String url, ApiResponseHandler apiResponseHandler, HotlineFeeCallback hotlineFeeCallback, Logger2 logger2, String cookie) {
        super(HttpMethod.POST, url, apiResponseHandler, hotlineFeeCallback, logger2, (short) 2);
        kind = 1;
        requestData = analyticsTracker;
        body = cookie;
        responseListener = new HashMap<>();
    }

    @Override
    public ResponseHandler getResponseHandler() {
        switch (kind) {
            case 0: {
                return (ActionHandler) responseListener;
            }
            default: {
                // Kind 1 keeps the BaseRequest handler and receives its data through onResponse
                // instead.
                return super.getResponseHandler();
            }
        }
    }

    @Override
    public final void addHeaders(HashMap hashMap) {
        switch (kind) {
            case 0: {
                MultiModeTaskHandler multiModeTaskHandler = (MultiModeTaskHandler) requestData;
                hashMap.put("Authorization", "bearer " + ((ChangePwdMKHaloE) multiModeTaskHandler.target).getAccessToken());
                hashMap.put("userGUID", ((ChangePwdMKHaloE) multiModeTaskHandler.target).getUid());
                return;
            }
            default: {
                // This branch casts body to String, so body must be the cookie string passed to
                // the kind 1 constructor.
                hashMap.put("Content-Type", "application/x-www-form-urlencoded");
                hashMap.put("Accept", "application/json");
                String requestBody = (String) body;
                hashMap.put("Cookie", requestBody);
                // Logs a fixed placeholder rather than the cookie value.
                androidx.compose.runtime.changelist.a_2.logLabelled(">>> checkConsentAppRespose new Cookie: ", "<hidden>",
                        JalleFenCommonCore.yeslog);
                return;
            }
        }
    }

    @Override
    public final void addParams(HashMap hashMap) {
        switch (kind) {
            case 0: {
                if (((JSONObject) body).length() == 0) {
                    MultiModeTaskHandler multiModeTaskHandler = (MultiModeTaskHandler) requestData;
                    hashMap.put("oldPassword", ((ChangePwdMKHaloE) multiModeTaskHandler.target).getCurrentPassword());
                    hashMap.put("newPassword", ((ChangePwdMKHaloE) multiModeTaskHandler.target).getNewPassword());
                }
                return;
            }
            default: {
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) requestData;
                // The three code challenge values are each sent only when non-empty, while
                // trust_level and scope are always sent.
                if (!StringUtils.isEmpty(((AppConsentPermissionBean) analyticsTracker.bean).getConsent_verifier())) {
                    hashMap.put("consent_form_verifier", ((AppConsentPermissionBean) analyticsTracker.bean).getConsent_verifier());
                }
                if (!StringUtils.isEmpty(((AppConsentPermissionBean) analyticsTracker.bean).getCode_challenge())) {
                    hashMap.put("code_challenge", ((AppConsentPermissionBean) analyticsTracker.bean).getCode_challenge());
                }
                if (!StringUtils.isEmpty(((AppConsentPermissionBean) analyticsTracker.bean).getCode_challenge_method())) {
                    hashMap.put("code_challenge_method", ((AppConsentPermissionBean) analyticsTracker.bean).getCode_challenge_method());
                }
                hashMap.put("trust_level", "permit");
                // The scope string is put with literal plus signs.
                hashMap.put("scope", "openid+profile+email");
                return;
            }
        }
    }

    @Override
    public void onResponse(Map map) {
        switch (kind) {
            case 1: {
                // Values from the response map are copied into the HashMap created in the
                // constructor, and that same instance is what the listener receives.
                CertAuthRequests.copyFirstValues(map, (HashMap) responseListener);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) requestData;
                ((ConsentPermissionResponseListener) analyticsTracker.extra).onSuccess((HashMap) responseListener);
                return;
            }
            default: {
                // Kind 0 ignores this callback; its response is handled by the ActionHandler.
                return;
            }
        }
    }
}
