/*
 * Supplies the live Api for the communication-preference endpoints, building it once in the
 * constructor on top of the secure HTTP client inherited from the base network service. The
 * superclass constructor runs first, so secureHttpClient already exists when the Retrofit builder
 * uses it.
 */
package com.cyvivik.acctmgt.data.network.accountcommunicationpreferences;

import config.AppConfig;

import android.content.Context;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.util.ArrayList;

import okhttp3.CookieJar;

/**
 * Builds the secure client and returns the service API object
 */
public class AccountCommunicationPreferencesServiceImplementation extends BaseNetworkServiceImplementation implements AccountCommunicationPreferencesService {

    /**
     * Built once per instance; every getApi call returns this same object.
     */
    private final Api secureApi;


    public AccountCommunicationPreferencesServiceImplementation(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig appConfig, CookieJar cookieJar) {
        super(context, encryptionService, tempDataRepository, appConfig, cookieJar);
        Retrofit.Builder taskExecutor = new Retrofit.Builder();
        // The helper receives the strings repository, the web_base_url resource id and the builder
        // itself, and returns the converter factory to register.
        Converter.Factory converterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, taskExecutor);
        taskExecutor.addConverterFactory(converterFactory);
        // The converter factory is added to the builder before this call, so the Api created here
        // uses it for request and response bodies.
        this.secureApi = AppHelpers.createService(taskExecutor, secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }
}
