/*
 * Builds the Retrofit Api for the data usage endpoints once, during construction, and returns it
 * from getApi. After the base class constructor runs, a new Retrofit builder gets the converter
 * factory that AppHelpers.baseUrlGsonConverter returns for the web_base_url string resource.
 * createService then combines that builder with the inherited secureHttpClient.
 */
package com.cyvivik.acctmgt.data.network.datausage;

import retrofit2.Converter;

import config.AppConfig;

import android.content.Context;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import retrofit2.Retrofit;

import java.util.ArrayList;

import okhttp3.CookieJar;

public class DataUsageServiceImplementation extends BaseNetworkServiceImplementation
        implements DataUsageService {

    /**
     * Package-private and non-final, but set only in the constructor; getApi returns it unchanged.
     */
    Api secureApi;

    public DataUsageServiceImplementation(Context context, EncryptionService encryptionService,
            StringsRepository stringsRepository,
            TempDataRepository tempDataRepository,
            AppConfig appConfig,
            CookieJar cookieJar) {

        super(context, encryptionService, tempDataRepository, appConfig, cookieJar);
        Retrofit.Builder taskExecutor = new Retrofit.Builder();
        Converter.Factory clientConfig = AppHelpers.baseUrlGsonConverter(stringsRepository,
                R.string.web_base_url, taskExecutor);
        taskExecutor.addConverterFactory(clientConfig);

        //create the API with the secureHttpClient
        secureApi = AppHelpers.createService(taskExecutor, secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }
}
