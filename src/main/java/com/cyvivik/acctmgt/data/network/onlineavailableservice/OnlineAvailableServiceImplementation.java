/*
 * Builds the Retrofit client for the add-on endpoint once, at construction, and returns that same
 * instance from every getApi call.
 */
package com.cyvivik.acctmgt.data.network.onlineavailableservice;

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

public class OnlineAvailableServiceImplementation extends BaseNetworkServiceImplementation implements OnlineAvailableService {

    private final Api secureApi;

    /**
     * Only stringRepository is kept out of the super call; it is used below to configure the
     * converter.
     */
    public OnlineAvailableServiceImplementation(Context context, EncryptionService encryptionService, StringsRepository stringRepository, TempDataRepository tempData, AppConfig bugsnagPerformanceOkhttp, CookieJar cookieJar) {
        super(context, encryptionService, tempData, bugsnagPerformanceOkhttp, cookieJar);
        Retrofit.Builder builder = new Retrofit.Builder();
        // AppHelpers.baseUrlGsonConverter receives the builder, the strings repository and the
        // web_base_url resource id, and the converter factory it returns is then added to that
        // same builder.
        Converter.Factory config = AppHelpers.baseUrlGsonConverter(stringRepository, R.string.web_base_url, builder);
        builder.addConverterFactory(config);
        // secureHttpClient is inherited and is read after super returns, so the API uses whichever
        // client the base constructor set up.
        secureApi = AppHelpers.createService(builder, secureHttpClient, Api.class);
    }

    @Override
    public OnlineAvailableService.Api getApi() {
        return secureApi;
    }
}
