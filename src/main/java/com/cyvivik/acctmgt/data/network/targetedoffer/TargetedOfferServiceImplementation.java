/*
 * Builds and keeps the Retrofit proxy for the targeted offer Api. After the base class constructor
 * receives most arguments, a Retrofit builder gets a converter factory from a helper given the
 * strings repository, the web_base_url resource id and the builder. The proxy is then created from
 * that builder with the secure client, and getApi returns it.
 */
package com.cyvivik.acctmgt.data.network.targetedoffer;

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

public class TargetedOfferServiceImplementation extends BaseNetworkServiceImplementation
        implements TargetedOfferService {

    /**
     * Final and assigned once in the constructor, so every getApi call returns this one proxy
     * instance.
     */
    private final TargetedOfferService.Api secureApi;

    public TargetedOfferServiceImplementation(Context context, EncryptionService encryptionService,
                                              StringsRepository stringsRepository,
                                              TempDataRepository tempDataRepository,
                                              AppConfig bugsnagPerformanceOkhttp, CookieJar cookieJar) {
        super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp,
                cookieJar);

        // secureHttpClient comes from the base class, so it is only usable after super returns.
        // The three AppHelpers calls share t and run in this order, and the proxy is made last.
        Retrofit.Builder t = new Retrofit.Builder();
        Converter.Factory builderPart = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, t);
        // Adding the factory before t is handed to createService means the builder passed on
        // already includes this converter.
        t.addConverterFactory(builderPart);

        secureApi = AppHelpers.createService(t,
                secureHttpClient, TargetedOfferService.Api.class);
    }

    @Override
    public TargetedOfferService.Api getApi() {
        return secureApi;
    }
}
