package com.cyvivik.acctmgt.data.network.onlineavailableservice;

import F9.a_2;
import F9.i_2;
import F9.o_2;

import com.cyvivik.acctmgt.data.model.response.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.model.AvailableAddOnRequest;

import retrofit2.Call;

public interface OnlineAvailableService {
    interface Api {
        /**
         * Each call must supply the account CSRF token in the "account-csrf-token" header along
         * with the request body.
         */
        @o_2(availableAddOn)
        Call<ServiceDetailsResponse> getAvailableAddOns(
                @i_2("account-csrf-token") String token,
                @a_2 AvailableAddOnRequest request);
    }

    Api getApi();
    /**
     * Interface fields are implicitly static final, which lets the annotation above use
     * availableAddOn as a compile-time constant.
     */
    String availableAddOn = "/restservices/jwt-myaccount/appservicechange/v1/subscribers/addons";
}
