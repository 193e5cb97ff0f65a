/*
 * Retrofit contract for the authentication endpoints: the path constants feed the annotations on
 * the nested Api, and the outer methods expose that Api and a logout call for implementations to
 * provide.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

import com.cyvivik.acctmgt.data.model.request.SessionToken;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.GetResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.JwtResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.TokenResponse;

public interface OnlineAuthenticationService {
    String generateCsrToken = "/restservices/onlineauthentication/v1/tokens";
    String generateHaloJwt = "/restservices/accountauth/v1/authtokens/halo/apps";
    String logout = "/restservices/jwt-myaccount/accountlogout/v1/logout";
    String deeplinkWebAuthToken = "restservices/accountauth/v1/authtokens/halo";
    String APPLICATION_ID = "YOUR_APPLICATION_ID";
    String HALO_SESSION_TOKEN_AMSS = "halologinandroid";

    long HALO_TOKEN_EXPIRATION_PERIOD = 900;

    Api getApi();

    Observable<GetResponse> logout();

    interface Api {
        @POST(OnlineAuthenticationService.generateCsrToken)
        Observable<TokenResponse> generateCsrToken(@Body SessionToken body);

        /**
         * Form-encoded, so the token is sent in the request body as the at_token field rather than
         * as JSON.
         */
        @FormUrlEncoded
        @POST(OnlineAuthenticationService.generateHaloJwt)
        Observable<JwtResponse> generateHaloJwt(@Field("at_token") String token);

        /**
         * The CSRF value travels as the account-csrf-token request header.
         */
        @POST(OnlineAuthenticationService.logout)
        Observable<GetResponse> logout(@Header("account-csrf-token") String csrf);
    }
}
