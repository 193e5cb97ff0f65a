/*
 * Sends the eSIM activation-code request through a Retrofit proxy built in the constructor over
 * its own OkHttpClient. The client carries the injected cookie jar and 60-second connect and read
 * timeouts. An interceptor stamps every outgoing request with sensor data and a User-Agent built
 * from the installed app version and a token from EncryptionService. getEsimActivationCode
 * delegates to whichever ActivationApi is current; it starts as the constructor's proxy and can be
 * replaced through setApi.
 */
package com.cyvivik.acctmgt.data.services.esimactivation;

import config.AppConfig;
import retrofit2.Converter;
import retrofit2.Retrofit;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.akamai.botman.CYFMonitor;

import rx.Scheduler;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.payments.requests.esimactivation.ActivationDataRequest;
import com.cyvivik.acctmgt.data.model.response.esimactivation.ActivationTokenResponse;
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import session.SessionStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.CookieJar;

import retrofit2.Call;

public class ActivationServiceImpl extends BaseNetworkServiceImplementation implements ActivationService {

    private static final String TAG = "ActivationServiceImpl";
    EncryptionService encryptionService;
    private final CookieJar cookieJar;
    Scheduler subscribeOnScheduler;
    Scheduler observeOnScheduler;
    ActivationApi activationApi;
    StringsRepository stringsRepository;
    SharedPreferencesRepository sharedPreferencesRepository;
    TempDataRepository tempDataRepository;
    Context context;


    // Adds the sensor data and user agent headers to each request
    public static Response interceptRequest(Context context, EncryptionService encryptionService, Interceptor.Chain
            chain) throws IOException {
        Request request = chain.request();
        // Version values fall back to "" and 0 when the package lookup fails, so the request still
        // goes out with a partial agent string.
        String APP_VERSION_NAME = "";
        int appVersionCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            APP_VERSION_NAME = pInfo.versionName;
            appVersionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For versionName "5.1" and versionCode 51 the header reads "acctApp/5.1 ", then the token
        // for "51", a space and the system http.agent property.
        String userAgent = "acctApp/" + APP_VERSION_NAME + " " + encryptionService
                .getUserAgentToken(Integer.toString(appVersionCode)) + " " + System.getProperty("http.agent");

        String sensorData = CYFMonitor.getSensorData();

        Request.Builder myRequestBuilder = request.newBuilder();
        // header() replaces any earlier value under the same name rather than adding a second one.
        myRequestBuilder.header("X-acf-sensor-data", sensorData);
        myRequestBuilder.header("User-Agent", userAgent);
        myRequestBuilder.method(request.method(), request.body());
        Request newRequest = myRequestBuilder.build();

        // proceed hands the rewritten request to the rest of the chain and returns its response in
        // place of the original request's.
        return chain.proceed(newRequest);
    }

    public ActivationServiceImpl(StringsRepository stringsRepository, EncryptionService encryptionService,
                                 SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, TempDataRepository tempDataRepository,
                                 CookieJar cookieJar, AppConfig bugsnagPerformanceOkhttp, Context context) {
        // The base class receives the same context, encryption service, temp-data repository,
        // config and cookie jar; this class then builds its own client for activation calls.
        super(context, encryptionService, tempDataRepository, bugsnagPerformanceOkhttp, cookieJar);
        this.stringsRepository = stringsRepository;
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.tempDataRepository = tempDataRepository;
        this.subscribeOnScheduler = Schedulers.newThread();
        this.observeOnScheduler = AndroidSchedulers.mainThread();
        this.cookieJar = cookieJar;
        this.context = context;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Interceptors from FS.okhttp_addInterceptors are placed on the builder first, and the
        // header interceptor is added after them.
        FS.okhttp_addInterceptors(httpClient);

        // The lambda captures the constructor's context and encryption service, so version info,
        // token and sensor data are recomputed for each request at send time.
        OkHttpClient.Builder okhttp3OkHttpClientBuilder = httpClient.addInterceptor(
                chain -> interceptRequest(context, encryptionService, chain));

        okhttp3OkHttpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        okhttp3OkHttpClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        okhttp3OkHttpClientBuilder.cookieJar(cookieJar);
        OkHttpClient client = okhttp3OkHttpClientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The builder and the web_base_url string resource go to AppHelpers.baseUrlGsonConverter;
        // Retrofit.build throws unless a base URL is set on the builder by then, and
        // ActivationApi's relative path resolves against it.
        Converter.Factory converterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, retrofitBuilder);
        retrofitBuilder.addConverterFactory(converterFactory);
        retrofitBuilder.client(client);
        activationApi = retrofitBuilder.build().create(ActivationApi.class);
    }

    @Override
    public ActivationApi getApi() {
        return activationApi;
    }

    @Override
    public void setApi(ActivationApi activationApi) {
        // A replacement does not pass through the constructor's client setup, so headers, timeouts
        // and cookies apply only if the supplied instance was built with them.
        this.activationApi = activationApi;
    }


    @Override
    public Call<ActivationTokenResponse> getEsimActivationCode(String orderId, String ctn) {
        // orderId and ctn travel together in one request body; the returned Call is not executed
        // here, so the caller must execute or enqueue it.
        return activationApi.getEsimActivationCode(new ActivationDataRequest(orderId, ctn));
    }
}
