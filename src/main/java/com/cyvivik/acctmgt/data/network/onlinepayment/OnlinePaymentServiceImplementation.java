/*
 * Builds the Retrofit proxy for the online payment endpoints once, in the constructor, and returns
 * that same proxy from every getApi() call. The super call sets up the base class first. A
 * Retrofit builder then receives a converter factory made from the web_base_url string resource
 * and is combined with the inherited secureHttpClient to create the Api.
 */
package com.cyvivik.acctmgt.data.network.onlinepayment;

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

/**
 * implementation of an onlinePayment service
 */
public class OnlinePaymentServiceImplementation extends BaseNetworkServiceImplementation implements OnlinePaymentService {

    /**
     * Assigned only in the constructor, so every call made through this instance shares one proxy
     * and one HTTP client.
     */
    private final Api secureApi;

    public OnlinePaymentServiceImplementation(Context context, EncryptionService encryptionService,
                                              StringsRepository stringsRepository, TempDataRepository tempDataRepository,
                                              AppConfig bugsnagPerformanceOkhttp, CookieJar cookieJar) {
        super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
        Retrofit.Builder taskExecutor = new Retrofit.Builder();
        // The factory is derived from the strings repository and the web_base_url resource and is
        // also handed the builder itself; it is added to the builder before createService receives
        // that builder.
        Converter.Factory httpConfig = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, taskExecutor);
        taskExecutor.addConverterFactory(httpConfig);
        // secureHttpClient is not declared here, so it comes from
        // BaseNetworkServiceImplementation, whose constructor has already run by this point.
        secureApi = AppHelpers.createService(taskExecutor, secureHttpClient, Api.class);
    }

    @Override
    public Api getApi() {
        return secureApi;
    }
}
