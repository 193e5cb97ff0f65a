/*
 * Builds the Retrofit Api for the catalog endpoint once, in the constructor, and returns that same
 * instance from every getApi call. The base class receives the shared dependencies and holds the
 * secure HTTP client that the Api is built on.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog;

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

public class OnlineCatalogServiceImplementation extends BaseNetworkServiceImplementation implements OnlineCatalogService {

    private final Api secureApi;

    public OnlineCatalogServiceImplementation(
            Context context,
            EncryptionService encryptionService,
            StringsRepository stringsRepository,
            TempDataRepository tempDataRepository,
            AppConfig bugsnagPerformanceOkhttp,
            CookieJar cookieJar) {
        super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
        // Build the secure API on top of the secure HTTP client
        Retrofit.Builder interceptors = new Retrofit.Builder();
        // The converter factory comes from AppHelpers, using the web_base_url string resource and
        // this same builder. It must be added before createService so the built Api carries it.
        Converter.Factory builderSecure = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, interceptors);
        interceptors.addConverterFactory(builderSecure);
        // secureHttpClient is not declared here, so it is inherited from the base class; the super
        // call has already run by this point.
        secureApi = AppHelpers.createService(interceptors, secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }
}
