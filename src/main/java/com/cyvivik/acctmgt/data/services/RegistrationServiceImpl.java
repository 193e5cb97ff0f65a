/*
 * Sends the two registration requests through Retrofit and turns each reply into an RxJava 1
 * stream. The constructor builds two OkHttp clients that differ only in the
 * EncryptedServiceInterceptor they carry, and wraps each client in its own Retrofit proxy: the
 * temporary-passcode call goes through api and registration goes through secureApi. Both calls
 * subscribe on the I/O scheduler and deliver on the Android main thread, then turn an unsuccessful
 * response into an error or an empty stream. The static interceptor methods build a User-Agent
 * header from the package version; one variant also adds a sensor-data header before passing the
 * request on.
 */
package com.cyvivik.acctmgt.data.services;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Scheduler;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.IdentityRegistrationRequest;
import com.cyvivik.acctmgt.data.model.request.PasscodeRequest;
import com.cyvivik.acctmgt.data.model.response.PasscodeResponse;
import com.cyvivik.acctmgt.data.model.response.UserRegistrationResponseInfo;
import com.cyvivik.acctmgt.data.network.util.base.service.EncryptedServiceInterceptor;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.converters.EmptyConverter;

import retrofit2.Retrofit;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import session.SessionStore;
import com.akamai.botman.CYFMonitor;
import retrofit2.Converter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.Observable;

/**
 * The implementation for {@link RegistrationService}
 */
public class RegistrationServiceImpl implements RegistrationService {
    private final String TAG = "RegistrationServiceImpl";
    SharedPreferencesRepository sharedPreferencesRepository;
    StringsRepository stringsRepository;
    TempDataRepository tempDataRepository;
    /**
     * Proxy over publicClient; getTempPasscode() uses it, and setApi() can replace it.
     */
    RegistrationApi api;
    /**
     * Proxy over client, the builder that received the interceptor created with argument 4; only
     * register() uses it, and setApi() does not touch it.
     */
    RegistrationApi secureApi;
    /**
     * Both schedulers are fixed in the constructor: the HTTP work is subscribed on Schedulers.io()
     * and results are delivered on the Android main thread.
     */
    Scheduler subscribeOnScheduler;
    Scheduler observeOnScheduler;
    EncryptionService encryptionService;
    Context context;

    /**
     * Does all network setup eagerly: it reads the ns_endpoint string and builds both clients and
     * both Retrofit proxies before returning.
     */
    public RegistrationServiceImpl(SharedPreferencesRepository sharedPreferencesRepository,
                                   StringsRepository stringsRepository, TempDataRepository tempDataRepository,
                                   SessionStore schedulerHelper, EncryptionService encryptionService, Context context) {

        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.stringsRepository = stringsRepository;
        this.tempDataRepository = tempDataRepository;
        this.encryptionService = encryptionService;
        subscribeOnScheduler = Schedulers.io();
        observeOnScheduler = AndroidSchedulers.mainThread();
        this.context = context;

        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

        // Both interceptors get the same Context and EncryptionService, so only the last argument
        // tells them apart; the one built with 4 goes on the client behind secureApi.
        Interceptor sensorDataInterceptor = new EncryptedServiceInterceptor(context, encryptionService, 4);
        Interceptor userAgentInterceptor = new EncryptedServiceInterceptor(context, encryptionService, 3);


        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Called before addInterceptor, so anything it adds as an application interceptor sees
        // each request ahead of the EncryptedServiceInterceptor, because OkHttp runs those
        // interceptors in the order they were added.
        FS.okhttp_addInterceptors(clientBuilder);
        clientBuilder = clientBuilder.addInterceptor(sensorDataInterceptor);
        // Connect and read timeouts are 60 seconds each on both clients; a slower server makes the
        // call's Observable fail with an IOException instead of waiting forever.
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        OkHttpClient client = clientBuilder.build();

        OkHttpClient.Builder publicClientBuilder = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(publicClientBuilder);
        publicClientBuilder = publicClientBuilder.addInterceptor(userAgentInterceptor);
        publicClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        publicClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        OkHttpClient publicClient = publicClientBuilder.build();

        //Create an instance of the rest adapter.

        Retrofit.Builder secureAdapter = new Retrofit.Builder();
        // Both adapters take the same base URL from the string resource; Retrofit rejects a base
        // URL whose path does not end in '/'.
        secureAdapter.baseUrl(stringsRepository.getStringById(R.string.ns_endpoint));
        //Converters are added in order
        // Keep the same converter order in both adapters: EmptyConverter first, then the default
        // factory.
        secureAdapter.addConverterFactory(new EmptyConverter());
        // Retrofit asks converter factories in the order they were added, so EmptyConverter gets
        // the first chance at each type and Gson handles whatever it declines.
        secureAdapter.addConverterFactory(GsonConverterFactory.create());
        // This call adapter lets RegistrationApi methods return rx.Observable instead of Call; the
        // HTTP request runs only when that Observable is subscribed.
        secureAdapter.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        secureAdapter.client(client);

        // The proxy sends every RegistrationApi method as the annotated POST over client, resolved
        // against the base URL above.
        secureApi = secureAdapter.build().create(RegistrationApi.class);

        Retrofit.Builder adapter = new Retrofit.Builder();
        adapter.baseUrl(stringsRepository.getStringById(R.string.ns_endpoint));
        adapter.addConverterFactory(new EmptyConverter());
        adapter.addConverterFactory(GsonConverterFactory.create());
        adapter.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        adapter.client(publicClient);

        api = adapter.build().create(RegistrationApi.class);
    }

    /**
     * Public static entry point that delegates to applySensorDataAndUserAgent; the Context
     * supplies the package version and the EncryptionService supplies the User-Agent token.
     */
    public static Response sensorDataInterceptor(Context context, EncryptionService encryptionService, Interceptor.Chain chain) throws IOException {
        return applySensorDataAndUserAgent(context, encryptionService, chain);
    }

    /**
     * Delegates to applyUserAgent, which sets the User-Agent header and no sensor-data header.
     */
    public static Response userAgentInterceptor(Context context, EncryptionService encryptionService, Interceptor.Chain chain) throws IOException {
        return applyUserAgent(context, encryptionService, chain);
    }

    /**
     * Builds a User-Agent of the form acctApp/<versionName> <token> <http.agent> and sends the
     * request on with it.
     */
    private static Response applyUserAgent(Context context, EncryptionService encryptionService, Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        //Calculate our userAgent
        PackageInfo info;
        // These defaults remain when the package lookup fails, so the header then starts with
        // "acctApp/ " and the token is computed for "0". For versionName 2.1 and versionCode 57,
        // the header is "acctApp/2.1 ", then the token for "57", a space and the system http.agent
        // value.
        String version = "", versionCode = "0";

        try {
            // Looks up the app's own package with no flags, which is enough to read versionName
            // and versionCode.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int code = info.versionCode;
            version = info.versionName;
            versionCode = Integer.toString(code);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        StringBuilder userAgent = new StringBuilder();
        // StringBuilder appends the text "null" for a null versionName or an unset http.agent
        // property, so the header is still built.
        userAgent.append("acctApp/").append(version).append(" ")
                .append(encryptionService.getUserAgentToken(versionCode)).append(" ")
                .append(System.getProperty("http.agent"));

        //Adding the calculated headers
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // header() replaces any User-Agent already on the request instead of adding a second
        // value.
        requestBuilder.header("User-Agent", userAgent.toString());

        //Replacing the body of the modified request with the last saved version of the original body
        //if it was a POST reques
        requestBuilder.method(originalRequest.method(), originalRequest.body());

        //Proceed with the request using the modified version
        Request modifiedRequest = requestBuilder.build();
        // Passes the rewritten request to the rest of the chain and returns that response
        // unchanged.
        return chain.proceed(modifiedRequest);
    }

    /**
     * Computes the same User-Agent as applyUserAgent and also adds sensor data, so a change to the
     * User-Agent format has to be made in both methods.
     */
    private static Response applySensorDataAndUserAgent(Context context, EncryptionService encryptionService, Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();

        //Calculate our userAgent
        PackageInfo info;
        String version = "", versionCode = "0";

        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int code = info.versionCode;
            version = info.versionName;
            versionCode = Integer.toString(code);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        StringBuilder userAgent = new StringBuilder();
        userAgent.append("acctApp/").append(version).append(" ")
                .append(encryptionService.getUserAgentToken(versionCode)).append(" ")
                .append(System.getProperty("http.agent"));

        //Calculate the sensor data
        String sensorData = CYFMonitor.getSensorData();

        //Adding the calculated headers
        Request.Builder requestBuilder = originalRequest.newBuilder();
        // The sensor data is read fresh for each request. OkHttp rejects a null header value, so a
        // null from CYFMonitor.getSensorData() fails the call here.
        requestBuilder.header("X-acf-sensor-data", sensorData);
        requestBuilder.header("User-Agent", userAgent.toString());

        //Replacing the body of the modified request with the last saved version of the original body
        //if it was a POST reques
        requestBuilder.method(originalRequest.method(), originalRequest.body());

        //Proceed with the request using the modified version
        Request modifiedRequest = requestBuilder.build();
        return chain.proceed(modifiedRequest);
    }

    /**
     * Returns only the public-client proxy; secureApi is never exposed.
     */
    @Override
    public RegistrationApi getApi() {
        return api;
    }

    /**
     * Sends the passcode request through api, whose client does not carry the interceptor used for
     * register(). Outcomes: success emits the response; a failure with errors emits an error
     * carrying the first error's code; a failure without errors goes to
     * AppHelpers.emptyObservable(); a null body emits null.
     */
    @Override
    public Observable<PasscodeResponse> getTempPasscode(String lastName, String phoneNumber, String ban,
                                                         String pin) {
        Observable<PasscodeResponse> observable = api.getTempPasscode(
                new PasscodeRequest(lastName, phoneNumber, ban, pin));

        // observeOn comes before flatMap, so the success check below runs on the main thread; only
        // the HTTP call itself runs on the I/O scheduler.
        observable = observable.subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .flatMap(new Func1<PasscodeResponse, Observable<PasscodeResponse>>() {
                    @Override
                    public Observable<PasscodeResponse> call(PasscodeResponse passcodeResponse) {
                        if (passcodeResponse != null) {
                            if (passcodeResponse.getSuccess()) {
                                return Observable.just(passcodeResponse);
                            } else {
                                // Only the first error's code is kept, as the Throwable message,
                                // and later errors are dropped. Null notifications or an empty
                                // error list fall through to the branch below.
                                if (passcodeResponse.getNotifications() != null && !passcodeResponse.getNotifications().getErrors().isEmpty()) {
                                    return Observable.error(new Throwable(passcodeResponse.getNotifications().getErrors().get(0).getCode()));
                                } else {
                                    // An unsuccessful response that carries no errors goes to
                                    // AppHelpers.emptyObservable() instead of producing an error.
                                    return AppHelpers.emptyObservable();
                                }
                            }
                        } else {
                            // RxJava 1 allows a null item, so subscribers receive a null response
                            // as an ordinary onNext.
                            return Observable.just(null);
                        }

                    }
                });

        return observable;
    }

    /**
     * Uses the same scheduling and response mapping as getTempPasscode, but sends the request
     * through secureApi, whose client carries the interceptor built with argument 4.
     */
    @Override
    public Observable<UserRegistrationResponseInfo> register(String email, String passcode, String lastName, String userId,
                                                              String pin, String phoneNumber) {
        // The arguments go in the order email, userId, passcode, lastName, pin, phoneNumber, which
        // differs from this method's own parameter order; keep them matched to
        // IdentityRegistrationRequest's constructor.
        Observable<UserRegistrationResponseInfo> observable = secureApi.register(
                new IdentityRegistrationRequest(email, userId, passcode, lastName, pin, phoneNumber)
        );

        return observable.subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .flatMap(new Func1<UserRegistrationResponseInfo, Observable<UserRegistrationResponseInfo>>() {
                    @Override
                    public Observable<UserRegistrationResponseInfo> call(UserRegistrationResponseInfo userRegistrationResponseInfo) {
                        if (userRegistrationResponseInfo != null) {
                            if (userRegistrationResponseInfo.getSuccess()) {
                                return Observable.just(userRegistrationResponseInfo);
                            } else {
                                // Same mapping as getTempPasscode: the first error's code becomes
                                // the Throwable message, and a response without errors goes to the
                                // empty stream.
                                if (userRegistrationResponseInfo.getNotifications() != null && !userRegistrationResponseInfo.getNotifications().getErrors().isEmpty()) {
                                    return Observable.error(new Throwable(userRegistrationResponseInfo.getNotifications().getErrors().get(0).getCode()));
                                } else {
                                    return AppHelpers.emptyObservable();
                                }
                            }
                        } else {
                            return Observable.just(null);
                        }
                    }
                });
    }

    /**
     * Replaces only the proxy that getTempPasscode() uses; register() keeps the secureApi built in
     * the constructor. Calls made after the swap still get the same schedulers and response
     * mapping.
     */
    @Override
    public void setApi(RegistrationApi api) {
        this.api = api;
    }
}
