package com.cyvivik.acctmgt.data.services;

import app.signals.Observable2;
import signals.Scheduler;
import core.RequestBuilder;
import app.schedulers.SchedulerHolder;
import ui.SchedulerFactory;
import scheduling.SchedulerHelper;
import adapters.AdapterFactory;
import functions.CallAdapter;
import media.source.TaskExecutor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.M_2;
import com.cyvivik.acctmgt.data.model.request.OptInRequest;
import com.cyvivik.acctmgt.data.model.request.OptOutRequest;
import com.cyvivik.acctmgt.data.model.request.payments.responses.Errors;
import com.cyvivik.acctmgt.data.model.response.AccountEligibility;
import com.cyvivik.acctmgt.data.model.response.EligibilitySwaggerResponse;
import com.cyvivik.acctmgt.data.model.response.EnrollmentSwaggerResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.base.service.EncryptedServiceInterceptor;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient$Builder;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.Observable;

/**
 * Implements UsageService. Three API handles are built once, in the constructor, and all share one
 * OkHttpClient, so they share its interceptors, timeouts and cookie jar.
 */
public class UsageServiceImpl implements UsageService {

    private static final String TAG = UsageServiceImpl.class.getSimpleName();

    UsageService.UsageApi api;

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

    public UsageServiceImpl(StringsRepository stringsRepository, EncryptionService encryptionService, SharedPreferencesRepository mSharedPreferencesRepository, SchedulerHelper mSchedulerHelper, TempDataRepository mTempDataRepository, CookieJar cookieJar, Context context) {

        this.stringsRepository = stringsRepository;
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = mSharedPreferencesRepository;
        tempDataRepository = mTempDataRepository;

        subscribeOnScheduler = SchedulerHolder.getInstance().newThreadScheduler;
        observeOnScheduler = SchedulerFactory.mainThread();
        this.cookieJar = cookieJar;
        this.context = context;


        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        EncryptedServiceInterceptor encryptedServiceInterceptor = new EncryptedServiceInterceptor(context, encryptionService, 6);
        OkHttpClient$Builder clientBuilder = new OkHttpClient$Builder();

        // Interceptors run in the order they are added, so the FS interceptors see each request
        // before encryptedServiceInterceptor does.
        FS.okhttp_addInterceptors(clientBuilder);
        clientBuilder.addInterceptor(encryptedServiceInterceptor);
        clientBuilder.a(60, TimeUnit.SECONDS);
        clientBuilder.c(60, TimeUnit.SECONDS);
        // The cookie jar comes from the caller, so cookies are shared with anything else given the
        // same jar.
        clientBuilder.cookieJar(cookieJar);

       OkHttpClient okClient = new OkHttpClient(clientBuilder);


        TaskExecutor builder = new TaskExecutor(20);
        // api and authApi are built with the same resource id. Only cmsApi's id depends on the
        // device language.
        AdapterFactory rxAdapter = M_2.e(stringsRepository, 2131951735, builder);
        M_2.u((ArrayList) builder.entries, rxAdapter, builder);
        builder.client = okClient;
        api = (UsageService.UsageApi) builder.build().create(UsageService.UsageApi.class);


        // Auth api
        TaskExecutor builder2 = new TaskExecutor(20);
        AdapterFactory rxAdapter2 = M_2.e(stringsRepository, 2131951735, builder2);
        M_2.u((ArrayList) builder2.entries, rxAdapter2, builder2);
        builder2.client = okClient;
        authApi = (AuthService.AuthApi) builder2.build().create(AuthService.AuthApi.class);

        // CMS API

        TaskExecutor builder3 = new TaskExecutor(20);
        // The language is read once, here. A language change after construction does not switch
        // cmsApi.
        AdapterFactory rxAdapter3 = M_2.e(stringsRepository, getCmsBaseUrlIdByDeviceLanguage(), builder3);
        M_2.u((ArrayList) builder3.entries, rxAdapter3, builder3);
        builder3.client = okClient;
        cmsApi = (UsageService.UsageApi) builder3.build().create(UsageService.UsageApi.class);
    }


    /**
     * Static, so it can be called without a UsageServiceImpl instance. It only delegates.
     */
    public static Response interceptWithUserAgent(Context context, EncryptionService encryptionService, Interceptor.Chain chain) {

        return proceedWithUserAgent(context, encryptionService, chain);

    }

    /**
     * Only the first (primary) locale is checked. getLanguage() drops the region, so "es-US" and
     * "es-MX" both match "es". Every other language falls through to the default id.
     */
    private int getCmsBaseUrlIdByDeviceLanguage() {
         if(context.getResources().getConfiguration().getLocales().get(0).getLanguage().equals("es")) { //es
             return 2131952186;
        }
        else
             return 2131952185;  // default


    }

    private static Response proceedWithUserAgent(Context context, EncryptionService encryptionService, Interceptor.Chain chain) {
        Request originalRequest = chain.request();
        String versionName = "";
        int versionCode = 0;
        // If the package lookup fails, the header is still sent with an empty version name, and
        // the token is computed from "0".
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        StringBuilder builder = new StringBuilder();
        String token = encryptionService.getUserAgentToken(Integer.toString(versionCode));

        // Example: versionName "5.2" and versionCode 52 give "<prefix>/5.2 <token for "52">
        // <http.agent>".
        builder.append("dalviZo/").append(versionName).append(" ").append(token).append(" ").append(System.getProperty("http.agent"));

        RequestBuilder requestBuilder = originalRequest.a();
        requestBuilder.setHeader("User-Agent", builder.toString());
        // The request is rebuilt from the original one, keeping its method and body, so only the
        // header changes.
        requestBuilder.setMethod(originalRequest.method(), originalRequest.body());
        Request request = requestBuilder.buildRequest();

        return chain.proceed(request);

    }

    @Override
    public Observable2<AccountEligibility> accountEligibility(String phoneNumber) {
        // No auth header is sent here, unlike the other calls.
        return api.accountEligibility(phoneNumber).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).flatMap(new CallAdapter() {
            public Observable2<AccountEligibility> call(AccountEligibility accountEligibility) {
                // Success is checked first, so any errors sent alongside a successful response are
                // ignored.
                if (accountEligibility.getSuccess()) {
                    return Observable.just(accountEligibility);
                }
                // When success is false, getNotifications() and getErrors() must not be null. Only
                // the first error's code becomes the Throwable message; later errors are dropped.
                if (!accountEligibility.getNotifications().getErrors().isEmpty()) {
                    return Observable2.error(new Throwable(((Errors) accountEligibility.getNotifications().getErrors().get(0)).getCode()));
                } else {
                    return M_2.f();
                }
            }

            @Override
            public Object apply(Object obj) {
                return call((AccountEligibility) obj);
            }
        });
    }

    @Override
    public Observable2<EligibilitySwaggerResponse> eligibility(String mdn) {
        // The token is read on every call, so a token stored after construction is still used.
        String authHeader = sharedPreferencesRepository.getHaloToken();

        // Eligibility sends an OptInRequest, the same request type that optIn uses.
        return api.eligibility(authHeader, new OptInRequest(mdn)).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).flatMap(new CallAdapter() {
            public Observable2<EligibilitySwaggerResponse> call(EligibilitySwaggerResponse response) {
                if (response.getSuccess()) {
                    return Observable.just(response);
                }
                if (!response.getNotifications().getErrors().isEmpty()) {
                    return Observable2.error(new Throwable(((Errors) response.getNotifications().getErrors().get(0)).getCode()));
                }
                return M_2.f();
            }

            @Override
            public Object apply(Object obj) {
                return call((EligibilitySwaggerResponse) obj);
            }
        });
    }


    @Override
    public Observable2<EnrollmentSwaggerResponse> optIn(String mdn) {
        String authHeader = sharedPreferencesRepository.getHaloToken();

        return api.optIn(authHeader, new OptInRequest(mdn)).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).flatMap(new CallAdapter() {
            public Observable2<EnrollmentSwaggerResponse> call(EnrollmentSwaggerResponse response) {
                if (response.getSuccess()) {
                    return Observable.just(response);
                }
                if (!response.getNotifications().getErrors().isEmpty()) {
                    return Observable2.error(new Throwable(((Errors) response.getNotifications().getErrors().get(0)).getCode()));
                }
                return M_2.f();
            }

            @Override
            public Object apply(Object obj) {
                return call((EnrollmentSwaggerResponse) obj);
            }
        });
    }

    @Override
    public Observable2<EnrollmentSwaggerResponse> optOut(String mdn) {
        String authHeader = sharedPreferencesRepository.getHaloToken();

        return api.optOut(
                authHeader,
                new OptOutRequest(mdn)
        ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).flatMap(new CallAdapter() {
            public Observable2<EnrollmentSwaggerResponse> call(EnrollmentSwaggerResponse response) {
                if (response.getSuccess()) {
                    return Observable.just(response);
                }
                if (!response.getNotifications().getErrors().isEmpty()) {
                    return Observable2.error(new Throwable(((Errors) response.getNotifications().getErrors().get(0)).getCode()));
                }
                return M_2.f();
            }

            @Override
            public Object apply(Object obj) {
                return call((EnrollmentSwaggerResponse) obj);
            }
        });
    }

    /**
     * Replacing api affects later accountEligibility, eligibility, optIn and optOut calls. authApi
     * and cmsApi keep their original clients.
     */
    @Override
    public void setApi(UsageService.UsageApi set) {
        api = set;
    }

    @Override
    public UsageService.UsageApi getApi() {
        return api;
    }
}
