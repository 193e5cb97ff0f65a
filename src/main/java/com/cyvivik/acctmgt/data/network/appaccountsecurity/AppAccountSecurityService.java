/*
 * Declares the HTTP contract for account-security calls: a lock-status GET, a SIM-swap lock POST,
 * an unlock PUT and a passcode POST. Callers obtain an Api through getApi() and pass an
 * application header value and an account CSRF token header on every call. The three write calls
 * also send a body built from AppAccountSecuritySimSwapLockRequest. Each method returns an
 * unexecuted Retrofit Call, so the caller decides whether to run it synchronously or enqueue it.
 */
package com.cyvivik.acctmgt.data.network.appaccountsecurity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import com.cyvivik.acctmgt.data.model.swagger.AppAccountSecurityResponseInfo;
import com.cyvivik.acctmgt.data.model.swagger.AppAccountSecurityStatusInfo;
import com.cyvivik.acctmgt.data.network.appaccountsecurity.model.property.AppAccountSecuritySimSwapLockRequest;

public interface AppAccountSecurityService {

    String APPLICATION_ID = "acme-android";
    /**
     * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path segment the base URL carries.
     */
    String accountSecurityStatus = "/restservices/jwt-myaccount/appaccountsecurity/v1/locks/status";
    String accountSecuritySimSwapLock = "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/lock";
    String accountSecuritySendPasscode = "/restservices/jwt-myaccount/appaccountsecurity/v1/simswap/passcode";

    Api getApi();

    interface Api {
        @GET(accountSecurityStatus)
        Call<AppAccountSecurityStatusInfo> accountSecurityStatus(@Header("application") String application, @Header("account-csrf-token") String token);

        @POST(accountSecuritySimSwapLock)
        Call<AppAccountSecurityResponseInfo> accountSecuritySimSwapLock(@Header("application") String application, @Header("account-csrf-token") String token, @Body AppAccountSecuritySimSwapLockRequest appAccountSecuritySimSwapLockRequest);

        /**
         * Unlock reuses the lock path; only the verb tells them apart, PUT here against POST for
         * locking, so changing either verb changes which operation the server performs.
         */
        @PUT(accountSecuritySimSwapLock)
        Call<AppAccountSecurityResponseInfo> accountSecuritySimSwapUnlock(@Header("application") String application, @Header("account-csrf-token") String token, @Body AppAccountSecuritySimSwapLockRequest appAccountSecuritySimSwapLockRequest);

        @POST(accountSecuritySendPasscode)
        Call<AppAccountSecurityResponseInfo> accountSecuritySendPasscode(@Header("application") String application, @Header("account-csrf-token") String token, @Body AppAccountSecuritySimSwapLockRequest appAccountSecuritySimSwapLockRequest);
    }
}
