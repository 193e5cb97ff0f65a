/*
 * Declares the autopay endpoints as a Retrofit interface. Callers get an Api through getApi, and
 * each method returns a Call that sends nothing until it is executed or enqueued. Every autopay
 * request carries the caller's token in the account-csrf-token header. Enrollment, update and
 * cancellation share one path and differ only by HTTP verb: POST enrolls, PUT sends new card data,
 * and DELETE removes the enrollment.
 */
package com.cyvivik.acctmgt.data.network.autopay;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import com.cyvivik.acctmgt.data.model.response.ApiResponse;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoPayDetailsResponse;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoPayPaymentRequest;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoPayPaymentResponse;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoPayRequest;

import retrofit2.Call;

public interface AutoPayManagementService {

    String APPLICATION_ID = "dalvizo-android";
    /**
     * These paths begin with a slash, so Retrofit resolves them against the host of the base URL
     * and drops any path the base URL itself carries.
     */
    String getAutoBillPayDetails = "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments/status";
    String enrollAutoPay = "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments";
    String deleteAutoPay = "/restservices/jwt-myaccount/autopay/v2/accounts/enrollments";
    String payAutoPay = "/restservices/jwt-myaccount/autopay/v2/accounts/payments/onetime/apps";

    Api getApi();

    interface Api {

        @GET(getAutoBillPayDetails)
        Call<AutoPayDetailsResponse> getAutoBillPayDetails(@Header("account-csrf-token") String token);

        @POST(enrollAutoPay)
        Call<ApiResponse> enrollAutoPay(@Header("account-csrf-token") String token,
                                         @Body AutoPayRequest request);

        @PUT(enrollAutoPay)
        Call<ApiResponse> updateAutoPay(@Header("account-csrf-token") String token,
                                                    @Body AutoPayRequest request);

        /**
         * deleteAutoPay holds the same path string as enrollAutoPay. This request sends no body,
         * and Call<Void> discards any response body.
         */
        @DELETE(deleteAutoPay)
        Call<Void> deleteAutoPay(@Header("account-csrf-token") String token);

        @POST(payAutoPay)
        Call<AutoPayPaymentResponse> payAutoPay(@Header("account-csrf-token") String token,
                                                               @Body AutoPayPaymentRequest request);

    }
}
