/*
 * Stands in for the usage, plan and service API during mock runs. Mapped calls join the mock base
 * address with a path from getMapping, where a Scenario entry overrides DefaultPaths, and fetch it
 * through a Retrofit MockApi. A few calls also test the scenario name to swap in a different
 * address. setScenario and setDefaultPaths must run before any mapped call. Request arguments are
 * ignored except the line number in usageSummary, and usageDetails answers with an empty list
 * without making any request.
 */
package com.cyvivik.acctmgt.data.services.mock;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.request.AddServiceRequest;
import com.cyvivik.acctmgt.data.models.request.AtgMultilinePromosRequest;
import com.cyvivik.acctmgt.data.models.request.CancelOrderRequest;
import com.cyvivik.acctmgt.data.models.request.ChangePlanVerificationRequest;
import com.cyvivik.acctmgt.data.models.request.CompleteReferralRequest;
import com.cyvivik.acctmgt.data.models.request.CreateOrderRequest;
import com.cyvivik.acctmgt.data.models.request.ForgotReferralCodeRequest;
import com.cyvivik.acctmgt.data.models.request.PhoneNumberUsage;
import com.cyvivik.acctmgt.data.models.request.RecommendationRequest;
import com.cyvivik.acctmgt.data.models.request.RemoveFutureDatedRequest;
import com.cyvivik.acctmgt.data.models.request.RemoveFutureDatedServiceRequest;
import com.cyvivik.acctmgt.data.models.request.RemoveServiceRequest;
import com.cyvivik.acctmgt.data.models.request.SessionToken;
import com.cyvivik.acctmgt.data.models.request.UsageDetailsRequest;
import com.cyvivik.acctmgt.data.models.response.ApiResponse;
import com.cyvivik.acctmgt.data.models.response.AtgMultilinePromosResponse;
import com.cyvivik.acctmgt.data.models.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.models.response.AvailablePlans;
import com.cyvivik.acctmgt.data.models.response.CMSMessages;
import com.cyvivik.acctmgt.data.models.response.CMSPlansDetails;
import com.cyvivik.acctmgt.data.models.response.ChangeServiceVerificationResponse;
import com.cyvivik.acctmgt.data.models.response.CompleteReferralResponse;
import com.cyvivik.acctmgt.data.models.response.CreateOrderResponse;
import com.cyvivik.acctmgt.data.models.response.LimitedServices;
import com.cyvivik.acctmgt.data.models.response.MastPlanAndServicesRequest;
import com.cyvivik.acctmgt.data.models.response.MultilinePromoContentResponse;
import com.cyvivik.acctmgt.data.models.response.PlanInformationAndTerms;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.RecommendationResponse;
import com.cyvivik.acctmgt.data.models.response.ReferralResponse;
import com.cyvivik.acctmgt.data.models.response.ReferralTransactionHistoryResponse;
import com.cyvivik.acctmgt.data.models.response.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.UsageDetailsResponse;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.UsageService;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;

import rx.Observable;

public class MockUsageApi implements UsageService.UsageApi {

    /**
     * Built once in the constructor; every mapped call goes through this one instance.
     */
    MockApi api;
    String baseUrl;
    Scenario scenario;
    DefaultPaths defaultPaths;
    /**
     * Mapping keys. Several methods share one key, so one scenario entry changes all of them at
     * once.
     */
    private static final String GET_USAGE_SUMMARY = "getUsageSummary";
    private static final String PLANS_AND_SERVICES = "plansAndServices";


    private static final String CHECK_COMPATIBILITY = "checkCompatibility";
    private static final String GET_AVAILABLE_PLANS = "getAvailablePlans";
    private static final String GET_AVAILABLE_SERVICES = "getAvailableServices";
    private static final String UPDATE_SUB_SERVICES = "updateSubServices";
    /**
     * Used by both validate methods, while SUBMIT is used by all three submit methods, so add and
     * remove flows get the same mock response.
     */
    private static final String VALIDATE = "getChangeServiceVerification";
    private static final String SUBMIT = "changePlansAndServices";
    private static final String REWARDS = "rewardPoints";


    /**
     * Each instance builds its own OkHttp client and Retrofit object from the mockUrl string.
     */
    public MockUsageApi(StringsRepository repository) {
        // Retrofit requires this base to end in a slash. It is also the prefix of every mapped
        // address.
        baseUrl = repository.getStringById(R.string.mockUrl);
        //logging
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Connect and read each wait up to 100 seconds for the mock server.
        httpClient.connectTimeout(100, TimeUnit.SECONDS);
        httpClient.readTimeout(100, TimeUnit.SECONDS);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(httpClient.build())
                .build();
        api = retrofit.create(MockApi.class);
    }

    /**
     * Replaces the scenario for all later calls. Observables already returned keep the address
     * computed when they were created.
     */
    public void setScenario(Scenario scenario) {
        this.scenario = scenario;
    }

    public void setDefaultPaths(DefaultPaths defaultPaths) {
        this.defaultPaths = defaultPaths;
    }

    /**
     * Both lookups run before the null check, so a null DefaultPaths throws even when the scenario
     * has a path. With no entry in either, null is returned and appended as the text null.
     */
    private String getMapping(String key) {
        String methodMapping = scenario.getMethodMapping(key);
        String defaultMapping = defaultPaths.getMapping(key);

        if (methodMapping != null) {
            return methodMapping;
        } else {
            return defaultMapping;
        }
    }

    @Override
    public Observable<ServiceDetailsResponse> availableServiceDetails(MastPlanAndServicesRequest mastPlanAndServicesRequest) {
        return null;
    }

    /**
     * Get usage details for a line
     */
    @Override
    public Observable<LimitedServices> usageSummary(@Body PhoneNumberUsage usageSummaryRequest) {

        // Stays empty in exactly one case, tested below; MockApi then receives an empty address.
        String baseUrl = "";
        // Scenario overviewLinePending with the tested number leaves the address empty. The same
        // scenario with any other number, or any other scenario, gives the base plus the
        // getUsageSummary path. Short-circuit evaluation reads ctn only when the name matches, and
        // it must then be non-null. A scenario with a null name takes the normal path.
        if (!"overviewLinePending".equals(scenario.getName()) || !usageSummaryRequest.ctn().equals("5555550100")) {
            baseUrl = this.baseUrl;
            baseUrl += getMapping(GET_USAGE_SUMMARY);
        }
        return api.usageSummary(baseUrl);
    }

    /**
     * Get plans and services for a line
     */
    @Override
    public Observable<PlansAndServices> planAndServices(@Body PhoneNumberUsage plansAndServicesRequest) {

        // The local copy keeps the base field unchanged while this call appends to or replaces the
        // address.
        String baseUrl = this.baseUrl;
        // In this scenario a fixed absolute address outside the mock base replaces the whole
        // address, and no mapping is consulted, so DefaultPaths is not read.
        if ("lineDetailsTalkTextPlan".equals(scenario.getName())) {

            baseUrl = "https://mock-share.example/API/plansAndServicesTalkText.json";
        } else {
            baseUrl += getMapping(PLANS_AND_SERVICES);
        }

        return api.getPlansAndServices(baseUrl);
    }

    /**
     * Check compatibility for selecting a plan
     */
    @Override
    public Observable<ChangeServiceVerificationResponse> checkCompatibility(@Body ChangePlanVerificationRequest checkCompatibilityRequest) {
        String baseUrl = this.baseUrl;
        baseUrl += getMapping(CHECK_COMPATIBILITY);

        // The checkCompatibility path also serves availablePlans under the changePlanError1026
        // scenario, so one mapping feeds both calls.
        return api.checkCompatibility(baseUrl);
    }

    @Override
    public Observable<ChangeServiceVerificationResponse> validateAddService(@Body AddServiceRequest addServiceRequest) {

        String baseUrl = this.baseUrl;
        baseUrl += getMapping(VALIDATE);

        return api.validateChangeService(baseUrl);
    }

    @Override
    public Observable<ChangeServiceVerificationResponse> validateRemoveService(@Body RemoveServiceRequest removeServiceRequest) {

        String baseUrl = this.baseUrl;
        baseUrl += getMapping(VALIDATE);

        return api.validateChangeService(baseUrl);

    }

    @Override
    public Observable<ApiResponse> submitAddService(@Body AddServiceRequest addServiceRequest) {

        String baseUrl = this.baseUrl;
        baseUrl += getMapping(SUBMIT);

        return api.submitChangeService(baseUrl);
    }

    @Override
    public Observable<ApiResponse> submitRemoveService(@Body RemoveServiceRequest removeServiceRequest) {

        String baseUrl = this.baseUrl;
        baseUrl += getMapping(SUBMIT);

        // Every submit method ends at MockApi.submitChangeService, whatever request type it was
        // given.
        return api.submitChangeService(baseUrl);
    }

    @Override
    public Observable<ApiResponse> removeFutureDated(@Body RemoveFutureDatedRequest removeFutureDatedRequest) {
        return null;
    }

    @Override
    public Observable<ApiResponse> submitRemoveFutureDatedService(@Body RemoveFutureDatedServiceRequest removeFutureDatedServiceRequest) {

        String baseUrl = this.baseUrl;
        baseUrl += getMapping(SUBMIT);
        return api.submitChangeService(baseUrl);
    }

    @Override
    public Observable<AvailablePlans> availablePlans(@Body PhoneNumberUsage changePlanRequest) {

        String baseUrl = this.baseUrl;
        // Three-way choice by scenario name. lineDetailsTalkTextPlan uses a fixed absolute
        // address. changePlanError1026 reads the path mapped for checkCompatibility, so the plans
        // call gets that response. Any other scenario uses the getAvailablePlans path.
        if ("lineDetailsTalkTextPlan".equals(scenario.getName())) {
            baseUrl = "https://mock-share.example/API/lineDetailsTalkTextGetAvailablePlans.json";
        } else if ("changePlanError1026".equals(scenario.getName())) {
            baseUrl += getMapping(CHECK_COMPATIBILITY);
        } else {
            baseUrl += getMapping(GET_AVAILABLE_PLANS);
        }

        return api.availablePlans(baseUrl);
    }

    @Override
    public Observable<AvailableFeatures> availableFeatures(@Body PhoneNumberUsage usageSummaryRequest) {

        String baseUrl = this.baseUrl;
        baseUrl += getMapping(GET_AVAILABLE_SERVICES);

        // The scenario or the defaults must map getAvailableServices, or the address ends in the
        // text null.
        return api.availableFeatures(baseUrl);
    }

    @Override
    public Observable<AvailableFeatures> availableLineFeatures(@Body PhoneNumberUsage usageSummaryRequest) {
        return null;
    }

    @Override
    public Observable<ApiResponse> changePricePlan(@Body ChangePlanVerificationRequest changePricePlanRequest) {

        String baseUrl = this.baseUrl;
        // Changing the price plan fetches the updateSubServices mapping, not SUBMIT, so a scenario
        // must map that key to change this response.
        baseUrl += getMapping(UPDATE_SUB_SERVICES);

        return api.changePricePlan(baseUrl);
    }

    @Override
    public Observable<ReferralResponse> getReferralUrl(@Body SessionToken authToken) {
        return null;
    }

    @Override
    public Observable<ReferralTransactionHistoryResponse> getReferralhistory(@Body SessionToken authToken) {
        return null;
    }

    @Override
    public Observable<ApiResponse> retrieveReferralCode(@Body ForgotReferralCodeRequest forgotReferralCodeRequest) {
        return null;
    }

    @Override
    public Observable<CMSMessages> cmsMessages() {
        return null;
    }

    @Override
    public Observable<RecommendationResponse> dealRecommendations(RecommendationRequest recommendationRequest) {
        return null;
    }

    @Override
    public Observable<CMSPlansDetails> cmsPlansDetails() {
        return null;
    }

    @Override
    public Observable<CreateOrderResponse> createOrder(CreateOrderRequest req) {
        return null;
    }

    @Override
    public Observable<ApiResponse> cancelOrder(CancelOrderRequest req) {
        return null;
    }

    @Override
    public Observable<PlanInformationAndTerms> planInformationAndTerms() {
        return null;
    }

    @Override
    public Observable<AtgMultilinePromosResponse> checkServiceDiscounts(@Body AtgMultilinePromosRequest req) {
        return null;
    }

    @Override
    public Observable<MultilinePromoContentResponse> multilinePromoContent(String contentKey, String contentVal) {
        return null;
    }

    @Override
    public Observable<UsageDetailsResponse> usageDetails(@Body UsageDetailsRequest usageDetailsRequest) {
        // Answers at once with an empty usage list, with no request and no scenario lookup, so it
        // works even before the setters are called.
        return Observable.just(new UsageDetailsResponse(new ArrayList<>()));
    }




    @Override
    public Observable<CompleteReferralResponse> completeReferral(@Body CompleteReferralRequest req) {
        return null;
    }
}
