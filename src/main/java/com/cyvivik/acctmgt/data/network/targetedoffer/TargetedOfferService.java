/*
 * Retrofit contract with one GET for the upgrade eligible ctns, sending application and
 * account-csrf-token headers. getApi hands back the proxy.
 */
package com.cyvivik.acctmgt.data.network.targetedoffer;

import retrofit2.http.GET;
import retrofit2.http.Header;

import com.cyvivik.acctmgt.data.network.targetedoffer.model.UpgradeEligibleCtnsResponse;

import retrofit2.Call;

public interface TargetedOfferService {
    final static String APPLICATION_ID="dalvizo-android";

    /**
     * The leading slash makes Retrofit resolve this against the base URL's host and drop any base
     * path.
     */
    public final static String UpgradeEligibleCtns = "/restservices/jwt-myaccount/targetedoffers/v1/bans/upgrade/eligible-ctns";

    Api getApi();

    public interface Api {

        @GET(UpgradeEligibleCtns)
        Call<UpgradeEligibleCtnsResponse> getUpgradeEligibleCtns(
                @Header("application") String application,
                @Header("account-csrf-token") String csrfToken
        );
    }
}
