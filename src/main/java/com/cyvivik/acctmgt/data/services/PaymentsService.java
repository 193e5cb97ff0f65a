/*
 * Declares the payments and billing calls as Retrofit endpoints in the nested PaymentsApi, plus
 * the higher-level methods an implementation builds on top of them. Endpoint paths are shared
 * string constants so the annotations and other code use one value. The outer methods take plain
 * arguments, while the implementation adds the session token and schedulers and then delegates to
 * PaymentsApi. setApi and getApi expose the underlying API so it can be swapped.
 */
package com.cyvivik.acctmgt.data.services;

import java.util.List;

import com.cyvivik.acctmgt.data.model.request.AutomaticPaymentRequest;
import com.cyvivik.acctmgt.data.model.request.OneTimePayment;
import com.cyvivik.acctmgt.data.model.request.PricingDetailsRequest;
import com.cyvivik.acctmgt.data.model.request.SessionToken;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.model.request.util.PricingInfo;
import com.cyvivik.acctmgt.data.model.response.ApiResponse;
import com.cyvivik.acctmgt.data.model.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.model.response.OneTimePaymentConfirmation;
import com.cyvivik.acctmgt.data.model.response.PricingDetailsResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

import com.cyvivik.acctmgt.data.model.request.BillingHistoryRequest;
import com.cyvivik.acctmgt.data.model.request.payments.requests.CreateCartRequest;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateOrderResponse;
import com.cyvivik.acctmgt.data.model.response.BillDateRangeResponse;
import com.cyvivik.acctmgt.data.model.response.BillingHistoryResponse;

public interface PaymentsService {

    /**
     * With a leading slash, Retrofit resolves each path from the host root of the base URL,
     * dropping any path segment the base URL has.
     */
    String getBillingHistory = "/restservices/jwt-myaccount/billinghistory/v1/accounts/statements";
    String getBillingDates = "/restservices/jwt-myaccount/billinghistory/v1/accounts/statements/dates";
    String createOrder = "/restservices/onlineorder/v2/orders/ONL_DalviZo/{id}";
    /**
     * The channel query parameter is fixed inside the path, so every cart call sends it.
     */
    String createCart = "/restservices/onlinecart/v2/carts/lines?channel=ONL_DalviZo";

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    String getPricingDetails = "/selfservice/rest/planandservices/getpricingdetails/";
    String makeOneTimePayment = "/selfservice/rest/payment/onetime/";

    /**
     * Replaces the PaymentsApi instance that every other call goes through.
     */
    void setApi(PaymentsApi api);

    PaymentsApi getApi();

    Observable<BillDateRangeResponse> getBillingDates();
    /**
     * Here the token goes into the request body; the implementation supplies the CSRF header
     * itself.
     */
    Observable<BillingHistoryResponse> getBillingHistory(String token, String rowStart, String rows);

    /**
     * Retrofit turns each annotated method into an HTTP call. Request bodies are serialized by the
     * converter the implementation installs, and each Observable issues its request when
     * subscribed.
     */
    interface PaymentsApi {
        /**
         * The account-csrf-token header carries the session token for both billing endpoints.
         */
        @POST(getBillingHistory)
        Observable<BillingHistoryResponse> getBillingHistory(@Header("account-csrf-token") String token, @Body BillingHistoryRequest billingHistoryRequest);

        @GET(getBillingDates)
        Observable<BillDateRangeResponse> getBillingDates(@Header("account-csrf-token") String token);

        /**
         * Sends a POST with no body; the path id alone identifies the order.
         */
        @POST(createOrder)
        Observable<CreateOrderResponse> createOrder(@Path("id") String ctn);

        @POST(createCart)
        Observable<CreateCartResponse> createCart(@Body CreateCartRequest createCartRequest);

        /**
         * The AutoPay endpoints carry the session token inside the JSON body, not as a header.
         */
        @POST("/selfservice/rest/payment/auto/details/")
        Observable<AutoPayDetails> getAutoPayDetails(@Body SessionToken auth);

        @POST("/selfservice/rest/payment/auto/create/")
        Observable<ApiResponse> createAutomaticPayment(@Body AutomaticPaymentRequest request);

        @POST("/selfservice/rest/payment/auto/delete/")
        Observable<ApiResponse> deleteAutomaticPayment(@Body SessionToken auth);

        @POST(getPricingDetails)
        Observable<PricingDetailsResponse> getPricingDetails(@Body PricingDetailsRequest request);

        @POST(makeOneTimePayment)
        Observable<OneTimePaymentConfirmation> makeOneTimePayment(@Body OneTimePayment oneTimePayment);
    }

    /** Prices the lines of a service change (mode "B": every line in one batch). */
    Observable<PricingDetailsResponse> getPricingDetails(String mode, List<PricingInfo> pricingInfo, String activityCode,
                                                         boolean futureActInd);

    /**
     * The amount is a float, and the implementation copies it into the request body unchanged.
     */
    Observable<OneTimePaymentConfirmation> makeOneTimePayment(float amount, String postalCode, String paymentReference,
                                                              CreditCard creditCard, String pin);

    /**
     * Retrofit is only given PaymentsApi, so these parameter annotations on the outer methods are
     * not read at runtime.
     */
    Observable<CreateCartResponse> createCart(@Body CreateCartRequest cartRequest);

    Observable<CreateOrderResponse> createOrder(@Path("id") String ctn);

    /** The account's AutoPay (self-service call): whether it is on, and its card. */
    Observable<AutoPayDetails> getAutoPayDetails();

    /** Turns AutoPay on with the card; notices go to the given line. */
    Observable<ApiResponse> createAutomaticPayment(CreditCard creditCard, String zipCode, String phoneNumber);

    /** Turns AutoPay off. */
    Observable<ApiResponse> deleteAutomaticPayment();

}
