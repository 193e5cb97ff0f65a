package com.att.halox.common.utils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.jallefen.common.utils.EnvSelector;

import java.util.HashMap;

import app.util.taskqueue.Task;

import network.BaseRequest;
import network.ErrorListener;
import network.HttpMethod;
import network.ResponseListener2;

/**
 * The FirstNet access-token revoke that FirstNetRevoker.revokeAccessToken hands to the background
 * runner: an OAuth revoke of the token for the client. The answer is only logged.
 */
public final class P_2 implements Task {
    public final String token;
    public final String clientId;
    public final String clientSecret;

    public P_2(String token, String clientId, String clientSecret) {
        this.token = token;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    @Override
    public void execute2() {
        new BaseRequest(HttpMethod.POST, EnvSelector.endPoint.Endpoint4FirstNetRevokeAccessToken(), new ResponseListener2() {
            @Override
            public void responseMe(String response) {
                JalleFenCommonCore.yeslog.d("the response in FirstNet revoke>>>:" + response);
            }
        }, (ErrorListener) error -> JalleFenCommonCore.yeslog.d("the onErrorResponse in FirstNet revoke>>>:" + error.getMessage()),
                JalleFenCommonCore.yeslog, (short) 1) {
            @Override
            public void addParams(HashMap params) {
                params.put("token", token);
                params.put("token_type_hint", "access_token");
                params.put("client_id", clientId);
                if (clientSecret != null) {
                    params.put("client_secret", clientSecret);
                }
            }
        }.run();
    }
}
