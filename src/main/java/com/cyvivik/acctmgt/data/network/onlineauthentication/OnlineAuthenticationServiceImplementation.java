/*
 * Builds two Retrofit clients for the authentication Api from the same base URL and converter
 * setup, one over the inherited secure HTTP client and one over the plain one. getApi hands out
 * the secure client, while logout uses the plain client with the stored halo token as its CSRF
 * header. logout turns a failed response into an error, then resumes every error as an empty
 * stream, so subscribers get either one successful response or completion without an item.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication;

import android.content.Context;

import retrofit2.Converter;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.GetResponse;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import config.AppConfig;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.CookieJar;

import rx.Observable;
import rx.functions.Func1;
import rx.internal.operators.OperatorOnErrorResumeNextViaFunction;

import session.SessionStore;

import retrofit2.Retrofit;

public class OnlineAuthenticationServiceImplementation extends BaseNetworkServiceImplementation implements OnlineAuthenticationService {

    /**
     * Api bound to secureHttpClient; this is the one getApi returns.
     */
    OnlineAuthenticationService.Api secureApi;
    /**
     * Api bound to httpClient; within this class only logout uses it.
     */
    OnlineAuthenticationService.Api api;

    private final StringsRepository stringsRepository;
    private final EncryptionService encryptionService;
    private final SharedPreferencesRepository sharedPreferencesRepository;
    private final TempDataRepository tempDataRepository;

    @Inject
    public OnlineAuthenticationServiceImplementation(StringsRepository stringsRepository,
                                                     EncryptionService encryptionService,
                                                     SharedPreferencesRepository sharedPreferencesRepository,
                                                     SessionStore schedulerHelperProvider,
                                                     TempDataRepository tempDataRepository,
                                                     AppConfig bugsnagPerformanceOkhttp,
                                                     CookieJar cookieJar,
                                                     Context context) {
        // httpClient and secureHttpClient are inherited fields read below but not assigned in this
        // class.
        super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
        this.stringsRepository = stringsRepository;
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.tempDataRepository = tempDataRepository;
        // Both APIs are built the same way; only the HTTP client differs.
        Retrofit.Builder executorSecure = new Retrofit.Builder();
        // The helper takes the builder along with the base URL string resource; the factory it
        // returns is added to that same builder before createService builds the Api from it.
        Converter.Factory builderSecure = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.baseUrl, executorSecure);
        executorSecure.addConverterFactory(builderSecure);
        secureApi = AppHelpers.createService(executorSecure, secureHttpClient, OnlineAuthenticationService.Api.class);

        Retrofit.Builder executor = new Retrofit.Builder();
        Converter.Factory builder = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.baseUrl, executor);
        executor.addConverterFactory(builder);
        api = AppHelpers.createService(executor, httpClient, OnlineAuthenticationService.Api.class);
    }

    public Api getApi() {
        return secureApi;
    }

    public Observable<GetResponse> logout() {
        // The halo token saved in shared preferences is sent as the logout CSRF header.
        String csrf = sharedPreferencesRepository.getHaloToken();
        Observable checkedResponse = api.logout(csrf)
                .flatMap(new Func1<GetResponse, Observable<GetResponse>>() {
                    @Override
                    public Observable<GetResponse> call(GetResponse response) {
                        // Three outcomes: success emits the response itself; a failure with errors
                        // becomes an error whose message is the first error's code; a failure with
                        // no errors falls to the helper's empty stream.
                        if (response.isSuccess()) {
                            return Observable.just(response);
                        } else if (!response.getNotifications().getErrors().isEmpty()) {
                            // The error built here, like any exception thrown while reading the
                            // notifications, is caught by the resume step below and never reaches
                            // the subscriber.
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
        // Any error is replaced by the fallback stream instead of being propagated.
        Func1<Throwable, Observable> resumeOnError = throwable -> Observable.empty();
        // Lifting this operator onto the flatMapped stream applies the resume function to errors
        // from both the request and the check above.
        OperatorOnErrorResumeNextViaFunction resumeOperator = new OperatorOnErrorResumeNextViaFunction(resumeOnError);
        return checkedResponse.lift(resumeOperator);
    }
}
