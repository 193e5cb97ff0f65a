package com.cyvivik.acctmgt.data.services.esimactivation;

import F9.a_2;
import F9.o_2;
import F9.s_2;

import retrofit2.Call;

import com.cyvivik.acctmgt.data.model.request.payments.requests.esimactivation.ActivationDataRequest;
import com.cyvivik.acctmgt.data.model.response.esimactivation.ActivationTokenResponse;

public interface ActivationService {


    /**
     * Path constant shared with the annotation on ActivationApi; changing it changes the endpoint
     * called.
     */
    String esimActivationCode = "restservices/nativeappesiminitiator/v1/orders/ctns/activation-code";

    ActivationApi getApi();

    void setApi(ActivationApi activationApi);

    Call<ActivationTokenResponse> getEsimActivationCode(@s_2("orderid") String orderId, @s_2("ctn")
            String ctn);



    /**
     * The service delegates to this instance, which is built in the implementation constructor and
     * can be replaced through setApi.
     */
    interface ActivationApi {


        @o_2(esimActivationCode)
        Call<ActivationTokenResponse> getEsimActivationCode(@a_2 ActivationDataRequest orderId);


    }
}
