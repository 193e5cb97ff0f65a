/*
 * Declares the eSIM activation-code call. ActivationApi is the Retrofit interface that POSTs an
 * ActivationDataRequest body to a path resolved against the Retrofit base URL. The outer interface
 * wraps it behind getEsimActivationCode, with a getter and setter for the proxy instance.
 */
package com.cyvivik.acctmgt.data.services.esimactivation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import retrofit2.Call;

import com.cyvivik.acctmgt.data.model.request.payments.requests.esimactivation.ActivationDataRequest;
import com.cyvivik.acctmgt.data.model.response.esimactivation.ActivationTokenResponse;

public interface ActivationService {


    String esimActivationCode = "restservices/nativeappesiminitiator/v1/orders/ctns/activation-code";

    ActivationApi getApi();

    void setApi(ActivationApi activationApi);

    Call<ActivationTokenResponse> getEsimActivationCode(@Path("orderid") String orderId, @Path("ctn")
            String ctn);



    interface ActivationApi {


        @POST(esimActivationCode)
        Call<ActivationTokenResponse> getEsimActivationCode(@Body ActivationDataRequest orderId);


    }
}
