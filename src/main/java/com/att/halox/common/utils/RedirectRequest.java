package com.att.halox.common.utils;

import com.att.halox.common.beans.PushDataBean;
import network.BaseRequest;
import network.HttpMethod;
import network.Logger2;

import java.util.HashMap;

/**
 * The sign-in SDK's push acknowledgement (sendPushAcknowledgement): a form POST to the push's
 * redirect URI with the push's bearer token and user agent; the answer goes to
 * ApiResponseHandler kind 10, a failure to the error listener. Written from its caller
 * (app/dispatch2/MultiTaskHandler kind 17); the same request is kind 5 of the first-commit
 * JalleFenApiRequest (src/unbuilt), whose other kinds need classes that are not built.
 */
public final class RedirectRequest extends BaseRequest {
    public final PushDataBean bean;

    public RedirectRequest(String url, ApiResponseHandler listener, Object errorListener, Logger2 logger, PushDataBean bean) {
        super(HttpMethod.POST, url, listener, errorListener, logger, (short) 2);
        this.bean = bean;
    }

    /** Both values are put even when the getters return null. */
    @Override
    public void addHeaders(HashMap headers) {
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("Authorization", "bearer " + bean.getAccess_token());
        headers.put("User-Agent", bean.getUserAgent());
    }
}
