/*
 * Declares the two registration calls the app makes. The outer methods take plain fields, and the
 * nested RegistrationApi describes the HTTP POST endpoints whose JSON request bodies carry those
 * fields. getApi() and setApi() expose the RegistrationApi instance.
 */
package com.cyvivik.acctmgt.data.services;

import retrofit2.http.POST;
import retrofit2.http.Body;

import rx.Observable;

import com.cyvivik.acctmgt.data.model.request.IdentityRegistrationRequest;
import com.cyvivik.acctmgt.data.model.request.PasscodeRequest;
import com.cyvivik.acctmgt.data.model.response.PasscodeResponse;
import com.cyvivik.acctmgt.data.model.response.UserRegistrationResponseInfo;

public interface RegistrationService {

    String getTempPasscode = "/restservices/selfserviceregistration/v1/accounts/passcodes";
    String register = "/restservices/selfserviceregistration/v1/accounts/register";

    RegistrationApi getApi();

    void setApi(RegistrationApi api);

    Observable<PasscodeResponse> getTempPasscode(String lastName, String phoneNumber, String ban, String pin);

    Observable<UserRegistrationResponseInfo> register(String email, String passcode, String lastName, String userId,
                                                       String pin, String phoneNumber);

    interface RegistrationApi {

        @POST(getTempPasscode)
        Observable<PasscodeResponse> getTempPasscode(@Body PasscodeRequest passcodeRequest);

        @POST(register)
        Observable<UserRegistrationResponseInfo> register(@Body IdentityRegistrationRequest request);
    }
}
