/*
 * Declares the cross-channel token endpoint as a Retrofit interface reached through getApi. Its
 * generateToken call posts a GenerateTokenRequest as the body with application and
 * account-csrf-token headers, and returns a Call for a GenerateTokenResponse.
 */
package com.cyvivik.acctmgt.data.network.crosschannelauth;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.network.crosschannelauth.model.GenerateTokenRequest;
import com.cyvivik.acctmgt.data.network.crosschannelauth.model.GenerateTokenResponse;

import retrofit2.Call;

public interface CrossChannelAuthService {

    String APPLICATION_ID = "example-app-android";
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL.
     */
    String generateToken = "/restservices/jwt-myaccount/crosschannelauth/v1/tokens";

    Api getApi();

    interface Api {

        @POST(generateToken)
        Call<GenerateTokenResponse> generateToken(@Header("application") String application,
                                                  @Header("account-csrf-token") String csrfToken,
                                                  @Body GenerateTokenRequest body);
    }
}
