/*
 * Declares the two Retrofit data usage endpoints. A POST sends a UsageSummaryRequest body and
 * returns a usage summary. A GET returns daily usage grouped by bill cycle. Both endpoints take
 * the application and account-csrf-token header values from the caller.
 */
package com.cyvivik.acctmgt.data.network.datausage;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.network.datausage.model.UsageDetailsByCycleResponse;
import com.cyvivik.acctmgt.data.network.datausage.model.UsageSummaryRequest;
import com.cyvivik.acctmgt.data.network.datausage.model.UsageSummaryResponse;

import retrofit2.Call;

public interface DataUsageService {

    String usageSummary = "/restservices/jwt-myaccount/datausage/v1/usage/summary";
    String usageDetailsByBillCycle = "/restservices/jwt-myaccount/datausage/v1/usage/daily/bill-cycle";

    /**
     * Not referenced by the Api methods; callers pass the application header value themselves.
     */
    String APPLICATION_ID = "dalvizo-android";

    Api getApi();

    interface Api {

        @POST(usageSummary)
        Call<UsageSummaryResponse> getUsageSummary(
                @Header("application") String application,
                @Header("account-csrf-token") String csrfToken,
                @Body UsageSummaryRequest requestBody);

        @GET(usageDetailsByBillCycle)
        Call<UsageDetailsByCycleResponse> getUsageDetailsByBillCycle(
                @Header("application") String application,
                @Header("account-csrf-token") String csrfToken);

    }
}
