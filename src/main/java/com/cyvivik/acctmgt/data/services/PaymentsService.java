package com.cyvivik.acctmgt.data.services;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

import com.cyvivik.acctmgt.data.model.request.AutomaticPaymentRequest;
import com.cyvivik.acctmgt.data.model.request.BillingHistoryRequest;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.model.request.payments.requests.CreateCartRequest;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateOrderResponse;
import com.cyvivik.acctmgt.data.model.response.ApiResponse;
import com.cyvivik.acctmgt.data.model.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.model.response.BillDateRangeResponse;
import com.cyvivik.acctmgt.data.model.response.BillingHistoryResponse;

/**
 * Payment and billing calls. The paths are relative and resolve against the client's base URL.
 */
public interface PaymentsService {

    String getBillingHistory = "/restservices/jwt-myaccount/billinghistory/v1/accounts/statements";
    String getBillingDates = "/restservices/jwt-myaccount/billinghistory/v1/accounts/statements/dates";
    String createOrder = "/restservices/onlineorder/v2/orders/ONL_DalviZo/{id}";
    /**
     * The channel is fixed in the query string, so callers cannot choose it.
     */
    String createCart = "/restservices/onlinecart/v2/carts/lines?channel=ONL_DalviZo";
    /** The legacy AutoPay calls (the AutoPay host's screens): read, create and delete the automatic payment. */
    String automaticPayment = "/restservices/jwt-myaccount/payments/v1/accounts/automaticpayment";

    void setApi(PaymentsApi api);

    PaymentsApi getApi();

    Observable<BillDateRangeResponse> getBillingDates();
    Observable<BillingHistoryResponse> getBillingHistory(String token, String rowStart, String rows);

    interface PaymentsApi {
        /**
         * Billing calls send an account-csrf-token header. Order and cart calls send none.
         */
        @POST(getBillingHistory)
        Observable<BillingHistoryResponse> getBillingHistory(@Header("account-csrf-token") String token, @Body BillingHistoryRequest billingHistoryRequest);

        @GET(getBillingDates)
        Observable<BillDateRangeResponse> getBillingDates(@Header("account-csrf-token") String token);

        @POST(createOrder)
        Observable<CreateOrderResponse> createOrder(@Path("id") String ctn);

        @POST(createCart)
        Observable<CreateCartResponse> createCart(@Body CreateCartRequest createCartRequest);

        @GET(automaticPayment)
        Observable<AutoPayDetails> getAutoPayDetails(@Header("account-csrf-token") String token);

        @POST(automaticPayment)
        Observable<ApiResponse> createAutomaticPayment(@Header("account-csrf-token") String token, @Body AutomaticPaymentRequest request);

        @DELETE(automaticPayment)
        Observable<ApiResponse> deleteAutomaticPayment(@Header("account-csrf-token") String token);
    }

    /**
     * Callers use these outer methods. The implementation wraps the PaymentsApi calls with
     * scheduling and response mapping.
     */
    Observable<CreateCartResponse> createCart(@Body CreateCartRequest cartRequest);

    Observable<CreateOrderResponse> createOrder(@Path("id") String ctn);

    Observable<AutoPayDetails> getAutoPayDetails();

    /** postalCode and ctn as AutomaticPaymentRequest takes them. */
    Observable<ApiResponse> createAutomaticPayment(CreditCard creditCard, String postalCode, String ctn);

    Observable<ApiResponse> deleteAutomaticPayment();
}
