package com.cyvivik.acctmgt.data.network.paymentcollector;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.network.paymentcollector.model.PaymentTokenResponseInfo;
import com.cyvivik.acctmgt.data.network.paymentcollector.model.ServiceCardPaymentResponseInfo;
import com.cyvivik.acctmgt.data.network.paymentcollector.model.ServiceCardRequest;

import retrofit2.Call;

/**
 * Service definition for communicating with the paymentcollector microservice.
 */
public interface PaymentCollectorService {

    /**
     * Application id for the application header parameter of the Api calls.
     */
    String APPLICATION_ID = "dalvizo-android";

    /**
     * The token call goes through the jwt-myaccount prefix, but the service card payment path does
     * not.
     */
    String getPaymentToken = "restservices/jwt-myaccount/paymentcollector/v1/payments/auth/services/dalvizo/tokens";

    String submitServiceCardPayment = "restservices/paymentcollector/v1/payments/servicecard/services/dalvizo/tokens/{paymentToken}";

    interface Api {

        /**
         * Call to get payment token.
         * @param application Application id
         * @param accessToken Account CSRF token.
         */
        @POST(getPaymentToken)
        Call<PaymentTokenResponseInfo> getPaymentToken(@Header("application") String application, @Header("account-csrf-token") String accessToken);

        /**
         * Call to pay by service card.
         * @param application Application id
         * @param accessToken Account CSRF token.
         * @param paymentToken Payment token returned by server.
         * @param serviceCardRequest Service card payment request containing payment details.
         */
        @POST(submitServiceCardPayment)
        Call<ServiceCardPaymentResponseInfo> submitServiceCardPayment(@Header("application") String application, @Header("account-csrf-token") String accessToken, @Path("paymentToken") String paymentToken, @Body ServiceCardRequest serviceCardRequest);

    }

    /**
     * Returns the raw Api. Callers execute each returned retrofit2 Call themselves, either
     * synchronously or enqueued.
     */
    Api getApi();

}
