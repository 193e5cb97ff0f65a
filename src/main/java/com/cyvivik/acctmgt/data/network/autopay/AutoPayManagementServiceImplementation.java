/*
 * Builds the autopay Retrofit client once, in the constructor, and hands it out through getApi.
 * The base URL and converter factory come from AppHelpers using the autoBill_base_url string
 * resource. Requests go through the secureHttpClient provided by the base class, so every Api call
 * from one instance uses that client.
 */
package com.cyvivik.acctmgt.data.network.autopay;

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

public class AutoPayManagementServiceImplementation extends BaseNetworkServiceImplementation implements AutoPayManagementService {

    /**
     * Final and assigned once, so getApi returns the same Api instance on every call.
     */
    private final Api secureApi;

    public AutoPayManagementServiceImplementation (Context context,
                                                   EncryptionService encryptionService,
                                                   StringsRepository stringsRepository,
                                                   TempDataRepository tempDataRepository,
                                                   AppConfig appConfig,
                                                   CookieJar cookieJar) {
        // stringsRepository is the only constructor argument not passed to super; it is used
        // solely to resolve the base URL below.
        super(context, encryptionService, tempDataRepository, appConfig, cookieJar);
        Retrofit.Builder config = new Retrofit.Builder();
        // base URL comes from the strings resource; the returned factory is then registered on the builder
        Converter.Factory factory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.autoBill_base_url, config);
        config.addConverterFactory(factory);
        secureApi = AppHelpers.createService(config, secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }

}
