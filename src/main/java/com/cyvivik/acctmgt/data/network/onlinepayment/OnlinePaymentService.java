/*
 * Declares the one-time payment endpoints as Retrofit POST methods, plus an accessor for the live
 * implementation. The path constants feed the @POST annotations of the nested Api. A caller gets
 * an Api from getApi(), builds a Call from one method and then executes or enqueues it; a Retrofit
 * Call runs only once, so a retry needs clone(). The card and autopay calls send an
 * "account-csrf-token" header with the JSON body, while payPal, samsungPay and googlePay send only
 * the body.
 */
package com.cyvivik.acctmgt.data.network.onlinepayment;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.model.request.payments.requests.AlternativePayRequest;
import com.cyvivik.acctmgt.data.model.request.payments.requests.PayPalPaymentRequest;
import com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse;
import com.cyvivik.acctmgt.data.model.swagger.AutopayByProfileRequest;
import com.cyvivik.acctmgt.data.model.swagger.AutopayProfilePaymentsResponse;
import com.cyvivik.acctmgt.data.network.onlinepayment.model.BillPaymentCardPayResponse;
import com.cyvivik.acctmgt.data.network.onlinepayment.model.OnlineCardPayResponse;
import com.cyvivik.acctmgt.data.network.onlinepayment.model.OnlineCardPaymentRequest;

import retrofit2.Call;

/**
 * Interface defining methods related to online payment requests that can be made.
 * Each method sends a request to one endpoint.
 */
public interface OnlinePaymentService {
    /**
     * Interface fields are implicitly public static final, so these strings are compile-time
     * constants that the annotations below may use. Each path begins with a slash, so Retrofit
     * resolves it against the host of the base URL and drops any path the base URL carries.
     */
    String payPal = "/restservices/onlinepayment/v2/onetimepayments/paypal";
    String samsungPay = "/restservices/onlinepayment/v2/onetimepayments/samsungpay";
    String googlePay = "/restservices/onlinepayment/v2/onetimepayments/googlepay";
    /**
     * The two card-pay constants hold the same path and take the same request type; only the
     * method chosen decides whether the reply is parsed as BillPaymentCardPayResponse or
     * OnlineCardPayResponse.
     */
    String billPaymentOneTimePaymentCardPay = "/restservices/onlinepayment/v2/onetimepayments/cardPay";
    String serviceChangeOneTimePaymentCardPay = "/restservices/onlinepayment/v2/onetimepayments/cardPay";
    String serviceChangeOneTimePaymentAutoPay = "/restservices/onlinepayment/v2/accounts/autopays/profiles/payments/services";

    interface Api {

        /**
         * payPal takes its own request type, while samsungPay and googlePay share
         * AlternativePayRequest; all three replies are parsed into AlternativePayResponse.
         */
        @POST(payPal)
        Call<AlternativePayResponse> payPal(@Body PayPalPaymentRequest request);

        @POST(samsungPay)
        Call<AlternativePayResponse> samsungPay(@Body AlternativePayRequest request);

        @POST(googlePay)
        Call<AlternativePayResponse> googlePay(@Body AlternativePayRequest request);

        @POST(billPaymentOneTimePaymentCardPay)
        Call<BillPaymentCardPayResponse> billPaymentOneTimePaymentCardPay(@Header("account-csrf-token") String token, @Body OnlineCardPaymentRequest request);

        @POST(serviceChangeOneTimePaymentCardPay)
        Call<OnlineCardPayResponse> orderOneTimePaymentCardPay(@Header("account-csrf-token") String token, @Body OnlineCardPaymentRequest request);

        @POST(serviceChangeOneTimePaymentAutoPay)
        Call<AutopayProfilePaymentsResponse> orderOneTimePaymentAutoPay(@Header("account-csrf-token") String token, @Header("X-CKT-BAN") String ban, @Body AutopayByProfileRequest request);
    }

    Api getApi();
}
