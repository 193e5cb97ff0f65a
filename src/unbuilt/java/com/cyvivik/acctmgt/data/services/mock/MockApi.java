/*
 * Retrofit service description for the mock backend. Every method is a GET whose full target comes
 * from its @Url argument, so callers build the path themselves and no request body is ever sent.
 * Through the RxJava call adapter, each method returns an Observable that issues the request on
 * subscription and lets Gson turn the body into the declared model type. The two nested interfaces
 * fetch the configuration that drives path selection, while the top-level methods fetch canned
 * responses.
 */
package com.cyvivik.acctmgt.data.services.mock;

import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AccountPromotionalDetails;
import com.cyvivik.acctmgt.data.models.response.ApiResponse;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.models.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.models.response.AvailablePlans;
import com.cyvivik.acctmgt.data.models.response.ChangeServiceVerificationResponse;
import com.cyvivik.acctmgt.data.models.response.ForgotPswResponse;
import com.cyvivik.acctmgt.data.models.response.ForgotUsernameResponse;
import com.cyvivik.acctmgt.data.models.response.LimitedServices;
import com.cyvivik.acctmgt.data.models.response.OneTimePaymentConfirmation;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.RedeemRefillCardConfirmation;
import com.cyvivik.acctmgt.data.models.response.Registration;
import com.cyvivik.acctmgt.data.models.response.Rewards;
import com.cyvivik.acctmgt.data.models.response.SecurityQuestion;
import com.cyvivik.acctmgt.data.models.response.Username;
import com.cyvivik.acctmgt.data.models.response.ValidateRefillCardResponse;
import com.cyvivik.acctmgt.data.models.response.util.ProfileDetails;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface MockApi {

    //scenarios
    interface Scenarios {
        /**
         * Matches the List<Scenario> type that MockMappingsDeserializer produces from a JSON
         * object keyed by scenario.
         */
        @GET
        Observable<List<Scenario>> getScenarios(@Url String url);
    }

    //default paths
    interface Defaults {
        /**
         * Returns a DefaultPaths, the type that MockDefaultPathsDeserializer builds from a flat
         * JSON object.
         */
        @GET
        Observable<DefaultPaths> getDefaultPaths(@Url String url);
    }

    @GET
    Observable<Registration> login(@Url String url);

    /**
     * Even operations that change state on the real service are plain GETs here, so only the URL
     * decides which canned response comes back.
     */
    @GET
    Observable<ApiResponse> logout(@Url String url);

    @GET
    Observable<ApiResponse> validateToken(@Url String url);

    @GET
    Observable<SecurityQuestion> getSecurityQuestion(@Url String url);

    @GET
    Observable<Username> validateSecurityQuestion(@Url String url);

    @GET
    Observable<Registration> changePassword(@Url String url);

    @GET
    Observable<ApiResponse> selfRegister(@Url String url);

    @GET
    Observable<AccountDetails> getHome(@Url String url);

    @GET
    Observable<PlansAndServices> getPlansAndServices(@Url String url);

    @GET
    Observable<ApiResponse> verifyPin(@Url String url);

    @GET
    Observable<ApiResponse> togglePin(@Url String url);

    @GET
    Observable<ProfileDetails> getProfileDetails(@Url String url);

    @GET
    Observable<AccountPromotionalDetails> getPromotionalDetails(@Url String url);

    @GET
    Observable<ApiResponse> resetVMPasscode(@Url String url);

    @GET
    Observable<Rewards> rewardsPoints(@Url String url);

    @GET
    Observable<AvailablePlans> availablePlans(@Url String url);

    @GET
    Observable<ApiResponse> changePricePlan(@Url String url);

    @GET
    Observable<AutoPayDetails> getAutoPayDetails(@Url String url);

    @GET
    Observable<ApiResponse> createAutomaticPayment(@Url String url);

    @GET
    Observable<ApiResponse> updatePromotionalDetails(@Url String url);

    @GET
    Observable<ApiResponse> deleteAutomaticPayment(@Url String url);

    @GET
    Observable<LimitedServices> usageSummary(@Url String url);

    @GET
    Observable<LimitedServices> usageDetails(@Url String url);

    @GET
    Observable<AvailableFeatures> availableFeatures(@Url String url);

    @GET
    Observable<ApiResponse> submitChangeService(@Url String url);

    @GET
    Observable<ForgotPswResponse> findPsw(@Url String url);

    @GET
    Observable<ForgotUsernameResponse> findUsername(@Url String url);

    @GET
    Observable<OneTimePaymentConfirmation> makeOneTimePayment(@Url String url);

    @GET
    Observable<ValidateRefillCardResponse> validateRefillCard(@Url String url);

    @GET
    Observable<RedeemRefillCardConfirmation> redeemRefillCards(@Url String url);

    /**
     * checkCompatibility and validateChangeService share the ChangeServiceVerificationResponse
     * model, so only the URL each caller passes tells their responses apart.
     */
    @GET
    Observable<ChangeServiceVerificationResponse> checkCompatibility(@Url String url);

    @GET
    Observable<ChangeServiceVerificationResponse> validateChangeService(@Url String url);

}
