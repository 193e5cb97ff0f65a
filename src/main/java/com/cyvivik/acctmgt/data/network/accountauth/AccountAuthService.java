/*
 * Declares a Retrofit API for three token calls and the relative paths they post to; getApi hands
 * out the client built from it.
 */
package com.cyvivik.acctmgt.data.network.accountauth;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.network.accountauth.model.HaloAppsRequest;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.CustomerJwtResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.JwtResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.TokenResponse;

import retrofit2.Call;

public interface AccountAuthService {
    String generateHaloAccountJwt = "/restservices/accountauth/v1/authtokens/halo/apps";
    String generateHaloCustomerJwt = "/restservices/accountauth/v2/authtokens/halo/apps";
    String renewAccountJwt = "/restservices/jwt-myaccount/accountauth/v1/tokens/renew";

    Api getApi();

    interface Api {
        @POST(AccountAuthService.generateHaloAccountJwt)
        @FormUrlEncoded
        Call<JwtResponse> generateHaloJwt(@Field("at_token") String atTokan);

        @POST(AccountAuthService.generateHaloCustomerJwt)
        Call<CustomerJwtResponse> generateHaloCustomerJwt(@Body HaloAppsRequest body);

        /**
         * Sends no body; the token travels only in the x-csrf-token header.
         */
        @POST(AccountAuthService.renewAccountJwt)
        Call<TokenResponse> renewAccountJwt(@Header("x-csrf-token") String token);
    }
}
