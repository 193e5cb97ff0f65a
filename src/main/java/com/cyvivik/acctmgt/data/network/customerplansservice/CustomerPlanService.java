/*
 * Declares the Retrofit contract for three customer plan endpoints and a getApi accessor that
 * implementations fill with a generated client. Every call sends an application header and an
 * account-csrf-token header. The two POST calls also send a request object as the body, while the
 * DELETE call sends none. Callers get back a Retrofit Call, so nothing goes over the network until
 * they execute or enqueue it.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.network.customerplansservice.model.CustomerAvailablePlansResponse;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.DeleteScheduledChangesResponse;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.EligiblePlansRequest;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummaryRequest;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummaryResponse;

import retrofit2.Call;

public interface CustomerPlanService {
    /**
     * Interface fields are implicitly public static final. Nothing in this interface applies this
     * value automatically, so the application header is whatever string the caller passes.
     */
    String APPLICATION_ID = "dalvizo-android";

    /**
     * These paths must be compile-time constants because Retrofit annotations take them as
     * annotation values. Each starts with a slash, so Retrofit resolves it against the host of the
     * base URL and drops any path the base URL has.
     */
    String planAddonsSummary = "/restservices/jwt-myaccount/customerplanservice/v1/ctn/plan-addons-summary";
    String availableCustomerPlans = "/restservices/jwt-myaccount/customerplanservice/v1/ctns/eligible-plans";
    String deleteScheduledChanges = "/restservices/jwt-myaccount/customerplanservice/v1/scheduled-changes";

    interface Api {
        @POST(planAddonsSummary)
        Call<PlanAddonsSummaryResponse> getPlanAddonsSummary(
                @Header("application") String application,
                @Header("account-csrf-token") String accountCsrfToken,
                @Body PlanAddonsSummaryRequest request
        );

        @POST(availableCustomerPlans)
        Call<CustomerAvailablePlansResponse> getAvailableCustomerPlans(
                @Header("application") String application,
                @Header("account-csrf-token") String accountCsrfToken,
                @Body EligiblePlansRequest request
        );

        /**
         * This call takes no body or path parameters, so the request is fully defined by the fixed
         * path and the two headers.
         */
        @DELETE(deleteScheduledChanges)
        Call<DeleteScheduledChangesResponse> deleteScheduledChanges(
                @Header("application") String application,
                @Header("account-csrf-token") String accountCsrfToken
        );
    }

    /**
     * Returns the network layer API object to make calls
     *
     * @return where the API methods can be accessed from
     */
    Api getApi();
}
