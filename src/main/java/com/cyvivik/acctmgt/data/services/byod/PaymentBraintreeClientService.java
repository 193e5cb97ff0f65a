/*
 * Declares one Retrofit call that fetches a payment client token by POST, plus an outer method of
 * the same Kotlin Continuation shape. No body is declared, so an empty one is sent.
 */
package com.cyvivik.acctmgt.data.services.byod;

import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.network.paymentclient.model.ClientBraintreeTokenResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface PaymentBraintreeClientService {

  interface Api {

    @POST(ENDPOINT_BRAINTREE_CLIENT_TOKEN)
    Object getBraintreeClientToken(Continuation<? super Response<ClientBraintreeTokenResponse>> completion);
  }

  Api getApi();

  Companion INSTANCE = Companion.$$INSTANCE;
  /**
   * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
   * the base URL. Companion holds an identical copy.
   */
  String ENDPOINT_BRAINTREE_CLIENT_TOKEN = "/restservices/paymentclient/v1/clients/braintree/token";

  final class Companion {

    public static final String ENDPOINT_BRAINTREE_CLIENT_TOKEN = "/restservices/paymentclient/v1/clients/braintree/token";

    static final Companion $$INSTANCE = new Companion();

    private Companion() {
    }
  }

  Object getBraintreeClientToken(Continuation<? super Response<ClientBraintreeTokenResponse>> completion);
}
