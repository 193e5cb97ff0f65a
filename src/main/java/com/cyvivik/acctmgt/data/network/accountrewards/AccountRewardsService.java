/*
 * Declares the four POST endpoints of the account rewards service as a Retrofit interface and
 * exposes them through getApi. Callers get an Api proxy from an implementation and then execute or
 * enqueue the Call objects it returns. Every method sends an application header and an
 * account-csrf-token header, and the link-update and retrieve-code methods also send a request
 * body.
 */
package com.cyvivik.acctmgt.data.network.accountrewards;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.network.accountrewards.model.AccountRewardsReferralLinkUpdateResponse;
import com.cyvivik.acctmgt.data.network.accountrewards.model.AccountRewardsReferralUrlResponse;
import com.cyvivik.acctmgt.data.network.accountrewards.model.AccountRewardsRetrieveCodeResponse;
import com.cyvivik.acctmgt.data.network.accountrewards.model.ForgotReferralCodeRequest;
import com.cyvivik.acctmgt.data.network.accountrewards.model.ReferralHistoryResponse;
import com.cyvivik.acctmgt.data.network.accountrewards.model.ReferralLinkUpdateRequest;

public interface AccountRewardsService {
    /**
     * The Api methods take appId as an argument, so this value is sent only when a caller passes
     * it in.
     */
    String APPLICATION_ID = "dalvizo-android";
    /**
     * Each path begins with a slash, so Retrofit resolves it from the host root of the base URL
     * and drops any path segment the base URL has.
     */
    String referralHistory = "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referral-history";
    String referralUrl = "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referrer";
    String referralLinkUpdate = "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referee/link";
    String retrieveCode = "/restservices/jwt-myaccount/AccountRewards/v1/rewards/referee/retrieve-code";

    /**
     * The implementation builds the proxy once and returns that same instance on every call.
     */
    Api getApi();

    interface Api {
        /**
         * Sends no body, only the two headers, even though it is a POST.
         */
        @POST(referralHistory)
        Call<ReferralHistoryResponse> referralHistory(@Header("application") String appId,
                                                      @Header("account-csrf-token") String csrfToken);

        /**
         * The body carries only a referral code, and the response data holds the days left to
         * payout.
         */
        @POST(referralLinkUpdate)
        Call<AccountRewardsReferralLinkUpdateResponse> referralLinkUpdate(@Header("application") String appId,
                                                                          @Header("account-csrf-token") String csrfToken,
                                                                          @Body ReferralLinkUpdateRequest referralLinkUpdateRequest);

        @POST(referralUrl)
        Call<AccountRewardsReferralUrlResponse> referralUrl(@Header("application") String appId,
                                                                          @Header("account-csrf-token") String csrfToken);

        /**
         * The body carries the referee id, and the response data is a single boolean.
         */
        @POST(retrieveCode)
        Call<AccountRewardsRetrieveCodeResponse> retrieveCode(@Header("application") String appId,
                                                              @Header("account-csrf-token") String csrfToken,
                                                              @Body ForgotReferralCodeRequest refereeRequest);
    }
}
