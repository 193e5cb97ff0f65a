/*
 * Builds the CMS Retrofit client once, in the constructor, and returns it from getApi. The base
 * URL string is resolved from a resource id chosen by getCmsBaseUrlIdByDeviceLanguage. Responses
 * are parsed with a default Gson converter over the secureHttpClient supplied by the base class.
 */
package com.cyvivik.acctmgt.data.network.cloudassets;

import analytics.AnalyticsTracker;

import config.AppConfig;

import android.content.Context;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Retrofit;

import java.util.ArrayList;

import okhttp3.CookieJar;

public class CloudCmsServiceImplementation extends BaseNetworkServiceImplementation implements CloudCmsService {

    /**
     * Package-private and not final; it is set once in the constructor, and getApi returns it
     * unchanged.
     */
    Api secureApi;

    /**
     * The analytics tracker is read only during construction. A later change to the translation
     * config value does not change this instance's base URL; that takes a new instance.
     */
    public CloudCmsServiceImplementation(Context context,
                                         EncryptionService encryptionService,
                                         StringsRepository stringsRepository,
                                         TempDataRepository tempDataRepository,
                                         AnalyticsTracker analyticsTracker,
                                         AppConfig appConfig,
                                         CookieJar cookieJar) {
        super(context, encryptionService, tempDataRepository, appConfig, cookieJar);
        Retrofit.Builder config = new Retrofit.Builder();
        // the CMS base URL depends on whether the Spanish translation switch is on
        config.baseUrl(stringsRepository.getStringById(getCmsBaseUrlIdByDeviceLanguage(analyticsTracker.getConfigValue("display_spanish_translation"))));
        // The URL is already on config. A plain GsonConverterFactory.create() factory is registered
        // here, unlike the autopay service.
        Converter.Factory factory = GsonConverterFactory.create();
        config.addConverterFactory(factory);
        secureApi = AppHelpers.createService(config, secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }

}
