package com.att.halox.common.utils;

import com.att.halox.common.base.JalleFenCommonCore;

import app.service.util.MultiTaskHandler;

import com.att.halox.common.beans.IDPsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import network.ResponseListener2;

/**
 * Success side of an SDK request; kind picks the call. Kind 0: the authentication request
 * (AuthRequestTask): its AuthsvcResponseHandler reads the answer from the redirect and reports to
 * the caller's listener, so a body that still arrives here is only logged. Kind 1: the FirstNet
 * identity-provider list (owner: its MultiTaskHandler, whose first is the IDPsResponse), handed on
 * as the list of the answer's entries. headers is the call chain's shared map of response headers.
 */
public final class RequestResultListener extends ResponseListener2 {
    public final Object owner;
    public final HashMap headers;
    public final int kind;

    public RequestResultListener(Object owner, HashMap headers, int kind) {
        this.owner = owner;
        this.headers = headers;
        this.kind = kind;
    }

    @Override
    public void responseMe(String response) {
        if (kind != 1) {
            JalleFenCommonCore.yeslog.d("the response in authsvc>>>:" + response);
            return;
        }
        JalleFenCommonCore.yeslog.d("the response in loadFirstNet_IDPs>>>:" + response);
        IDPsResponse listener = (IDPsResponse) ((MultiTaskHandler) owner).first;
        if (listener == null) {
            return;
        }
        List<Object> idps = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                idps.add(array.get(i));
            }
        } catch (JSONException e) {
            idps.add(response);
        }
        listener.onIDPsSuccess(idps);
    }
}
