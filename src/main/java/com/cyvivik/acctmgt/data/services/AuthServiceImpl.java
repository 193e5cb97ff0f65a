/*
 * Implements AuthService by sending each call through a Retrofit AuthApi and putting the stored
 * halo token into each request. The constructor builds two OkHttp clients that share one cookie
 * jar, and one AuthApi on each; every request method reads the api field, which setApi can
 * replace. Each returned Observable subscribes on a new thread and delivers on the Android main
 * thread, so operators chained after observeOn here, such as the fee check and the boolean maps,
 * also run on the main thread.
 */
package com.cyvivik.acctmgt.data.services;

import java.util.List;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.PriceServiceTaxRequest;
import com.cyvivik.acctmgt.data.model.request.ServiceTaxRequest;
import com.cyvivik.acctmgt.data.model.response.ServiceTaxResponse;

import com.cyvivik.acctmgt.data.model.request.Pin;
import com.cyvivik.acctmgt.data.model.request.PinSecurity;
import com.cyvivik.acctmgt.data.model.request.SessionToken;
import com.cyvivik.acctmgt.data.model.response.AccountDetails;
import com.cyvivik.acctmgt.data.model.response.ApiResponse;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;

import rx.android.schedulers.AndroidSchedulers;

import retrofit2.Converter;

import session.SessionStore;

import retrofit2.Retrofit;

import com.akamai.botman.CYFMonitor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.data.model.request.ActivityInfoRequest;
import com.cyvivik.acctmgt.data.model.response.FeeInfoResponse;
import com.cyvivik.acctmgt.data.network.util.base.service.EncryptedServiceInterceptor;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.CookieJar;


public class AuthServiceImpl implements AuthService {
    private static final String TAG = AuthServiceImpl.class.getSimpleName();

    StringsRepository stringsRepository;
    /**
     * Built on the client that adds the User-Agent and sensor-data headers.
     */
    AuthService.AuthApi secureApi;
    /**
     * Built on the client with EncryptedServiceInterceptor. Each request method reads this field
     * when it is called, so a value set through setApi applies to later calls only.
     */
    AuthService.AuthApi api;
    EncryptionService encryptionService;
    Context context;
    SharedPreferencesRepository sharedPreferencesRepository;
    TempDataRepository tempDataRepository;

    Scheduler subscribeOnScheduler;
    Scheduler observeOnScheduler;
    /**
     * Kept for the lifetime of the service; both clients are given this same jar.
     */
    private final CookieJar cookieJar;

    public AuthServiceImpl(StringsRepository stringsRepository,
                           EncryptionService encryptionService,
                           SharedPreferencesRepository sharedPreferencesRepository,
                           SessionStore schedulerHelper,
                           TempDataRepository tempDataRepository,
                           CookieJar persistentCookieJar,
                           Context context) {
        this.stringsRepository = stringsRepository;
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.tempDataRepository = tempDataRepository;
        // A new thread per subscription keeps the network call off the main thread, and observeOn
        // hands results back to the Android main thread.
        this.subscribeOnScheduler = Schedulers.newThread();
        this.observeOnScheduler = AndroidSchedulers.mainThread();
        this.cookieJar = persistentCookieJar;
        this.context = context;

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Rewrites each outgoing request on the secure client with a User-Agent and a sensor-data
        // header, then passes it down the chain.
        Interceptor interceptor = new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();

                // Fallbacks used when the package lookup fails: an empty version name and version
                // code 0.
                String versionName = "";
                int versionCode = 0;
                try {
                    PackageManager manager = context.getPackageManager();
                    PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
                    versionName = info.versionName;
                    versionCode = info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                StringBuilder userAgentBuilder = new StringBuilder();
                // For versionName "2.3" and versionCode 45 this gives "dalviZo/2.3 " plus the
                // token for "45", a space, then the http.agent system property. If that property
                // is unset, StringBuilder appends the text "null".
                userAgentBuilder.append("dalviZo/").append(versionName).append(" ")
                        .append(encryptionService.getUserAgentToken(Integer.toString(versionCode)))
                        .append(" ")
                        .append(System.getProperty("http.agent"));

                // Read again for every request rather than once per client.
                String sensorData = CYFMonitor.getSensorData();
                // header() replaces any header of the same name already on the request instead of
                // adding a second one.
                Request.Builder requestBuilder = originalRequest
                        .newBuilder()
                        .header("X-acf-sensor-data", sensorData)
                        .header("User-Agent"
                                , userAgentBuilder.toString());

                requestBuilder.method(originalRequest.method(), originalRequest.body());
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        };

        // The client behind the api field; FS interceptors go in first, so they sit ahead of
        // EncryptedServiceInterceptor in the application interceptor chain.
        OkHttpClient.Builder decryptingClientBuilder = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(decryptingClientBuilder);
        decryptingClientBuilder
                .addInterceptor(new EncryptedServiceInterceptor(context, encryptionService, 1))
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .cookieJar(persistentCookieJar);

        OkHttpClient decryptingClient = decryptingClientBuilder.build();

        OkHttpClient.Builder secureClientBuilder = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(secureClientBuilder);
        secureClientBuilder
                .addInterceptor(interceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        // This is the same jar as the other client's, so cookies set by a response on either
        // client are sent by both.
        secureClientBuilder.cookieJar(persistentCookieJar);

        OkHttpClient secureClient = secureClientBuilder.build();

        // Both API builders use the same converter setup. They differ only in
        // the client attached.
        Retrofit.Builder secureBuilder = new Retrofit.Builder();
        Converter.Factory secureConverterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository,
                R.string.web_base_url, secureBuilder);
        secureBuilder.addConverterFactory(secureConverterFactory);
        secureBuilder.client(secureClient);

        // Each create call returns a separate proxy, so secureApi and api send requests through
        // different clients.
        secureApi = secureBuilder.build().create(AuthService.AuthApi.class);

        Retrofit.Builder builder = new Retrofit.Builder();
        Converter.Factory converterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository,
                R.string.web_base_url, builder);
        builder.addConverterFactory(converterFactory);
        builder.client(decryptingClient);

        api = builder.build().create(AuthService.AuthApi.class);
    }

    /**
     * Adds the same User-Agent as the inline interceptor, but without the sensor-data header. A
     * caller's own Interceptor can delegate to it by passing its chain.
     */
    public static Response interceptWithUserAgent(Context context, EncryptionService encryptionService, Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        String versionName = "";
        int versionCode = 0;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        StringBuilder userAgentBuilder = new StringBuilder();
        userAgentBuilder.append("dalviZo/").append(versionName).append(" ")
                .append(encryptionService.getUserAgentToken(Integer.toString(versionCode)))
                .append(" ")
                .append(System.getProperty("http.agent"));

        Request.Builder requestBuilder = originalRequest
                .newBuilder()
                .header("User-Agent"
                        , userAgentBuilder.toString());

        requestBuilder.method(originalRequest.method(), originalRequest.body());
        Request request = requestBuilder.build();

        return chain.proceed(request);
    }

    /**
     * Keeps only the digits of the input; null yields an empty string rather than an exception.
     */
    public static String sanitizePhoneNumber(String phoneNumber) {

        if (phoneNumber != null) {
            // "(555) 123-4567" becomes "5551234567", while "+1 555 123 4567" keeps its leading 1
            // and becomes the 11 digits "15551234567".
            String numericPhoneNumber = phoneNumber.replaceAll("[^0-9]", "");
            return numericPhoneNumber;
        } else {
            return "";
        }
    }

    @Override
    public Observable<FeeInfoResponse> getHotlineFeeDetails(int lineMethodOfEntry, int lineConversationCategory) {
        // The token and nonce are read when this method is called, not when the Observable is
        // subscribed, so a late subscription still sends these values.
        String haloToken = sharedPreferencesRepository.getHaloToken();
        String nonce = encryptionService.getToken();

        ActivityInfoRequest activityFeeRequest = new ActivityInfoRequest(
                nonce, lineMethodOfEntry, lineConversationCategory);

        // The halo token travels in the account-csrf-token header here, not in the body as in the
        // other calls.
        Observable<FeeInfoResponse> getHotlineFeeObservable = api.getHotlineFeeDetails(haloToken, activityFeeRequest);

        return getHotlineFeeObservable
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .flatMap(response -> {
                    // Runs on the main thread because it follows observeOn. A successful response
                    // passes through unchanged.
                    if (response.isSuccess()) {
                        return rx.Observable.just(response);
                    } else if (!response.getNotifications().getErrors().isEmpty()) {
                        // The Throwable's message is the code of the first error only, and later
                        // errors are dropped.
                        return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).code()));
                    }
                    // Reached when the response is neither a success nor carries errors; the
                    // subscriber gets AppHelpers.emptyObservable() in place of a value.
                    return AppHelpers.emptyObservable();
                });
    }

    @Override
    public Observable<AccountDetails> getHome() {
        // The session token wraps the halo token read at call time; the response passes through
        // without any success check.
        return api.getHome(new SessionToken(sharedPreferencesRepository.getHaloToken()))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler);
    }

    @Override
    public Observable<Boolean> verifyPinAuth(String pin) {
        // The boolean comes from ApiResponse.succeeded, so a wrong PIN arrives as false rather
        // than as an error.
        return api.verifyPin(new Pin(sharedPreferencesRepository.getHaloToken(), pin))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .map(ApiResponse::succeeded);
    }

    @Override
    public Observable<ServiceTaxResponse> getServiceTaxDetails(List<ServiceTaxRequest> serviceTaxRequests) {
        return api.getServiceTaxDetails(new PriceServiceTaxRequest(sharedPreferencesRepository.getHaloToken(), serviceTaxRequests))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler);
    }

    @Override
    public Observable<com.cyvivik.acctmgt.data.model.response.PlansAndServices> getPlansAndServices(String ctn) {
        return api.getPlansAndServices(new com.cyvivik.acctmgt.data.model.request.PlansAndServicesRequest(
                        sharedPreferencesRepository.getHaloToken(), ctn))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler);
    }

    @Override
    public Observable<Boolean> togglePinAuth(boolean isToggledOn) {
        // Emits ApiResponse.succeeded for the toggle request, so a server-side refusal shows up as
        // false.
        return api.togglePin(new PinSecurity(sharedPreferencesRepository.getHaloToken(), isToggledOn))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .map(ApiResponse::succeeded);
    }

    @Override
    public AuthApi getApi() {
        return api;
    }

    /**
     * Replaces only api; secureApi and the clients built in the constructor remain as they were.
     */
    @Override
    public void setApi(AuthApi api) {
        this.api = api;
    }
}
