package com.cyvivik.acctmgt.data.network.onlinepricing;

import com.cyvivik.acctmgt.data.network.onlinepricing.model.OnlinePricingRequest;
import com.cyvivik.acctmgt.data.network.onlinepricing.model.OnlinePricingResponse;
import com.cyvivik.acctmgt.data.network.util.Cache;

import s7.Body;
import s7.Header;
import s7.POST;

import t7.ObservableCall;

/**
 * The basic object to make a call to the Pricing Service
 */
public interface OnlinePricingService {

    interface Api {
        @POST(OnlinePricingService.activityFee)
        ObservableCall<OnlinePricingResponse> getActivityFee(@Header("account-csrf-token") String haloToken, @Body OnlinePricingRequest onlinePricingRequest );
    }

    String activityFee = "/restservices/jwt-myaccount/price/v1/activityfee";

    /**
     * SOFT: a reply is reused by ObservableCache until breakCache marks it stale.
     */
    @Cache(type = Cache.SOFT)
    ObservableCall<OnlinePricingResponse> activityFee(OnlinePricingRequest onlinePricingRequest);


}
