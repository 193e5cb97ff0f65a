/*
 * Builds a Retrofit client for the pricing API once, in the constructor, and forwards each fee
 * request to it with a token read from shared preferences at call time. The base URL and converter
 * factory come from a helper that reads a string resource and configures the builder. The HTTP
 * client is the inherited secureHttpClient, so it is used only after the base constructor has run.
 */
package com.cyvivik.acctmgt.data.network.onlinepricing;

import com.google.android.gms.internal.measurement.AppHelpers;

import config.AppConfig;

import android.content.Context;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlinepricing.model.OnlinePricingRequest;
import com.cyvivik.acctmgt.data.network.onlinepricing.model.OnlinePricingResponse;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import okhttp3.CookieJar;

import retrofit2.Converter;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * The basic object to make a call to the Pricing Service
 */
public class OnlinePricingServiceImplementation extends BaseNetworkServiceImplementation
        implements OnlinePricingService {

    private SharedPreferencesRepository sharedPreferencesRepository;

    private Api secureApi;

    public OnlinePricingServiceImplementation(Context context, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, StringsRepository stringsRepository, TempDataRepository tempDataRepository, CookieJar cookieJar) {
        // The base class receives a freshly created AppConfig rather than an injected one.
        super(context, encryptionService, tempDataRepository, new AppConfig(), cookieJar);
        this.sharedPreferencesRepository = sharedPreferencesRepository;

        Retrofit.Builder secureBuilder = new Retrofit.Builder();
        // configures the builder from the strings repository and yields its converter factory
        Converter.Factory converterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.halo_base_url, secureBuilder);
        secureBuilder.addConverterFactory(converterFactory);
        secureBuilder.client(secureHttpClient);
        // The proxy is created once and reused by every later activityFee call.
        secureApi = secureBuilder.build().create(Api.class);
    }

    @Override
    public Observable<OnlinePricingResponse> activityFee(OnlinePricingRequest onlinePricingRequest) {
        // The token is read on each call rather than stored at construction, so a token saved
        // after this object was built is still sent.
        String haloToken = sharedPreferencesRepository.getHaloToken();
        return secureApi.getActivityFee(haloToken, onlinePricingRequest);
    }
}
