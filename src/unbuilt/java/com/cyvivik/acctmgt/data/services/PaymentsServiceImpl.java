package com.cyvivik.acctmgt.data.services;

import app.signals.Observable2;
import signals.TaskScheduler;

import app.schedulers.SchedulerHolder;
import mainthread.SchedulerFactory;
import session.SessionStore;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.M_2;
import com.cyvivik.acctmgt.data.model.request.BillingHistoryRequest;
import com.cyvivik.acctmgt.data.model.request.payments.requests.CreateCartRequest;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateOrderResponse;
import com.cyvivik.acctmgt.data.model.response.BillDateRangeResponse;
import com.cyvivik.acctmgt.data.model.response.BillingHistoryResponse;
import com.cyvivik.acctmgt.data.network.util.base.service.EncryptedServiceInterceptor;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;

import network.ApiBuilder;
import factory.ServiceFactory;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient$Builder;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.CookieJar;

import rx.internal.operators.OperatorOnErrorResumeNextViaFunction;
import rx.Observable;

/**
 * Builds its own HTTP client and PaymentsApi once in the constructor. setApi can replace the api
 * afterwards.
 */
public class PaymentsServiceImpl implements PaymentsService {

    private OkHttpClient$Builder httpClient;
    private final SharedPreferencesRepository sharedPreferencesRepository;
    private final EncryptionService encryptionService;
    private final TaskScheduler subscribeOnScheduler;
    private final TaskScheduler observeOnScheduler;
    private final CookieJar cookieJar;

    Context context;
    private static final String TAG = PaymentsServiceImpl.class.getSimpleName();

    PaymentsService.PaymentsApi api;

    public PaymentsServiceImpl(StringsRepository stringsRepository, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, CookieJar cookieJar, Context context) {

        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.subscribeOnScheduler = SchedulerHolder.getInstance().ioScheduler;
        this.observeOnScheduler = SchedulerFactory.mainThread();
        this.cookieJar = cookieJar;
        this.context = context;

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);

        EncryptedServiceInterceptor encryptedServiceInterceptor = new EncryptedServiceInterceptor(context, encryptionService, 2);
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);


        OkHttpClient$Builder clientBuilder = new OkHttpClient$Builder();
        // OkHttp runs interceptors in the order they were added, so those added by
        // FS.okhttp_addInterceptors run before encryptedServiceInterceptor.
        FS.okhttp_addInterceptors(clientBuilder);

        OkHttpClient$Builder builder = clientBuilder.addInterceptor(encryptedServiceInterceptor);
        builder.a(60L, TimeUnit.SECONDS);
        builder.c(60L, TimeUnit.SECONDS);
        builder.b(cookieJar);

        OkHttpClient client = new OkHttpClient(builder);

        // Assemble the API from the string-configured factory and the HTTP client
        ApiBuilder apiBuilder = new ApiBuilder(20);
        ServiceFactory serviceFactory = M_2.e(stringsRepository, 2131951735, apiBuilder);
        M_2.u((ArrayList) apiBuilder.factories, serviceFactory, apiBuilder);
        apiBuilder.client = client;
        api = (PaymentsService.PaymentsApi) apiBuilder.build().create(PaymentsService.PaymentsApi.class);
    }

    @Override
    public void setApi(PaymentsApi api) {
        this.api = api;
    }

    @Override
    public PaymentsApi getApi() {
        return api;
    }

    @Override
    public Observable2<BillingHistoryResponse> getBillingHistory(String token, String rowStart, String rows) {

        // The stored halo token goes in the account-csrf-token header. The token argument goes in
        // the request body instead.
        String csrfToken = sharedPreferencesRepository.getHaloToken();
        // No subscribeOn or observeOn is applied here, unlike createOrder and createCart, so the
        // caller decides the threads.
        Observable2 billingHistory = api.getBillingHistory(csrfToken, new BillingHistoryRequest(token, rowStart, rows))
                .flatMap(new TaggedDispatcher(0));
        TaggedDispatcher fallback = new TaggedDispatcher(1);
        OperatorOnErrorResumeNextViaFunction errorOperator = new OperatorOnErrorResumeNextViaFunction(fallback);
        return Observable2.create(new rx.internal.operators.f(billingHistory.onSubscribe, errorOperator, 1));


    }

    @Override
    public Observable2<BillDateRangeResponse> getBillingDates() {
        String csrfToken = sharedPreferencesRepository.getHaloToken();
        Observable2 billingDates = api.getBillingDates(csrfToken).flatMap(new TaggedDispatcher(2));
        TaggedDispatcher fallback = new TaggedDispatcher(3);
        OperatorOnErrorResumeNextViaFunction errorOperator = new OperatorOnErrorResumeNextViaFunction(fallback);
        return Observable2.create(new rx.internal.operators.f(billingDates.onSubscribe, errorOperator, 1));
    }

    @Override
    public Observable2<CreateOrderResponse> createOrder(String ctn) {
        // The request runs on the I/O scheduler, and the response is delivered on the main thread
        // before flatMap.
        return api.createOrder(ctn).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).flatMap(new androidx.compose.ui.graphics.colorspace.c_2(29));
    }

    /**
     * Success emits the response. A failed response must carry at least one error, and the first
     * error's code becomes the error message.
     */
    public static Observable2 mapCreateOrderResponse(CreateOrderResponse createOrderResponse) {
        if (createOrderResponse.getSuccess()) {
            return Observable.just(createOrderResponse);
        }else{
            Observable2 obs = Observable2.error(new Throwable(createOrderResponse.getNotifications().getErrors().get(0).getCode()));
            return obs;
        }
    }

    @Override
    public Observable2<CreateCartResponse> createCart(CreateCartRequest createCartRequest) {
        return api.createCart(createCartRequest).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).flatMap(new androidx.compose.ui.graphics.colorspace.c_2(28));
    }

    public static Observable2 mapCreateCartResponse(CreateCartResponse createCartResponse) {
        if (createCartResponse.getSuccess()) {
            return Observable.just(createCartResponse);
        }else{
            Observable2 obs = Observable2.error(new Throwable(createCartResponse.getNotifications().getErrors().get(0).getCode()));
            return obs;
        }
    }

    /**
     * Both fallbacks ignore the throwable and return the same shared value.
     */
    public static Observable2 billingDatesFallback(Throwable throwable) {
        return rx.internal.operators.a_2.a;
    }

    public static Observable2 billingHistoryFallback(Throwable throwable) {
        return rx.internal.operators.a_2.a;
    }

    /**
     * Three outcomes: success emits the response; failure with errors emits an error carrying the
     * first code; failure with an empty error list returns M_2.f().
     */
    public static Observable2 mapBillingDatesResponse(BillDateRangeResponse billDateRangeResponse) {
        if (billDateRangeResponse.isSuccess()) {
            return Observable.just(billDateRangeResponse);
        } else if(!billDateRangeResponse.getNotifications().getErrors().isEmpty()){
            return Observable2.error(new Throwable(billDateRangeResponse.getNotifications().getErrors().get(0).getCode()));
        }else{
            return M_2.f();
        }
    }

    public static Observable2 mapBillingHistoryResponse(BillingHistoryResponse billingHistoryResponse) {
        if (billingHistoryResponse.isSuccess()) {
            return Observable.just(billingHistoryResponse);
        } else if(!billingHistoryResponse.getNotifications().getErrors().isEmpty()){
            return Observable2.error(new Throwable(billingHistoryResponse.getNotifications().getErrors().get(0).getCode()));
        }else{
            return M_2.f();
        }
    }

    /**
     * Replaces the User-Agent with "myCarrier/<versionName> <MD5 hex of versionCode>
     * <http.agent>". If the package lookup fails, versionName is "" and versionCode is 0, so the
     * middle part is the hash of "0".
     */
    public static Response addUserAgentHeader(Context context, EncryptionService encryptionService, Interceptor.Chain chain) {
        Request request = chain.request();
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If http.agent is unset, string concatenation appends the text "null".
        String userAgent = "myCarrier/" + versionName + " " + encryptionService.getUserAgentToken(Integer.toString(versionCode)) + " " + System.getProperty("http.agent");
        request = request.a().g("User-Agent", userAgent).k(request.method(), request.body()).d();

        return chain.proceed(request);
    }
}
