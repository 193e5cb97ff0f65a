package com.cyvivik.acctmgt.data.network.customerplansservice;

import F9.a_2;
import F9.b_2;
import F9.i_2;
import F9.o_2;

import com.cyvivik.acctmgt.data.network.customerplansservice.model.CustomerAvailablePlansResponse;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.DeleteScheduledChangesResponse;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.EligiblePlansRequest;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummaryRequest;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummaryResponse;

import retrofit2.Call;

public interface CustomerPlanService {
    String APPLICATION_ID = "dalvizo-android";

    /**
     * These paths are interface constants so they can be used as annotation values, which Java
     * requires to be compile-time constants.
     */
    String planAddonsSummary = "/restservices/jwt-myaccount/customerplanservice/v1/ctn/plan-addons-summary";
    String availableCustomerPlans = "/restservices/jwt-myaccount/customerplanservice/v1/ctns/eligible-plans";
    String deleteScheduledChanges = "/restservices/jwt-myaccount/customerplanservice/v1/scheduled-changes";

    interface Api {
        @o_2(planAddonsSummary)
        Call<PlanAddonsSummaryResponse> getPlanAddonsSummary(
                @i_2("application") String application,
                @i_2("account-csrf-token") String accountCsrfToken,
                @a_2 PlanAddonsSummaryRequest request
        );

        @o_2(availableCustomerPlans)
        Call<CustomerAvailablePlansResponse> getAvailableCustomerPlans(
                @i_2("application") String application,
                @i_2("account-csrf-token") String accountCsrfToken,
                @a_2 EligiblePlansRequest request
        );

        /**
         * The annotation names the path constant, not this method. Java keeps field and method
         * names apart, so the shared name is legal.
         */
        @b_2(deleteScheduledChanges)
        Call<DeleteScheduledChangesResponse> deleteScheduledChanges(
                @i_2("application") String application,
                @i_2("account-csrf-token") String accountCsrfToken
        );
    }

    /**
     * Returns the network layer API object to make calls
     *
     * @return where the API methods can be accessed from
     */
    Api getApi();
}
