/*
 * Declares the customer MFA endpoints as a Retrofit interface reached through getApi. Its Api has
 * four calls. verifyCode posts a MfaPasscodeVerificationRequest with cust-auth-csrf-token and
 * application headers. sendCode and resendCode both post a CustomerMfaPasscodeRequest with only
 * the CSRF header and share the CustomerMfaResponse type. verifyStatus is a GET that carries only
 * the application header and has no body.
 */
package com.cyvivik.acctmgt.data.network.customermfa;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.network.customermfa.model.CustomerMfaPasscodeRequest;
import com.cyvivik.acctmgt.data.network.customermfa.model.CustomerMfaResponse;
import com.cyvivik.acctmgt.data.network.customermfa.model.CustomerMfaStatusResponse;
import com.cyvivik.acctmgt.data.network.customermfa.model.MfaPasscodeVerificationRequest;
import com.cyvivik.acctmgt.data.network.customermfa.model.MfaPasscodeVerificationResponse;

import retrofit2.Call;

public interface CustomerMfaService {
    /**
     * The two application id constants differ in case and separator. Nothing here picks one, so
     * the caller decides which value goes into the application header.
     */
    String APPLICATION_ID = "EXAMPLE_APP_ANDROID";
    String APPLICATION_ID_LOWERCASE = "example-app-android";
    /**
     * All four paths begin with a slash, so Retrofit resolves them from the host root rather than
     * below any path in the base URL.
     */
    String customerMfaVerifyCode =
        "/restservices/jwt-cust-authenticated/customer-mfa/v1/verify-code-apps";
    String customerMfaSendCode =
        "/restservices/jwt-cust-authenticated/customer-mfa/v1/send-code";
    String customerMfaResendCode =
        "/restservices/jwt-cust-authenticated/customer-mfa/v1/resend-code";
    String customerMfaVerifyStatus =
        "/restservices/jwt-cust-authenticated/customer-mfa/v1/verify-status-apps";

    Api getApi();

    interface Api {

        @POST(customerMfaVerifyCode)
        Call<MfaPasscodeVerificationResponse> verifyCode(@Header("cust-auth-csrf-token") String csrfToken,
                                                         @Header("application") String application,
                                                         @Body MfaPasscodeVerificationRequest passcode);

        @POST(customerMfaSendCode)
        Call<CustomerMfaResponse> sendCode(@Header("cust-auth-csrf-token") String csrfToken,
                                           @Body CustomerMfaPasscodeRequest passcode);

        @POST(customerMfaResendCode)
        Call<CustomerMfaResponse> resendCode(@Header("cust-auth-csrf-token") String csrfToken,
                                             @Body CustomerMfaPasscodeRequest passcode);

        /**
         * Unlike the POST calls, this one sends no CSRF header, so it depends only on the
         * application header and whatever the client adds.
         */
        @GET(customerMfaVerifyStatus)
        Call<CustomerMfaStatusResponse> verifyStatus(@Header("application") String application);
    }
}
