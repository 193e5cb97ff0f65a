package com.cyvivik.acctmgt.data.services;

import http.BodyParam;
import http.HeaderParam;
import http.HttpGet;
import http.HttpPost;
import http.PathParam;

import app.signals.Observable2;

import com.cyvivik.acctmgt.data.model.request.BillingHistoryRequest;
import com.cyvivik.acctmgt.data.model.request.payments.requests.CreateCartRequest;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateOrderResponse;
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

    void setApi(PaymentsApi api);

    PaymentsApi getApi();

    Observable2<BillDateRangeResponse> getBillingDates();
    Observable2<BillingHistoryResponse> getBillingHistory(String token, String rowStart, String rows);

    interface PaymentsApi {
        /**
         * Billing calls send an account-csrf-token header. Order and cart calls send none.
         */
        @HttpPost(getBillingHistory)
        Observable2<BillingHistoryResponse> getBillingHistory(@HeaderParam("account-csrf-token") String token, @BodyParam BillingHistoryRequest billingHistoryRequest);

        @HttpGet(getBillingDates)
        Observable2<BillDateRangeResponse> getBillingDates(@HeaderParam("account-csrf-token") String token);

        @HttpPost(createOrder)
        Observable2<CreateOrderResponse> createOrder(@PathParam("id") String ctn);

        @HttpPost(createCart)
        Observable2<CreateCartResponse> createCart(@BodyParam CreateCartRequest createCartRequest);
    }

    /**
     * Callers use these outer methods. The implementation wraps the PaymentsApi calls with
     * scheduling and response mapping.
     */
    Observable2<CreateCartResponse> createCart(@BodyParam CreateCartRequest cartRequest);

    Observable2<CreateOrderResponse> createOrder(@PathParam("id") String ctn);

}
