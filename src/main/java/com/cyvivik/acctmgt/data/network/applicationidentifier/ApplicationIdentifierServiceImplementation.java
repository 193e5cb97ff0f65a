/*
 * Implements the identifier endpoint by building its own OkHttp client and Retrofit proxy once, in
 * the constructor, and then forwarding every identifiers call to that proxy. FullStory's
 * interceptors are added first, then a user-agent interceptor built from the Android context and
 * the encryption service. The client uses 60-second connect and read timeouts and keeps cookies in
 * its own CustomCookieJar. AppHelpers, given the strings repository and the
 * env_base_url_ciopng_esb resource, supplies the converter factory for the Retrofit builder. All
 * setup runs in the constructor, so each new instance builds a new HTTP client.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier;

import retrofit2.Converter;

import rx.Observable;

import android.content.Context;

import session.SessionStore;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CustomCookieJar;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.IdentifierRequest;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.IdentifierResponse;
import com.cyvivik.acctmgt.data.network.util.interceptor.CricketUserAgentInterceptor;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class ApplicationIdentifierServiceImplementation implements ApplicationIdentifierService {
    private static final String TAG = ApplicationIdentifierServiceImplementation.class.getSimpleName();

    /**
     * Created once in the constructor and never reassigned; every identifiers call goes through
     * this proxy.
     */
    ApplicationIdentifierService.Api applicationIdentifierApi;
    CricketUserAgentInterceptor cricketUserAgentInterceptor;
    StringsRepository stringsRepository;
    SessionStore schedulerHelper;

    public ApplicationIdentifierServiceImplementation(StringsRepository stringsRepository,
                                                      EncryptionService encryptionService,
                                                      SessionStore schedulerHelper,
                                                      Context context) {
        this.stringsRepository = stringsRepository;
        this.schedulerHelper = schedulerHelper;

        HttpLoggingInterceptor loggerInterceptor = new HttpLoggingInterceptor();
        loggerInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // The same interceptor instance is stored in a field and added to the client, so it serves
        // every request this service makes.
        cricketUserAgentInterceptor = new CricketUserAgentInterceptor(context, encryptionService);

        OkHttpClient.Builder okHttp = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they were added, so FullStory's
        // interceptors see each request before the user-agent interceptor does.
        FS.okhttp_addInterceptors(okHttp);
        // addInterceptor returns the same builder, so okHttp and okHttpWithInterceptor are one
        // object and the settings below apply under both names.
        OkHttpClient.Builder okHttpWithInterceptor = okHttp.addInterceptor(cricketUserAgentInterceptor);
        // OkHttp's default connect and read timeouts are 10 seconds. Here each is raised to 60, so
        // a stalled phase can take about a minute before the call fails.
        okHttpWithInterceptor.connectTimeout(60L, TimeUnit.SECONDS);
        okHttpWithInterceptor.readTimeout(60L, TimeUnit.SECONDS);
        // Each service instance gets a fresh jar; how cookies are kept between requests is decided
        // by CustomCookieJar.
        okHttpWithInterceptor.cookieJar(new CustomCookieJar());

        // build() snapshots the builder's settings, so changes made to the builder after this line
        // would not reach this client.
        OkHttpClient builder = okHttpWithInterceptor.build();

        // configure the Retrofit builder from the base URL string resource
        Retrofit.Builder appicationIdentifierBuilder = new Retrofit.Builder();
        // Retrofit's build() throws IllegalStateException if no base URL is set, and nothing else
        // in this constructor sets one. This helper call therefore has to do it before build()
        // runs.
        Converter.Factory converterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.env_base_url_ciopng_esb,
                appicationIdentifierBuilder);
        appicationIdentifierBuilder.addConverterFactory(converterFactory);
        // The client is assigned before build() is called, so build() uses this client.
        appicationIdentifierBuilder.client(builder);
        // create() returns a dynamic proxy of Api whose identifiers method posts to the
        // interface's path constant, resolved against the builder's base URL.
        applicationIdentifierApi = appicationIdentifierBuilder.build().create(
                ApplicationIdentifierService.Api.class);
    }

    /**
     * Passes the request through unchanged; the Observable, its timing and its errors all come
     * from the Retrofit proxy.
     */
    @Override
    public Observable<IdentifierResponse> identifiers(IdentifierRequest identifierRequest) {
        return applicationIdentifierApi.identifiers(identifierRequest);
    }
}
