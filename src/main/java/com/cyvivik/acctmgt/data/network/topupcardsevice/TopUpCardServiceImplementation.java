/*
 * Builds the refill-card Api once, during construction, and hands out that single instance on
 * every getApi call. The constructor passes its shared dependencies to the base network service,
 * then prepares a Retrofit builder. It adds a converter factory that AppHelpers derives from the
 * web base url string resource, and finally creates the Api on the secureHttpClient supplied by
 * the base class.
 */
package com.cyvivik.acctmgt.data.network.topupcardsevice;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import com.google.android.gms.internal.measurement.AppHelpers;

import config.AppConfig;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.Converter;

import java.util.ArrayList;

import okhttp3.CookieJar;

public class TopUpCardServiceImplementation extends BaseNetworkServiceImplementation implements TopUpCardService {

    private final Api secureApi;

    public TopUpCardServiceImplementation(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig appConfig, CookieJar cookieJar){
       // stringsRepository is not passed to the base class; it is only needed below to resolve the
       // base url for the converter.
       super(context, encryptionService, tempDataRepository, appConfig, cookieJar);
        Retrofit.Builder interceptorFactory = new Retrofit.Builder();
        // The factory is added to the builder before createService runs, so the built Api is
        // created with this converter.
        Converter.Factory requestInterceptor = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, interceptorFactory);
        interceptorFactory.addConverterFactory(requestInterceptor);
        // Create the API on the secure HTTP client
        secureApi = AppHelpers.createService(interceptorFactory, secureHttpClient, Api.class);
    }


    @Override
    public Api getApi() {
        return secureApi;
    }
}
