/*
 * Declares three POST endpoints under the password management path, one each to generate a
 * verification code, validate it and change the password. Each sends its loginName argument as the
 * "application" header along with a JSON body. The constants are implicitly static final so the
 * annotations can use them, and getApi() returns the live proxy.
 */
package com.cyvivik.acctmgt.data.network.passwordmanagement;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.model.request.ResetPasswordRequest;
import com.cyvivik.acctmgt.data.model.request.ValidateVerificationCodeRequest;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.ChangePasswordRequest;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.PasswordManagementResponse;

import retrofit2.Call;

/**
 * Interface defining methods related to the password management service.
 * Each method sends a request to one endpoint.
 */
public interface PasswordManagementService {

    String generateVerificationCode = "/restservices/passwordmanagement/v1/passwords/reset";
    String validateVerificationCode = "/restservices/passwordmanagement/v1/passwords/validate";
    String changePassword = "/restservices/passwordmanagement/v1/passwords/forgot";


    interface Api {

        @POST(generateVerificationCode)
        Call<PasswordManagementResponse> generateVerificationCode(@Header("application") String loginName, @Body ResetPasswordRequest request);

        @POST(validateVerificationCode)
        Call<PasswordManagementResponse> validateVerificationCode(@Header("application") String loginName, @Body ValidateVerificationCodeRequest request);

        /**
         * With Call<Void>, Retrofit discards the reply body and a successful response carries
         * null, so only the HTTP status shows the outcome.
         */
        @POST(changePassword)
        Call<Void> changePassword(@Header("application") String loginName, @Body ChangePasswordRequest request);
    }

    Api getApi();
}
