/*
 * GET request that checks consent, sending the access token from the AppConsentInfoBean in
 * consentParams.target as a bearer header. It answers through an AuthsvcResponseHandler built
 * around itself. When response headers arrive, any Set-Cookie or location header is passed to the
 * ConsentInfoResponseListener in consentParams.state. The first value of every header is also
 * copied into the caller's responseMap.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.jallefen.common.beans.AppConsentInfoBean;
import com.att.halox.common.beans.ConsentCheckResponse;
import com.att.halox.common.core.ConsentInfoResponseListener;

import network.BaseRequest;
import network.HttpMethod;
import network.Logger2;
import network.ResponseHandler;
import app.auth3.ActionHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConsentInfoRequest extends BaseRequest{

    public final String requestTag;
    public final MultiModeTaskHandler consentParams;
    public final AuthsvcResponseHandler responseHandler;
    public final HashMap responseMap;

    public ConsentInfoRequest(MultiModeTaskHandler consentParams, String endpointUrl,
                       ApiResponseHandler responseLogger, ActionHandler authTracker, Logger2 context, String requestTag,
                       HashMap responseMap) {

        super(HttpMethod.GET, endpointUrl, responseLogger, authTracker, context, (short)2);
        // The handler is built once with this request and the value 1, and getResponseHandler
        // returns that same instance.
        this.responseHandler = new AuthsvcResponseHandler(this, 1);
        this.consentParams = consentParams;
        this.requestTag = requestTag;
        this.responseMap = responseMap;
    }

    @Override
    public final ResponseHandler getResponseHandler() {
        return responseHandler;
    }

    @Override
    public final void addHeaders(HashMap headers) {
            headers.put("Content-Type", "application/json");
            // consentParams.target must be an AppConsentInfoBean, or this cast throws
            // ClassCastException.
            headers.put("Authorization", "bearer " + ((AppConsentInfoBean) consentParams.target).getAccess_token());
            headers.put("Accept", "application/json");
    }

    @Override
    public final void handleResponseHeaders(Map map) {

        if (map == null || map.isEmpty()){
            return;
        }

        Set set = map.keySet();
        if (set == null || set.isEmpty()){
            return;
        }

        Object key;

        for(Iterator iterator = set.iterator(); iterator.hasNext();) {
            key = iterator.next();
			JalleFenCommonCore.yeslog.e(">>> Consent Map Value " + key + "--->" + map.get(key));
            // Header names are matched exactly, so "set-cookie" or "Location" does not reach the
            // listener.
            if(key != null && key.equals("Set-Cookie")) {
                Object o = map.get("Set-Cookie");
                // The listener gets the header name and the whole value list as text, e.g. ["a=1",
                // "b=2"] becomes "[a=1, b=2]". onSuccess can fire twice per response, once per
                // matching header.
                ConsentCheckResponse cookiesRes = new ConsentCheckResponse(key.toString(), ((List) o).toString());
				((ConsentInfoResponseListener) consentParams.state).onSuccess(cookiesRes);
            }

            if(key != null && key.equals("location")) {
                Object o = map.get("location");
                ConsentCheckResponse cookiesRes = new ConsentCheckResponse(key.toString(), ((List) o).toString());
				((ConsentInfoResponseListener) consentParams.state).onSuccess(cookiesRes);
            }

            StringBuilder sb = new StringBuilder();
            // Only the first value of each header is stored in responseMap, under the same key.
            sb.append((String) ((List) map.get(key)).get(0));
            sb.append("");

            responseMap.put(key, sb.toString());
        }

    }
}
