package com.cyvivik.acctmgt.data.network.applicationidentifier;

import G9.e_2;

import android.content.Context;

import scheduling.SessionStore;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.M_2;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CustomCookieJar;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.IdentifierRequest;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.IdentifierResponse;
import com.cyvivik.acctmgt.data.network.util.interceptor.CricketUserAgentInterceptor;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import media.source.d;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient$Builder;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds its whole HTTP stack once in the constructor and only forwards calls afterwards.
 */
public class ApplicationIdentifierServiceImplementation implements ApplicationIdentifierService {
    private static final String TAG = ApplicationIdentifierServiceImplementation.class.getSimpleName();

    ApplicationIdentifierService.Api applicationIdentifierApi;
    CricketUserAgentInterceptor cricketUserAgentInterceptor;
    StringsRepository stringsRepository;
    SessionStore schedulerHelper;

    /**
     * Every instance creates its own OkHttpClient. Constructing this class repeatedly therefore
     * means a separate client each time.
     */
    public ApplicationIdentifierServiceImplementation(StringsRepository stringsRepository,
                                                      EncryptionService encryptionService,
                                                      SessionStore schedulerHelper,
                                                      Context context) {
        this.stringsRepository = stringsRepository;
        this.schedulerHelper = schedulerHelper;

        HttpLoggingInterceptor loggerInterceptor = new HttpLoggingInterceptor();
        loggerInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        cricketUserAgentInterceptor = new CricketUserAgentInterceptor(context, encryptionService);

        OkHttpClient$Builder okHttp = new OkHttpClient$Builder();
        // OkHttp runs application interceptors in the order they are added, so anything registered
        // here runs before the user-agent interceptor added next.
        FS.okhttp_addInterceptors(okHttp);
        // OkHttp builder methods return the same builder, so okHttp and okHttpWithInterceptor
        // refer to one object.
        OkHttpClient$Builder okHttpWithInterceptor = okHttp.addInterceptor(cricketUserAgentInterceptor);
        okHttpWithInterceptor.a(60L, TimeUnit.SECONDS);
        okHttpWithInterceptor.c(60L, TimeUnit.SECONDS);
        okHttpWithInterceptor.j = new CustomCookieJar();

        OkHttpClient builder = new OkHttpClient(okHttpWithInterceptor);

        // configure the Retrofit builder from the base URL string resource
        d appicationIdentifierBuilder = new d(20);
        E9.a_2 converterFactory = M_2.e(stringsRepository, R.string.env_base_url_ciopng_esb,
                appicationIdentifierBuilder);
        M_2.u((ArrayList) appicationIdentifierBuilder.d_2, converterFactory, appicationIdentifierBuilder);
        // The client is assigned before m() is called, so m() builds with this client.
        appicationIdentifierBuilder.c = builder;
        applicationIdentifierApi = (ApplicationIdentifierService.Api) appicationIdentifierBuilder.m().b(
                ApplicationIdentifierService.Api.class);
    }

    /**
     * Forwards straight to the generated Api. No retry, mapping or error handling is added here.
     */
    @Override
    public e_2<IdentifierResponse> identifiers(IdentifierRequest identifierRequest) {
        return applicationIdentifierApi.identifiers(identifierRequest);
    }
}
