package com.cyvivik.acctmgt.feature.servicechange;

import com.cyvivik.acctmgt.ProgramDriver;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanService;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummaryRequest;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummaryResponse;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.OnlineAvailableService;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.model.AvailableAddOnRequest;
import com.cyvivik.acctmgt.data.model.response.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

import app.di2.ViewModelComponent;
import backend.AccountState;
import backend.BackendServer;
import backend.ServiceCatalog;

/**
 * The signed-in account as Home leaves it for the service-change screens (the sign-in token, the
 * account summary, the selected line's plan and add-ons, the CMS texts about scheduled changes),
 * for tests that start those screens with the intent the program sends. The plan and add-on data
 * come from the program's own services, answered by the backend stand-in.
 */
public final class ServiceChangeTestAccount {
    private ServiceChangeTestAccount() {
    }

    public static TempDataRepository signedIn(String selectedCtn) throws IOException {
        ProgramDriver.startApplication();
        AccountState state = BackendServer.get().state();
        ViewModelComponent graph = CricketApplication.component;
        SharedPreferencesRepository preferences = (SharedPreferencesRepository) graph.sharedPreferencesRepositoryProvider.get();
        TempDataRepository temp = (TempDataRepository) graph.tempDataRepositoryProvider.get();
        preferences.setHaloToken(state.issueCsrfToken());
        temp.setAppAccountDetails(new Gson().fromJson(accountSummary(state), AppAccountDetails.class));
        temp.setSelectedCtn(selectedCtn);

        CustomerPlanService plans = (CustomerPlanService) graph.customerPlanServiceProvider.get();
        OnlineAvailableService addOns = (OnlineAvailableService) graph.onlineAvailableServiceProvider.get();
        for (AccountState.Line line : state.lines) {
            PlanAddonsSummaryResponse summary = plans.getApi().getPlanAddonsSummary("dalvizo-android",
                    preferences.getHaloToken(), new PlanAddonsSummaryRequest(line.ctn)).execute().body();
            temp.setPlanAddonsSummary(line.ctn, summary.getData().getServices());
            ServiceDetailsResponse available = addOns.getApi().getAvailableAddOns(preferences.getHaloToken(),
                    new AvailableAddOnRequest(line.ctn, "")).execute().body();
            temp.setServiceDetailsInfoPerLine(line.ctn, available.getServiceDetailsInfo().get(0));
        }
        CmsService cms = (CmsService) graph.cmsServiceProvider.get();
        temp.setCmsFutureDateChanges(cms.getCmsFutureDateChanges("overview").toBlocking().first());
        temp.setFeatureStore(cms.getFeatureDetails("overview").toBlocking().first());
        return temp;
    }

    /** The account summary's details as the account services send them. */
    private static String accountSummary(AccountState state) {
        JsonArray subscribers = new JsonArray();
        for (AccountState.Line line : state.lines) {
            JsonObject ratePlan = new JsonObject();
            ratePlan.addProperty("pricePlanSocCode", line.planSku);
            ratePlan.addProperty("pricePlanSocCodeDescription", line.planName);
            ratePlan.addProperty("price", line.planPrice);
            JsonObject subscriber = new JsonObject();
            subscriber.addProperty("ctn", line.ctn);
            subscriber.addProperty("ctnStatus", "A");
            subscriber.add("ratePlan", ratePlan);
            ServiceCatalog.addServiceChangeFields(subscriber, line);
            subscribers.add(subscriber);
        }
        JsonObject billing = new JsonObject();
        billing.addProperty("billCycleDate", state.billCycleDate);
        billing.addProperty("billingInProgress", false);
        JsonObject account = new JsonObject();
        account.addProperty("billingAccountNumber", state.accountNumber);
        account.addProperty("accountStatus", "A");
        account.add("billingDetails", billing);
        JsonObject ineligible = new JsonObject();
        state.accountIneligibleActivities.forEach(ineligible::addProperty);
        JsonObject details = new JsonObject();
        details.addProperty("accountStatus", "A");
        details.add("accountDetails", account);
        details.add("inEligibleActivities", ineligible);
        details.add("subscriberDetailsList", subscribers);
        return details.toString();
    }
}
