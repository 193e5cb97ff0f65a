/*
 * Declares the Retrofit endpoint that fetches customer details, plus getApi, which returns the Api
 * proxy used to make that call.
 */
package com.cyvivik.acctmgt.data.network.cwpos;

import retrofit2.http.GET;
import retrofit2.http.Header;

import com.cyvivik.acctmgt.data.model.response.CustomerDetailsResponse;

import retrofit2.Call;

public interface CwposService {

    /**
     * The path carries the fixed query fetchFromBiller=true, so every call sends it.
     */
    String customerDetails = "/restservices/jwt-myaccount/cwpos/v1/customerDetails/ban?fetchFromBiller=true";

    Api getApi();

    interface Api {

        @GET(customerDetails)
        Call<CustomerDetailsResponse> getCustomerDetailsByBan(
                @Header("account-csrf-token") String csrfToken);

    }
}
