package com.cyvivik.acctmgt.data.network.targetedoffer;

import endpoint.GetPath;
import endpoint.HeaderValue;

import com.cyvivik.acctmgt.data.network.targetedoffer.model.UpgradeEligibleCtnsResponse;

import retrofit2.Call;

public interface TargetedOfferService {
    final static String APPLICATION_ID="dalvizo-android";

    public final static String UpgradeEligibleCtns = "/restservices/jwt-myaccount/targetedoffers/v1/bans/upgrade/eligible-ctns";

    Api getApi();

    public interface Api {

        /**
         * The caller supplies both headers on each request; the CSRF token goes out under
         * "account-csrf-token".
         */
        @GetPath(UpgradeEligibleCtns)
        Call<UpgradeEligibleCtnsResponse> getUpgradeEligibleCtns(
                @HeaderValue("application") String application,
                @HeaderValue("account-csrf-token") String csrfToken
        );
    }
}
