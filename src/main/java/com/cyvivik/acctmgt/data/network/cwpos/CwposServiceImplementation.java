/*
 * Builds a Retrofit client for the customer details endpoint during construction and hands it out
 * through getApi. The constructor first runs the base class constructor. It then registers the
 * converter factory returned by AppHelpers.baseUrlGsonConverter on a new Retrofit builder. Last,
 * it creates the Api from that builder and the inherited secureHttpClient.
 */
package com.cyvivik.acctmgt.data.network.cwpos;

import retrofit2.Converter;

import com.google.android.gms.internal.measurement.AppHelpers;

import android.content.Context;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import retrofit2.Retrofit;

import java.util.ArrayList;

import okhttp3.CookieJar;

import config.AppConfig;

public class CwposServiceImplementation extends BaseNetworkServiceImplementation
        implements CwposService {

    /**
     * Created once in the constructor; getApi returns this same instance on every call.
     */
    Api secureApi;
    private final SharedPreferencesRepository sharedPreferencesRepository;

    public CwposServiceImplementation(Context context, EncryptionService encryptionService,
            SharedPreferencesRepository sharedPreferencesRepository,
            StringsRepository stringsRepository,
            TempDataRepository tempDataRepository,
            AppConfig appConfig,
            CookieJar cookieJar) {

        super(context, encryptionService, tempDataRepository, appConfig, cookieJar);
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        Retrofit.Builder taskExecutor = new Retrofit.Builder();
        //Create Api instance

        Converter.Factory clientConfig = AppHelpers.baseUrlGsonConverter(stringsRepository,
                R.string.web_base_url, taskExecutor);
        // Registered before createService is given the builder, so the Api created from it can use
        // this factory.
        taskExecutor.addConverterFactory(clientConfig);

        //create the API with the secureHttpClient
        secureApi = AppHelpers.createService(taskExecutor, secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }
}
