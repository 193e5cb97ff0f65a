/*
 * A task that resolves the authentication endpoint and sends one kind-0 AuthRequest for it.
 * execute2 uses the BaseRequest's own URL when one is set, and otherwise picks the endpoint for
 * the LOGIC_PART from EnvSelector. It then builds the request around this task, a result listener
 * and a Q1_2 callback that all share one header map, and enqueues it.
 */
package com.att.halox.common.utils;

import com.att.jallefen.common.utils.EnvSelector;
import android.text.TextUtils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.jallefen.common.beans.BaseRequest;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.oauth.OAuthContext;
import com.google.android.gms.internal.measurement.Q1_2;
import media.source.TaskExecutor;
import app.util.taskqueue.Task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class AuthRequestTask implements Task {
    public final BaseRequest request;
    public final OAuthContext.LOGIC_PART logic;
    public final AuthsvcRequestListener listener;
    /**
     * Extra request headers, which may be null or empty; AuthRequest copies each entry and leaves
     * out its system User-Agent when any key matches that name ignoring case.
     */
    public final Map headers;
    public final JSONObject requestBody;

    public AuthRequestTask(BaseRequest baseRequest, OAuthContext.LOGIC_PART logicPart, AuthsvcRequestListener authsvcRequestListener, JSONObject requestBody, Map headers) {
        this.request = baseRequest;
        this.logic = logicPart;
        this.listener = authsvcRequestListener;
        this.requestBody = requestBody;
        this.headers = headers;
    }

    @Override
    public final void execute2() {
        BaseRequest baseRequest = this.request;
        String endpoint = baseRequest.getRequestUrl();
        // TextUtils.isEmpty is true for both null and the empty string, so either falls through to
        // the logic-based endpoint, and a non-empty URL makes logic irrelevant.
        if (TextUtils.isEmpty(endpoint)) {
            switch (this.logic) {
                case DeviceAuthentication:
                    endpoint = EnvSelector.endPoint.Endpoint4DeviceAuthentication();
                    break;
                case AAIDPassWDAuthentication:
                    endpoint = EnvSelector.endPoint.Endpoint4AAIDPassWDAuthentication();
                    break;
                case XID_PinAuthentication:
                    endpoint = EnvSelector.endPoint.Endpoint4XIDPinAuthentication();
                    break;
                default:
                    // A logic value outside the three listed fails only here, when no explicit URL
                    // was set.
                    throw new IllegalArgumentException("invalid logic in AuthNSvc!");
            }
        }

        // A fresh map per execution: the request passes response headers into it, and the listener
        // and callback read the same instance.
        HashMap myCallChain = new HashMap();
        AuthRequest request = new AuthRequest(this,
                        baseRequest.BuildUrlByHost(endpoint),
                        new RequestResultListener(this, myCallChain, 0),
                        new Q1_2(24, this, false, myCallChain),
                        JalleFenCommonCore.yeslog,
                        myCallChain);

        new TaskExecutor(2).enqueue(request);
    }

}
