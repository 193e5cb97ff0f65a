/*
 * Declares the usage-related endpoints: robocall eligibility and opt-in/opt-out, account action
 * eligibility, the usage widget, and plan-and-service orders. The outer interface takes tokens or
 * plain values, and the nested Retrofit UsageApi binds the path constants to verbs, headers and
 * bodies. An implementation holds a UsageApi through setApi/getApi and maps between the two, for
 * example turning an ApiResponse into a Boolean or joining getWidgetContent and getWidgetUsage
 * into one Pair.
 */
package com.cyvivik.acctmgt.data.services;

import com.cyvivik.acctmgt.data.model.request.CancelOrderRequest;
import com.cyvivik.acctmgt.data.model.request.CreateOrderRequest;
import com.cyvivik.acctmgt.data.model.request.util.OrderInfo;
import com.cyvivik.acctmgt.data.model.response.ApiResponse;
import com.cyvivik.acctmgt.data.model.response.AvailablePlansAndServicesRequest;
import com.cyvivik.acctmgt.data.model.response.ServiceOrderResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;

import com.cyvivik.acctmgt.data.model.request.OptInRequest;
import com.cyvivik.acctmgt.data.model.request.OptOutRequest;
import com.cyvivik.acctmgt.data.model.response.AccountEligibility;
import com.cyvivik.acctmgt.data.model.response.EligibilitySwaggerResponse;
import com.cyvivik.acctmgt.data.model.response.EnrollmentSwaggerResponse;
import com.cyvivik.acctmgt.data.model.response.WidgetLineUsageItem;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsWidgetUsageProperty;
import com.cyvivik.acctmgt.feature.mast.pojo.ServiceDetailsResponse;

public interface UsageService {
    String eligibility = "/restservices/jwt-myaccount/robocalling/v1/subscribers/eligibility";
    String optIn = "/restservices/jwt-myaccount/robocalling/v1/subscribers/optin";
    String optOut = "/restservices/jwt-myaccount/robocalling/v1/subscribers/optout";
    String accountEligibility = "/restservices/jwt-myaccount/billingaccountmanagement/v1/actions/eligibility";

    /**
     * Unlike the other paths, this one sits under /cloudassets and takes its last segment from the
     * {contentKey} path value.
     */
    String widgetContent = "/cloudassets/cms/dalviZo/{contentKey}";
    String widgetUsage = "/restservices/jwt-myaccount/datausage/v1/usage/widget";

    void setApi(UsageApi api);

    UsageApi getApi();

    /**
     * The eligibility, optIn and optOut methods here take only the token, while their UsageApi
     * counterparts also need a request body, which the implementation must build.
     */
    Observable<AccountEligibility> accountEligibility(String accountCsrfToken);

    Observable<EligibilitySwaggerResponse> eligibility(String accountCsrfToken);

    Observable<EnrollmentSwaggerResponse> optIn(String accountCsrfToken);

    Observable<EnrollmentSwaggerResponse> optOut(String accountCsrfToken);

    /**
     * The widget's CMS copy (its "usage" entry) paired with the usage of each line of the account.
     */
    Observable<Pair<CloudCmsWidgetUsageProperty, List<WidgetLineUsageItem>>> getWidgetUsage(String contentKey);

    /**
     * Declared after the methods but still compile-time constants, so UsageApi can use them in
     * annotations; the trailing slash is kept in the request URL.
     */
    String createOrder = "/selfservice/rest/planandservices/createorder/";
    String cancelOrder = "/selfservice/rest/planandservices/cancelorder/";
    String availableServiceDetails = "/selfservice/rest/planandservices/getavailableservicedetails/";

    /** Places a service-change order: the plan and feature changes of each line, now or at the next bill cycle. */
    Observable<ServiceOrderResponse> createOrder(String activityCode, boolean futureActInd, List<OrderInfo> orderInfo);

    /** Cancels a service-change order not yet paid; true once the server took it. */
    Observable<Boolean> cancelOrder(String orderId);

    /** The plans a line may be on (no selected plan), or the services that go with the selected plan. */
    Observable<ServiceDetailsResponse> availableServiceDetails(AvailablePlansAndServicesRequest request);

    interface UsageApi {
        /**
         * These three order calls send no account-csrf-token header, unlike the other UsageApi
         * methods.
         */
        @POST(createOrder)
        Observable<ServiceOrderResponse> createOrder(@Body CreateOrderRequest request);

        @POST(cancelOrder)
        Observable<ApiResponse> cancelOrder(@Body CancelOrderRequest request);

        @POST(availableServiceDetails)
        Observable<ServiceDetailsResponse> availableServiceDetails(@Body AvailablePlansAndServicesRequest request);

        /**
         * The response is decoded into a map from entry key to widget property, and a lookup of an
         * absent key returns null.
         */
        @GET(widgetContent)
        Observable<HashMap<String, CloudCmsWidgetUsageProperty>> getWidgetContent(@Path("contentKey") String contentKey);

        @GET(widgetUsage)
        Observable<List<WidgetLineUsageItem>> getWidgetUsage(@Header("account-csrf-token") String accountCsrfToken);

        @GET(accountEligibility)
        Observable<AccountEligibility> accountEligibility(@Header("account-csrf-token") String accountCsrfToken);

        /**
         * Posts an OptInRequest body, the same request type that optIn sends.
         */
        @POST(eligibility)
        Observable<EligibilitySwaggerResponse> eligibility(@Header("account-csrf-token") String accountCsrfToken,
                                                    @Body OptInRequest optInRequest);

        @POST(optIn)
        Observable<EnrollmentSwaggerResponse> optIn(@Header("account-csrf-token") String accountCsrfToken,
                                             @Body OptInRequest optInRequest);

        /**
         * Opting out uses PUT with an OptOutRequest body, whereas eligibility and opt-in use POST.
         */
        @PUT(optOut)
        Observable<EnrollmentSwaggerResponse> optOut(@Header("account-csrf-token") String accountCsrfToken,
                                              @Body OptOutRequest optOutRequest);
    }
}
