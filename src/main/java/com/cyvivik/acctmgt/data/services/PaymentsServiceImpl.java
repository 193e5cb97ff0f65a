/*
 * Creates the Retrofit PaymentsApi over an OkHttp client that has an encryption interceptor, the
 * injected cookie jar and 60-second connect and read timeouts, and then exposes each endpoint as
 * an Observable. Most calls read the session token from SharedPreferencesRepository at call time,
 * subscribe on the IO scheduler and observe on the Android main thread. Billing history and
 * billing dates instead pass through static mappers that turn unsuccessful responses into errors,
 * and then replace any error with an empty stream. Cart and order responses are mapped the same
 * way, but their errors reach the subscriber. Static helpers add a User-Agent header inside an
 * interceptor and map a generic ApiResponse.
 */
package com.cyvivik.acctmgt.data.services;

import java.util.List;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.AutomaticPaymentRequest;
import com.cyvivik.acctmgt.data.model.request.OneTimePayment;
import com.cyvivik.acctmgt.data.model.request.PricingDetailsRequest;
import com.cyvivik.acctmgt.data.model.request.SessionToken;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.model.request.util.PricingInfo;
import com.cyvivik.acctmgt.data.model.response.ApiResponse;
import com.cyvivik.acctmgt.data.model.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.model.response.OneTimePaymentConfirmation;
import com.cyvivik.acctmgt.data.model.response.PricingDetailsResponse;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import session.SessionStore;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.data.model.request.BillingHistoryRequest;
import com.cyvivik.acctmgt.data.model.request.payments.requests.CreateCartRequest;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateOrderResponse;
import com.cyvivik.acctmgt.data.model.response.BillDateRangeResponse;
import com.cyvivik.acctmgt.data.model.response.BillingHistoryResponse;
import com.cyvivik.acctmgt.data.network.util.base.service.EncryptedServiceInterceptor;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;

import retrofit2.Retrofit;
import retrofit2.Converter;

import java.net.CookieManager;
import java.net.CookiePolicy;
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

import rx.Observable;

public class PaymentsServiceImpl implements PaymentsService {

    private OkHttpClient.Builder httpClient;
    private final SharedPreferencesRepository sharedPreferencesRepository;
    private final EncryptionService encryptionService;
    /**
     * Fixed in the constructor: requests are subscribed on the IO pool and results are observed on
     * the main thread.
     */
    private final Scheduler subscribeOnScheduler;
    private final Scheduler observeOnScheduler;
    private final CookieJar cookieJar;

    Context context;
    private static final String TAG = PaymentsServiceImpl.class.getSimpleName();

    /**
     * Retrofit proxy built in the constructor; setApi can replace it, and every endpoint method
     * reads it at call time.
     */
    PaymentsService.PaymentsApi api;

    public PaymentsServiceImpl(StringsRepository stringsRepository, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, CookieJar cookieJar, Context context) {

        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.subscribeOnScheduler = Schedulers.io();
        this.observeOnScheduler = AndroidSchedulers.mainThread();
        this.cookieJar = cookieJar;
        this.context = context;

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);

        // Added to the client below, so every request made through this API passes through it.
        EncryptedServiceInterceptor encryptedServiceInterceptor = new EncryptedServiceInterceptor(context, encryptionService, 2);
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);


        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(clientBuilder);

        // addInterceptor returns the same builder, so builder and clientBuilder refer to one
        // object.
        OkHttpClient.Builder builder = clientBuilder.addInterceptor(encryptedServiceInterceptor);
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        // Cookies are stored and sent through the injected jar, not through a client-local store.
        builder.cookieJar(cookieJar);

        OkHttpClient client = builder.build();

        // Assemble the API from the string-configured factory and the HTTP client
        Retrofit.Builder apiBuilder = new Retrofit.Builder();
        // Retrofit's build() fails without a base URL and none is set here directly, so the helper
        // must set it on the builder it receives from the R.string.web_base_url resource; the
        // converter it returns serializes request bodies.
        Converter.Factory serviceFactory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.web_base_url, apiBuilder);
        apiBuilder.addConverterFactory(serviceFactory);
        apiBuilder.client(client);
        // create returns a dynamic proxy that implements every PaymentsApi method.
        api = apiBuilder.build().create(PaymentsService.PaymentsApi.class);
    }

    @Override
    public void setApi(PaymentsApi api) {
        this.api = api;
    }

    /**
     * The token is read when this method runs, not on subscription, so a token that changes later
     * does not affect an Observable already built.
     */
    @Override
    public Observable<AutoPayDetails> getAutoPayDetails() {
        return api.getAutoPayDetails(new SessionToken(sharedPreferencesRepository.getHaloToken()))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler);
    }

    @Override
    public Observable<ApiResponse> createAutomaticPayment(CreditCard creditCard, String zipCode, String phoneNumber) {
        return api.createAutomaticPayment(new AutomaticPaymentRequest(sharedPreferencesRepository.getHaloToken(), creditCard, zipCode, phoneNumber))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler);
    }

    @Override
    public Observable<ApiResponse> deleteAutomaticPayment() {
        return api.deleteAutomaticPayment(new SessionToken(sharedPreferencesRepository.getHaloToken()))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler);
    }

    @Override
    public PaymentsApi getApi() {
        return api;
    }

    /**
     * The stored session token goes into the CSRF header, while the caller's token and paging
     * values go into the body. Unlike the other calls, no schedulers are applied here.
     */
    @Override
    public Observable<BillingHistoryResponse> getBillingHistory(String token, String rowStart, String rows) {

        String csrfToken = sharedPreferencesRepository.getHaloToken();
        Observable billingHistory = api.getBillingHistory(csrfToken, new BillingHistoryRequest(token, rowStart, rows))
                .flatMap(PaymentsServiceImpl::mapBillingHistoryResponse);
        // Any error, whether from the network or from the mapper, becomes an empty stream, so the
        // subscriber sees only completion. The raw types and the cast let the untyped fallback fit
        // onErrorResumeNext.
        return billingHistory.onErrorResumeNext((Func1<Throwable, Observable>) PaymentsServiceImpl::billingHistoryFallback);


    }

    @Override
    public Observable<BillDateRangeResponse> getBillingDates() {
        String csrfToken = sharedPreferencesRepository.getHaloToken();
        Observable billingDates = api.getBillingDates(csrfToken).flatMap(PaymentsServiceImpl::mapBillingDatesResponse);
        return billingDates.onErrorResumeNext((Func1<Throwable, Observable>) PaymentsServiceImpl::billingDatesFallback);
    }

    @Override
    public Observable<CreateOrderResponse> createOrder(String ctn) {
        // flatMap comes after observeOn, so the mapper runs on the main thread; errors are passed
        // on, not replaced.
        return api.createOrder(ctn).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).flatMap(PaymentsServiceImpl::mapCreateOrderResponse);
    }

    /**
     * A response with the success flag passes through; otherwise the first error code becomes the
     * message of a plain Throwable. An empty error list makes get(0) throw, and flatMap delivers
     * that exception as the error.
     */
    public static Observable mapCreateOrderResponse(CreateOrderResponse createOrderResponse) {
        if (createOrderResponse.getSuccess()) {
            return Observable.just(createOrderResponse);
        }else{
            Observable obs = Observable.error(new Throwable(createOrderResponse.getNotifications().getErrors().get(0).getCode()));
            return obs;
        }
    }

    @Override
    public Observable<PricingDetailsResponse> getPricingDetails(String mode, List<PricingInfo> pricingInfo, String activityCode,
                                                                boolean futureActInd) {
        return api.getPricingDetails(new PricingDetailsRequest(sharedPreferencesRepository.getHaloToken(), mode, pricingInfo,
                activityCode, futureActInd)).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler);
    }

    /** The payment of a service change's amount due; the payment reference is the order's. */
    @Override
    public Observable<OneTimePaymentConfirmation> makeOneTimePayment(float amount, String postalCode, String paymentReference,
                                                                     CreditCard creditCard, String pin) {
        // The session token is read at call time and placed first in the request, ahead of the
        // caller's values.
        return api.makeOneTimePayment(new OneTimePayment(sharedPreferencesRepository.getHaloToken(), paymentReference, amount,
                postalCode, creditCard, pin, null)).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler);
    }

    @Override
    public Observable<CreateCartResponse> createCart(CreateCartRequest createCartRequest) {
        // Same flow as createOrder, including mapping after observeOn and errors reaching the
        // subscriber.
        return api.createCart(createCartRequest).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler).flatMap(PaymentsServiceImpl::mapCreateCartResponse);
    }

    public static Observable mapCreateCartResponse(CreateCartResponse createCartResponse) {
        if (createCartResponse.getSuccess()) {
            return Observable.just(createCartResponse);
        }else{
            Observable obs = Observable.error(new Throwable(createCartResponse.getNotifications().getErrors().get(0).getCode()));
            return obs;
        }
    }

    /**
     * Ignores the throwable and completes without items, so a subscriber cannot tell a failure
     * from an empty result.
     */
    public static Observable billingDatesFallback(Throwable throwable) {
        return Observable.empty();
    }

    /**
     * Same as billingDatesFallback, for billing history.
     */
    public static Observable billingHistoryFallback(Throwable throwable) {
        return Observable.empty();
    }

    /**
     * Three outcomes: success emits the response; failure with errors emits an error carrying the
     * first code; failure with an empty error list returns AppHelpers.emptyObservable().
     */
    public static Observable mapBillingDatesResponse(BillDateRangeResponse billDateRangeResponse) {
        // The error branch ends in billingDatesFallback through getBillingDates, so callers never
        // receive this error.
        if (billDateRangeResponse.isSuccess()) {
            return Observable.just(billDateRangeResponse);
        } else if(!billDateRangeResponse.getNotifications().getErrors().isEmpty()){
            return Observable.error(new Throwable(billDateRangeResponse.getNotifications().getErrors().get(0).getCode()));
        }else{
            return AppHelpers.emptyObservable();
        }
    }

    /**
     * Follows the same three outcomes as mapBillingDatesResponse, and its error is likewise
     * swallowed by billingHistoryFallback.
     */
    public static Observable mapBillingHistoryResponse(BillingHistoryResponse billingHistoryResponse) {
        if (billingHistoryResponse.isSuccess()) {
            return Observable.just(billingHistoryResponse);
        } else if(!billingHistoryResponse.getNotifications().getErrors().isEmpty()){
            return Observable.error(new Throwable(billingHistoryResponse.getNotifications().getErrors().get(0).getCode()));
        }else{
            return AppHelpers.emptyObservable();
        }
    }

    /**
     * For use inside an OkHttp interceptor: rebuilds the request with a User-Agent header and
     * proceeds down the chain. If the package lookup fails, the version name stays empty and the
     * version code stays 0.
     */
    public static Response addUserAgentHeader(Context context, EncryptionService encryptionService, Interceptor.Chain chain) throws IOException {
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
        // Joins a fixed prefix with the version name, the MD5 hex of the version code from
        // getUserAgentToken, and the http.agent system property. For example, name "5.1" and code
        // 42 give prefix/5.1, then the hash of "42", then the agent.
        String userAgent = "myCarrier/" + versionName + " " + encryptionService.getUserAgentToken(Integer.toString(versionCode)) + " " + System.getProperty("http.agent");
        // header() replaces any User-Agent already set, and method() with the request's own method
        // and body keeps both unchanged.
        request = request.newBuilder().header("User-Agent", userAgent).method(request.method(), request.body()).build();

        return chain.proceed(request);
    }

    /** A response whose status is not "success" becomes an error carrying its first message. */
    public static Observable<ApiResponse> mapApiResponse(ApiResponse response) {
        // A successful response is emitted unchanged.
        if (response.succeeded()) {
            return Observable.just(response);
        }
        // If the message list is null or empty, the status string itself becomes the error
        // message.
        String message = response.messages() != null && !response.messages().isEmpty() ? response.messages().get(0).code() : response.status();
        return Observable.error(new Throwable(message));
    }
}
