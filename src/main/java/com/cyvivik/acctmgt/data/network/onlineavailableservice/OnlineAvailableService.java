/*
 * Declares a Retrofit endpoint that posts an AvailableAddOnRequest with a CSRF header and returns
 * a ServiceDetailsResponse, plus getApi for a built instance.
 */
package com.cyvivik.acctmgt.data.network.onlineavailableservice;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.model.response.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.model.AvailableAddOnRequest;

import retrofit2.Call;

public interface OnlineAvailableService {
    interface Api {
        @POST(availableAddOn)
        Call<ServiceDetailsResponse> getAvailableAddOns(
                @Header("account-csrf-token") String token,
                @Body AvailableAddOnRequest request);
    }

    Api getApi();
    String availableAddOn = "/restservices/jwt-myaccount/appservicechange/v1/subscribers/addons";
}
