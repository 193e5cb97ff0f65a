package com.cyvivik.acctmgt.data.network.cwpos;

import client.ClientConfiguration;

import com.google.android.gms.internal.measurement.CtnValueSetter;

import android.content.Context;

import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import media.source.TaskExecutor;

import java.util.ArrayList;

import okhttp3.CookieJar;

import config.AppConfig;

public class CwposServiceImplementation extends BaseNetworkServiceImplementation
        implements CwposService {

    Api secureApi;
    private final SharedPreferencesRepository sharedPreferencesRepository;

    public CwposServiceImplementation(Context context, EncryptionService encryptionService,
            SharedPreferencesRepository sharedPreferencesRepository,
            StringsRepository stringsRepository,
            TempDataRepository tempDataRepository,
            AppConfig appConfig,
            CookieJar cookieJar) {

        // The API below is built on the inherited secureHttpClient, and Java needs the super call
        // first anyway.
        super(context, encryptionService, tempDataRepository, appConfig, cookieJar);
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        // Each service instance gets its own executor, which is not shared with other services.
        TaskExecutor taskExecutor = new TaskExecutor(20);
        //Create Api instance

        ClientConfiguration clientConfig = CtnValueSetter.configure(stringsRepository,
                2131951735, taskExecutor);
        // The raw cast throws ClassCastException at runtime if pending is not an ArrayList.
        // configure and applyConfig both work on the same taskExecutor before createApi reads it,
        // so keep this order.
        CtnValueSetter.applyConfig((ArrayList) taskExecutor.pending, clientConfig, taskExecutor);

        //create the API with the secureHttpClient
        secureApi = (Api) CtnValueSetter.createApi(taskExecutor, secureHttpClient, Api.class);
    }

    /**
     * Always returns the single instance built in the constructor; no new client is made per call.
     */
    @Override
    public Api getApi() {
        return secureApi;
    }
}
