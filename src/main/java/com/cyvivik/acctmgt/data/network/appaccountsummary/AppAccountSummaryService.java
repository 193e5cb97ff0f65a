/*
 * Declares three read-only GETs for account summary, balance summary and itemized balance. Each
 * GET takes only the application header and the account CSRF token header, and none sends a body.
 * Each returns an unexecuted Retrofit Call typed to its own response model. The Api comes from
 * getApi() on an implementation.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

import com.cyvivik.acctmgt.data.network.appaccountsummary.model.AppAccountSummaryResponse;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.BalanceSummaryResponse;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.ItemizedBalanceResponse;

public interface AppAccountSummaryService {

    String APPLICATION_ID = "acme-android";
    /**
     * With a leading slash, Retrofit keeps only the host of the base URL and replaces its path.
     */
    String accountSummary = "/restservices/jwt-myaccount/appaccountsummary/v1/bans/account-summary";
    String balanceSummary = "/restservices/jwt-myaccount/appaccountsummary/v1/bans/balance-summary";
    String itemizedBalance = "/restservices/jwt-myaccount/appaccountsummary/v1/bans/itemized-balance";

    Api getApi();

    interface Api {
        @GET(accountSummary)
        Call<AppAccountSummaryResponse> getAppAccountSummary(@Header("application") String application, @Header("account-csrf-token") String token);

        @GET(balanceSummary)
        Call<BalanceSummaryResponse> getBalanceSummary(@Header("application") String application, @Header("account-csrf-token") String token);

        @GET(itemizedBalance)
        Call<ItemizedBalanceResponse> getItemizedBalance(@Header("application") String application, @Header("account-csrf-token") String token);
    }
}
