package com.att.halox.common.utils;

import com.att.jallefen.common.utils.CallbackDispatcher;

import java.util.HashMap;

import network.BaseRequest;
import network.HttpMethod;
import network.Logger2;

/**
 * GET of the apps the user has consented to (getConsentedAppList): the holder's state is the
 * access token, sent as a bearer credential; the reply goes to ApiResponseHandler kind 16, a
 * failure to CallbackDispatcher kind 11.
 */
public final class ConsentedAppListRequest extends BaseRequest {

    public final MultiModeTaskHandler holder;

    public ConsentedAppListRequest(MultiModeTaskHandler holder, String url, ApiResponseHandler responseHandler,
                                   CallbackDispatcher errorHandler, Logger2 logger) {
        super(HttpMethod.GET, url, responseHandler, errorHandler, logger, (short) 2);
        this.holder = holder;
    }

    @Override
    public final void addHeaders(HashMap headers) {
        headers.put("Accept", "application/json");
        headers.put("Authorization", "Bearer " + holder.state);
    }
}
