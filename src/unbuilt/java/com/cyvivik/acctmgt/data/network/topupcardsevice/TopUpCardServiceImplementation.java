package com.cyvivik.acctmgt.data.network.topupcardsevice;

import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import com.google.android.gms.internal.measurement.CtnValueSetter;

import config.AppConfig;

import android.content.Context;

import factory.InterceptorFactory;
import interceptor.RequestInterceptor;

import java.util.ArrayList;

import okhttp3.CookieJar;

/**
 * The API is built once, in the constructor, and getApi always returns that same instance.
 */
public class TopUpCardServiceImplementation extends BaseNetworkServiceImplementation implements TopUpCardService {

    private final Api secureApi;

    public TopUpCardServiceImplementation(Context context, EncryptionService encryptionService, StringsRepository stringsRepository, TempDataRepository tempDataRepository, AppConfig appConfig, CookieJar cookieJar){
       super(context, encryptionService, tempDataRepository, appConfig, cookieJar);
        // Each service instance gets its own factory and its own interceptor list.
        InterceptorFactory interceptorFactory = new InterceptorFactory(20);
        RequestInterceptor requestInterceptor = CtnValueSetter.createRequestInterceptor(stringsRepository, 2131951735, interceptorFactory);
        // The interceptor is registered before createApi receives this same factory, so the list
        // is already complete when the API is built.
        CtnValueSetter.addInterceptor((ArrayList) interceptorFactory.interceptors, requestInterceptor, interceptorFactory);
        // Create the API on the secure HTTP client
        secureApi = (Api) CtnValueSetter.createApi(interceptorFactory, secureHttpClient, Api.class);
    }


    @Override
    public Api getApi() {
        return secureApi;
    }
}
