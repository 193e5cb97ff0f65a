/*
 * Builds the Retrofit Api for the payment collector endpoints on top of the HTTP client set up by
 * BaseNetworkServiceImplementation, and hands out that one Api through getApi. Callers then invoke
 * the Call-returning methods themselves. They supply the application id and CSRF token, and for
 * card payments also the path token and request body.
 */
package com.cyvivik.acctmgt.data.network.paymentcollector;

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

/**
 * Service implementation for making calls to the paymentcollector microservice
 */
public class PaymentCollectorServiceImplementation extends BaseNetworkServiceImplementation implements PaymentCollectorService {
    private final Api secureApi;

    public PaymentCollectorServiceImplementation(Context context,
                                                 EncryptionService encryptionService,
                                                 StringsRepository stringsRepository,
                                                 TempDataRepository tempDataRepository,
                                                 AppConfig appConfig,
                                                 CookieJar cookieJar) {
        // The base constructor receives the context, encryption service, temp data, config and
        // cookie jar; secureHttpClient, used below, is inherited from that class and read only
        // after this call.
        super(context, encryptionService, tempDataRepository, appConfig, cookieJar);
        Retrofit.Builder taskExecutor = new Retrofit.Builder();
        Converter.Factory callAdapterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, taskExecutor);
        taskExecutor.addConverterFactory(callAdapterFactory);
        // createService combines the builder, the inherited secureHttpClient and the Api interface
        // into the proxy that getApi returns every time.
        secureApi = AppHelpers.createService(taskExecutor, secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }
}
