/*
 * Wraps account-management HTTP calls (orders, service details, eligibility, opt-in/opt-out and
 * widget usage) as RxJava 1 Observables that run their network work on a new thread and deliver
 * results on the Android main thread. The constructor builds one OkHttpClient with the
 * encrypted-service interceptor, 60-second timeouts and the injected cookie jar. It shares that
 * client among three Retrofit instances: api and authApi on the web base URL, and cmsApi on a CMS
 * URL chosen by device language. Most calls read the stored token from SharedPreferencesRepository
 * when the method is invoked and put it in the request. Eligibility and enrollment responses that
 * are not successful become errors carrying the first notification error code.
 */
package com.cyvivik.acctmgt.data.services;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.CancelOrderRequest;
import com.cyvivik.acctmgt.data.model.request.CreateOrderRequest;
import com.cyvivik.acctmgt.data.model.request.util.OrderInfo;
import com.cyvivik.acctmgt.data.model.response.ApiResponse;
import com.cyvivik.acctmgt.data.model.response.AvailablePlansAndServicesRequest;
import com.cyvivik.acctmgt.feature.mast.pojo.ServiceDetailsResponse;
import com.cyvivik.acctmgt.data.model.response.ServiceOrderResponse;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import session.SessionStore;
import retrofit2.Converter;
import rx.functions.Func1;
import retrofit2.Retrofit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.data.model.request.OptInRequest;
import com.cyvivik.acctmgt.data.model.request.OptOutRequest;
import com.cyvivik.acctmgt.data.model.response.AccountEligibility;
import com.cyvivik.acctmgt.data.model.response.EligibilitySwaggerResponse;
import com.cyvivik.acctmgt.data.model.response.EnrollmentSwaggerResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.base.service.EncryptedServiceInterceptor;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import android.util.Pair;

import com.cyvivik.acctmgt.data.model.response.WidgetLineUsageItem;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsWidgetUsageProperty;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.Observable;

public class UsageServiceImpl implements UsageService {

    private static final String TAG = UsageServiceImpl.class.getSimpleName();

    /**
     * Client for the web base URL, used by every call here except the CMS half of getWidgetUsage;
     * setApi can replace it.
     */
    UsageService.UsageApi api;

    /**
     * Schedulers.newThread() gives each subscription its own thread for the request, and the
     * main-thread scheduler below delivers results where subscribers can touch views.
     */
    Scheduler subscribeOnScheduler;
    Scheduler observeOnScheduler;
    StringsRepository stringsRepository;
    EncryptionService encryptionService;
    SharedPreferencesRepository sharedPreferencesRepository;
    private final AuthService.AuthApi authApi;
    private final CookieJar cookieJar;
    private OnlineAuthenticationService.Api onlineAuthenticationApi;
    Context context;
    TempDataRepository tempDataRepository;
    UsageService.UsageApi cmsApi;

    public UsageServiceImpl(StringsRepository stringsRepository, EncryptionService encryptionService, SharedPreferencesRepository mSharedPreferencesRepository, SessionStore mSchedulerHelper, TempDataRepository mTempDataRepository, CookieJar cookieJar, Context context) {

        this.stringsRepository = stringsRepository;
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = mSharedPreferencesRepository;
        tempDataRepository = mTempDataRepository;

        subscribeOnScheduler = Schedulers.newThread();
        observeOnScheduler = AndroidSchedulers.mainThread();
        this.cookieJar = cookieJar;
        // context must be set before the CMS builder step below, because
        // getCmsBaseUrlIdByDeviceLanguage reads the locale from it.
        this.context = context;


        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        EncryptedServiceInterceptor encryptedServiceInterceptor = new EncryptedServiceInterceptor(context, encryptionService, 6);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        FS.okhttp_addInterceptors(clientBuilder);
        // OkHttp runs application interceptors in the order they were added, so this one comes
        // after whatever the FS call registered.
        clientBuilder.addInterceptor(encryptedServiceInterceptor);
        // These are 60 seconds to connect and 60 seconds between reads. The same client, with its
        // cookie jar, backs all three Retrofit instances below, so cookies stored by one are sent
        // by the others.
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.cookieJar(cookieJar);

       OkHttpClient okClient = clientBuilder.build();


        Retrofit.Builder builder = new Retrofit.Builder();
        // The builders never call baseUrl themselves, and Retrofit's build() requires one. The
        // helper must therefore set the URL from the given string resource on the builder it is
        // handed, besides returning the Gson converter.
        Converter.Factory converter = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, builder);
        builder.addConverterFactory(converter);
        builder.client(okClient);
        api = builder.build().create(UsageService.UsageApi.class);


        // Auth api
        Retrofit.Builder authBuilder = new Retrofit.Builder();
        Converter.Factory authConverter = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, authBuilder);
        authBuilder.addConverterFactory(authConverter);
        authBuilder.client(okClient);
        authApi = authBuilder.build().create(AuthService.AuthApi.class);

        // CMS API

        Retrofit.Builder cmsBuilder = new Retrofit.Builder();
        // This uses the same client but the CMS URL picked from the device language. The choice is
        // made once here, so a later locale change does not move cmsApi until a new instance is
        // built.
        Converter.Factory cmsConverter = AppHelpers.baseUrlGsonConverter(stringsRepository, getCmsBaseUrlIdByDeviceLanguage(), cmsBuilder);
        cmsBuilder.addConverterFactory(cmsConverter);
        cmsBuilder.client(okClient);
        cmsApi = cmsBuilder.build().create(UsageService.UsageApi.class);
    }


    /**
     * Public static entry point for interceptors; it delegates unchanged to proceedWithUserAgent.
     */
    public static Response interceptWithUserAgent(Context context, EncryptionService encryptionService, Interceptor.Chain chain) throws IOException {

        return proceedWithUserAgent(context, encryptionService, chain);

    }

    /**
     * Checks only the first locale in the device configuration and only the exact language code
     * es; any other code gets the default CMS URL.
     */
    private int getCmsBaseUrlIdByDeviceLanguage() {
         if(context.getResources().getConfiguration().getLocales().get(0).getLanguage().equals("es")) { //es
             return R.string.cms_base_url_spanish;
        }
        else
             return R.string.cms_base_url;  // default


    }

    /**
     * Rebuilds the outgoing request with a User-Agent of the form dalviZo/<versionName> <token>
     * <http.agent>. For versionName 2.3 and versionCode 45, it asks the encryption service for a
     * token from the string 45 and sends dalviZo/2.3 <token> <http.agent value>.
     */
    private static Response proceedWithUserAgent(Context context, EncryptionService encryptionService, Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        StringBuilder builder = new StringBuilder();
        String token = encryptionService.getUserAgentToken(Integer.toString(versionCode));

        // System.getProperty may return null, which StringBuilder appends as the text null.
        builder.append("dalviZo/").append(versionName).append(" ").append(token).append(" ").append(System.getProperty("http.agent"));

        Request.Builder requestBuilder = originalRequest.newBuilder();
        // header() replaces any User-Agent already on the request instead of adding a second one.
        requestBuilder.header("User-Agent", builder.toString());
        // Keeps the original method and body, so only the header changes.
        requestBuilder.method(originalRequest.method(), originalRequest.body());
        Request request = requestBuilder.build();

        return chain.proceed(request);

    }

    @Override
    public Observable<ServiceOrderResponse> createOrder(String activityCode, boolean futureActInd, List<OrderInfo> orderInfo) {
        // The token is read when createOrder is called, not when the Observable is subscribed, so
        // a token stored in between is not used.
        return api.createOrder(new CreateOrderRequest(sharedPreferencesRepository.getHaloToken(), activityCode, futureActInd, orderInfo))
                .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler);
    }

    @Override
    public Observable<Boolean> cancelOrder(String orderId) {
        // map follows observeOn, so reducing the response to its succeeded flag happens on the
        // main thread; the caller gets only that Boolean.
        return api.cancelOrder(new CancelOrderRequest(sharedPreferencesRepository.getHaloToken(), orderId))
                .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).map(ApiResponse::succeeded);
    }

    @Override
    public Observable<ServiceDetailsResponse> availableServiceDetails(AvailablePlansAndServicesRequest request) {
        return api.availableServiceDetails(request).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler);
    }

    @Override
    public Observable<AccountEligibility> accountEligibility(String phoneNumber) {
        // The check in flatMap runs on the main thread because it follows observeOn. A successful
        // response passes through; otherwise the first notification error's code becomes the
        // message of a Throwable. With no errors, the stream switches to
        // AppHelpers.emptyObservable() instead of emitting.
        return api.accountEligibility(phoneNumber).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).flatMap(new Func1() {
            public Observable<AccountEligibility> call(AccountEligibility accountEligibility) {
                if (accountEligibility.getSuccess()) {
                    return Observable.just(accountEligibility);
                }
                if (!accountEligibility.getNotifications().getErrors().isEmpty()) {
                    return Observable.error(new Throwable(accountEligibility.getNotifications().getErrors().get(0).getCode()));
                } else {
                    return AppHelpers.emptyObservable();
                }
            }

            // Func1 is used raw, so this untyped call(Object) is what RxJava invokes; it casts and
            // delegates to the typed overload above.
            @Override
            public Object call(Object obj) {
                return call((AccountEligibility) obj);
            }
        });
    }

    @Override
    public Observable<EligibilitySwaggerResponse> eligibility(String mdn) {
        // Unlike accountEligibility, this passes the stored token as its own argument and wraps
        // the number in an OptInRequest; the response handling is the same.
        String authHeader = sharedPreferencesRepository.getHaloToken();

        return api.eligibility(authHeader, new OptInRequest(mdn)).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).flatMap(new Func1() {
            public Observable<EligibilitySwaggerResponse> call(EligibilitySwaggerResponse response) {
                if (response.getSuccess()) {
                    return Observable.just(response);
                }
                if (!response.getNotifications().getErrors().isEmpty()) {
                    return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                }
                return AppHelpers.emptyObservable();
            }

            @Override
            public Object call(Object obj) {
                return call((EligibilitySwaggerResponse) obj);
            }
        });
    }


    @Override
    public Observable<EnrollmentSwaggerResponse> optIn(String mdn) {
        String authHeader = sharedPreferencesRepository.getHaloToken();

        // Sends the same OptInRequest body as eligibility, but through api.optIn, and maps
        // failures the same way.
        return api.optIn(authHeader, new OptInRequest(mdn)).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).flatMap(new Func1() {
            public Observable<EnrollmentSwaggerResponse> call(EnrollmentSwaggerResponse response) {
                if (response.getSuccess()) {
                    return Observable.just(response);
                }
                if (!response.getNotifications().getErrors().isEmpty()) {
                    return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                }
                return AppHelpers.emptyObservable();
            }

            @Override
            public Object call(Object obj) {
                return call((EnrollmentSwaggerResponse) obj);
            }
        });
    }

    @Override
    public Observable<EnrollmentSwaggerResponse> optOut(String mdn) {
        String authHeader = sharedPreferencesRepository.getHaloToken();

        // Uses OptOutRequest instead of OptInRequest; otherwise it is handled exactly as optIn.
        return api.optOut(
                authHeader,
                new OptOutRequest(mdn)
        ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).flatMap(new Func1() {
            public Observable<EnrollmentSwaggerResponse> call(EnrollmentSwaggerResponse response) {
                if (response.getSuccess()) {
                    return Observable.just(response);
                }
                if (!response.getNotifications().getErrors().isEmpty()) {
                    return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                }
                return AppHelpers.emptyObservable();
            }

            @Override
            public Object call(Object obj) {
                return call((EnrollmentSwaggerResponse) obj);
            }
        });
    }

    @Override
    public Observable<Pair<CloudCmsWidgetUsageProperty, List<WidgetLineUsageItem>>> getWidgetUsage(String contentKey) {
        // The CMS copy comes from cmsApi; the lines' usage is read with the stored token.
        String authHeader = sharedPreferencesRepository.getHaloToken();
        // The usage call starts only after the CMS fetch emits, so the two requests run one after
        // the other. subscribeOn at the end still moves the whole chain, both requests included,
        // to a new thread. Each CMS emission is paired with each usage emission:
        // content.get("usage") supplies the first element and the line list the second. An error
        // in either request ends the stream.
        return cmsApi.getWidgetContent(contentKey)
                .flatMap(content -> api.getWidgetUsage(authHeader)
                        .map(lines -> new Pair<>(content.get("usage"), lines)))
                .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler);
    }

    @Override
    public void setApi(UsageService.UsageApi set) {
        // Swaps only the web client; cmsApi and authApi keep the instances built in the
        // constructor.
        api = set;
    }

    @Override
    public UsageService.UsageApi getApi() {
        return api;
    }
}
