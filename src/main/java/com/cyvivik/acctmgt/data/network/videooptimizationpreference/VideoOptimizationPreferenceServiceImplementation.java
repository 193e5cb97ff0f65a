/*
 * Builds the video optimization Api once, in the constructor, and getApi returns that same
 * instance. secureHttpClient is inherited from the base class and is read only after super(...)
 * has run. The Retrofit service is bound to that client, so the base constructor must finish
 * setting it up first.
 */
package com.cyvivik.acctmgt.data.network.videooptimizationpreference;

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

public class VideoOptimizationPreferenceServiceImplementation extends BaseNetworkServiceImplementation implements VideoOptimizationPreferenceService {
    private final Api secureApi;

    public VideoOptimizationPreferenceServiceImplementation(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig bugsnagPerformanceOkhttp, CookieJar cookieJar) {
        super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
        // Creates the API client on the base URL with the secure HTTP client
        Retrofit.Builder builder = new Retrofit.Builder();
        // The Api points at the base URL string
        // resource.
        Converter.Factory builderEntry = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, builder);
        // The converter is added before createService so that the built service uses it.
        builder.addConverterFactory(builderEntry);
        this.secureApi = AppHelpers.createService(builder, this.secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        // Returns the one instance built in the constructor; no new client is made per call.
        return this.secureApi;
    }
}
