/*
 * Declares the activity-fee call twice: an inner Retrofit interface that POSTs the request body
 * with a token header, and an outer method taking only the request, marked for soft caching.
 */
package com.cyvivik.acctmgt.data.network.onlinepricing;

import com.cyvivik.acctmgt.data.network.onlinepricing.model.OnlinePricingRequest;
import com.cyvivik.acctmgt.data.network.onlinepricing.model.OnlinePricingResponse;
import com.cyvivik.acctmgt.data.network.util.Cache;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The basic object to make a call to the Pricing Service
 */
public interface OnlinePricingService {

    interface Api {
        @POST(OnlinePricingService.activityFee)
        Observable<OnlinePricingResponse> getActivityFee(@Header("account-csrf-token") String haloToken, @Body OnlinePricingRequest onlinePricingRequest );
    }

    /**
     * Begins with a slash, so Retrofit resolves it from the host root of the configured base URL.
     */
    String activityFee = "/restservices/jwt-myaccount/price/v1/activityfee";

    /**
     * Read at runtime by ObservableCache when an implementation is wrapped by it; without that
     * wrapper the annotation has no effect.
     */
    @Cache(type = Cache.SOFT)
    Observable<OnlinePricingResponse> activityFee(OnlinePricingRequest onlinePricingRequest);


}
