/*
 * Declares the Retrofit contract for self-service registration: four POST endpoints, each sending
 * an application header plus a request body object. An implementation exposes a proxy of the
 * nested Api through getApi, and callers run the returned Call objects. Passcode generation takes
 * only a ctn, validation takes a ctn and passcode, and v2 registration takes a ctn, password and
 * passcode.
 */
package com.cyvivik.acctmgt.data.network.selfserviceregistration;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import com.cyvivik.acctmgt.data.model.swagger.IdentityRegistrationRequest;
import com.cyvivik.acctmgt.data.model.swagger.UserRegistrationResponseInfo;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.model.GeneratePasscodeRequest;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.model.NativeAccountsRegisterRequest;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.model.ValidatePasscodeRequest;

import retrofit2.Call;

public interface SelfServiceRegistrationService {
    final static String APPLICATION_ID="dalvizo-android";

    /**
     * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL carries. Registration exists as v1 and v2, passcode generation
     * is v2 and validation is v1.
     */
    public final static String accountsRegister = "/restservices/selfserviceregistration/v1/accounts/register";
    public final static String nativeAccountsRegister =
            "/restservices/selfserviceregistration/v2/accounts/register";
    public final static String generateVerificationCode =
            "/restservices/selfserviceregistration/v2/accounts/passcodes";
    public final static String validateVerificationCode =
            "/restservices/selfserviceregistration/v1/accounts/passcodes/validate";

    Api getApi();

    public interface Api {

        /**
         * Retrofit leaves out the application header when its argument is null.
         */
        @POST(accountsRegister)
        Call<UserRegistrationResponseInfo> accountRegister(
                @Header("application") String application,
                @Body IdentityRegistrationRequest registrationRequest
        );

        @POST(nativeAccountsRegister)
        Call<UserRegistrationResponseInfo> nativeAccountsRegister(
                @Header("application") String application,
                @Body NativeAccountsRegisterRequest registrationRequest
        );

        /**
         * Call<Void> yields no body, so success here and in validatePasscode is read from the
         * response status alone.
         */
        @POST(generateVerificationCode)
        Call<Void> generatePasscode(
                @Header("application") String application,
                @Body GeneratePasscodeRequest generatePasscodeRequest
        );

        @POST(validateVerificationCode)
        Call<Void> validatePasscode(
                @Header("application") String application,
                @Body ValidatePasscodeRequest validatePasscodeRequest
        );
    }
}
