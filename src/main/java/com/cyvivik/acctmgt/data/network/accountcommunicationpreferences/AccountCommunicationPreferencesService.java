/*
 * Declares the Retrofit contract for reading and updating account communication preferences. It
 * holds the endpoint paths as constants and a nested Api whose methods each return a Retrofit Call
 * that has not yet run; the caller must execute or enqueue it. Every Api method sends an
 * application header and an account CSRF token header. Implementations hand out the Api through
 * getApi, so callers fetch the Api first and then make the call.
 */
package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.AccountCommunicationPreferencesResponseInfo;
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.CommunicationPreferenceRequest;
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.CommunicationPreferenceResponse;
import com.cyvivik.acctmgt.data.network.accountcommunicationpreferences.model.CustomerInfoRequest;

import retrofit2.Call;

public interface AccountCommunicationPreferencesService {

    /**
     * Application id and microservice endpoint paths
     */
    String APPLICATION_ID = "sampleapp-android";
    /**
     * Same path as getCommunicationPreference; only the POST annotation separates this update from
     * the GET read.
     */
    String emailAndMarketingPreference = "/restservices/jwt-myaccount/accountCommunicationPreferences/v1/accounts";
    String getCommunicationPreference = "/restservices/jwt-myaccount/accountCommunicationPreferences/v1/accounts";
    /**
     * The leading slash makes Retrofit resolve the path from the host root of the base URL,
     * dropping any path segments the base URL itself carries.
     */
    String languagePreference = "/restservices/jwt-myaccount/accountCommunicationPreferences/v1/customers/language-preference";


    /**
     * The interface holds no client or base URL; those come from whatever builds the returned Api.
     */
    Api getApi();

    interface Api {
        /**
         * The request object becomes the HTTP body through the converter factory registered on the
         * Retrofit builder that created this Api.
         */
        @POST(emailAndMarketingPreference)
        Call<CommunicationPreferenceResponse> appAccountCommunicationEmailAndMarketingPreference(@Header("application") String applicationHeader,
                                                                                                 @Header("account-csrf-token") String accountCsrf,
                                                                                                 @Body CommunicationPreferenceRequest communicationPreferenceRequest);

        @POST(languagePreference)
        Call<AccountCommunicationPreferencesResponseInfo> appAccountCommunicationLanguagePreference(@Header("application") String applicationHeader,
                                                                                                    @Header("account-csrf-token") String accountCsrf,
                                                                                                    @Body CustomerInfoRequest customerInfoRequest);

        /**
         * The read sends no body, but both headers are still declared. Retrofit omits a header
         * whose argument is null rather than sending an empty value.
         */
        @GET(getCommunicationPreference)
        Call<AccountCommunicationPreferencesResponseInfo> getAccountCommunicationPreference(@Header("application") String applicationHeader,
                                                                                                    @Header("account-csrf-token") String accountCsrf);
    }
}
