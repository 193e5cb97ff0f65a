package com.cyvivik.acctmgt.data.network.paymentclient;

import retrofit2.http.POST;

import rx.Observable;

import com.cyvivik.acctmgt.data.network.paymentclient.model.ClientBraintreeTokenResponse;

/**
 * Service definition for communicating with the payment client microservice.
 * The methods will return an {@link Observable} with the results.
 */
public interface PaymentClientService {

    /**
     * Shared by the Api annotation below, so it has to stay a compile-time constant because
     * annotation values must be.
     */
    String braintreeClient = "/restservices/paymentclient/v1/clients/braintree/token";

    /**
     * Call to get Braintree client token.
     */
    Observable<ClientBraintreeTokenResponse> getBraintreeClient();


    /**
     * This is the raw HTTP contract. getBraintreeClient hands each call through to it unchanged.
     */
    interface Api {

        @POST(braintreeClient)
        Observable<ClientBraintreeTokenResponse> braintreeClient();

    }
}
