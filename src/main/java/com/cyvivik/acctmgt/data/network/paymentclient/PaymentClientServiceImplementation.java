/*
 * Builds a Retrofit client for the payment client endpoint and exposes its single token call as an
 * Observable. The constructor assembles an OkHttpClient with the user-agent interceptor, 60-second
 * connect and read timeouts and a new CustomCookieJar. It then attaches that client and a
 * converter factory to a Retrofit builder and creates the Api proxy once, and getBraintreeClient
 * just delegates to that proxy.
 */
package com.cyvivik.acctmgt.data.network.paymentclient;

import retrofit2.Converter;

import rx.Observable;

import android.content.Context;

import session.SessionStore;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CustomCookieJar;
import com.cyvivik.acctmgt.data.network.paymentclient.model.ClientBraintreeTokenResponse;
import com.cyvivik.acctmgt.data.network.util.interceptor.CricketUserAgentInterceptor;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Service implementation for making calls to the payment client microservice
 */
public class PaymentClientServiceImplementation implements PaymentClientService {

    private static final String TAG = PaymentClientServiceImplementation.class.getSimpleName();
    /**
     * Proxy created once in the constructor; every getBraintreeClient call goes through this one
     * instance.
     */
    Api paymentClientServiceApi;
    StringsRepository stringsRepository;
    SessionStore schedulerHelper;
    CricketUserAgentInterceptor cricketUserAgentInterceptor;


    public PaymentClientServiceImplementation(StringsRepository stringsRepository,
                                              EncryptionService encryptionService,
                                              SessionStore schedulerHelper,
                                              Context context) {
        this.stringsRepository = stringsRepository;
        this.schedulerHelper = schedulerHelper;

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        cricketUserAgentInterceptor = new CricketUserAgentInterceptor(context, encryptionService);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // FS is handed the builder before the user-agent interceptor is added, so any interceptors
        // it registers sit earlier in the chain.
        FS.okhttp_addInterceptors(httpClientBuilder);
        // 60-second client timeouts
        OkHttpClient.Builder builder = httpClientBuilder
                .addInterceptor(cricketUserAgentInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        // The cookie jar has to be set before build(), since an OkHttpClient's settings are fixed
        // once it is built.
        builder.cookieJar(new CustomCookieJar());
        OkHttpClient httpClient = builder.build();
        Retrofit.Builder taskExecutor = new Retrofit.Builder();
        // AppHelpers receives the builder itself along with the web_base_url resource id, so this
        // must run before build(); its result is then registered as the converter factory.
        Converter.Factory callAdapterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, taskExecutor);
        taskExecutor.addConverterFactory(callAdapterFactory);
        taskExecutor.client(httpClient);
        // The proxy is created after the client and converter are attached, so both apply to every
        // call made through it.
        paymentClientServiceApi = taskExecutor.build().create(Api.class);
    }

    @Override
    public Observable<ClientBraintreeTokenResponse> getBraintreeClient() {
        // Returns the proxy's Observable unchanged; no error handling or threading is added here.
        return paymentClientServiceApi.braintreeClient();
    }
}
