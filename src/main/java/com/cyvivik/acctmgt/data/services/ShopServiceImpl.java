/*
 * Builds two Retrofit APIs of the same ShopApi interface over one OkHttp client. Each shop
 * endpoint is exposed as an RxJava 1 Observable that emits the response, fails with the first
 * notification error code, or returns AppHelpers.emptyObservable(). Every request sent by the APIs
 * built here passes through intercept, which stamps a User-Agent header and a sensor-data header.
 * Most methods run the call on the io scheduler and deliver on the main thread, but the token
 * methods and getIMEICheck add no schedulers. tempDataRepository is shared state: the CSRF token
 * methods store the token there and renewShopCsrfToken reads it back, while previewOrder and
 * orderFinalize save their responses there.
 */
package com.cyvivik.acctmgt.data.services;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import retrofit2.Converter;
import session.SessionStore;
import retrofit2.Retrofit;
import com.akamai.botman.CYFMonitor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fullstory.FS;
import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.OnlineCart;
import com.cyvivik.acctmgt.data.model.request.PortEligibilityRequest;
import com.cyvivik.acctmgt.data.model.request.PortResubmit;
import com.cyvivik.acctmgt.data.model.request.SessionToken;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.ShopPaymentProfileRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.OrderFinalize;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep.OrderFinalizeResponse;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile.AlternativePaymentProfileRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile.AlternativePaymentProfileResponse;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.submit.OrderSubmitRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.submit.rep.OrderSubmitResponse;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.tax.TaxCompositeRequest;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.tax.TaxCompositeResponse;
import com.cyvivik.acctmgt.data.model.response.PortEligibilityResult;
import com.cyvivik.acctmgt.data.model.response.Shop.CartDeleteResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.CartDetailsResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.CartGetResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.CustomerGetResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.IMEICheckResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.LineCreateResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.OrderPortStatusResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.OrderPreviewCreateResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.PlanResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.ShipmentAddressResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.ShopPaymentProfileResponse;
import com.cyvivik.acctmgt.data.model.response.ShopTokenResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.TokenResponse;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.internal.operators.OperatorOnErrorResumeNextViaFunction;
import rx.internal.util.ScalarSynchronousObservable;

public class ShopServiceImpl implements ShopService {
    private static final String TAG = ShopServiceImpl.class.getSimpleName();
    StringsRepository stringsRepository;
    EncryptionService encryptionService;
    SharedPreferencesRepository sharedPreferencesRepository;
    TempDataRepository tempDataRepository;
    /**
     * Both scheduler fields are fixed in the constructor to Schedulers.io() and
     * AndroidSchedulers.mainThread() rather than taken from parameters. Methods that apply them
     * run the network call on io and hand results to the main thread.
     */
    Scheduler subscribeOnScheduler;
    Scheduler observeOnScheduler;
    Context context;
    private final CookieJar cookieJar;
    /**
     * Every endpoint method here calls through this field, and setApi swaps it, so a replacement
     * applies to chains built after the swap. orderFinalize and orderSubmit read it again inside
     * flatMap, when the token response arrives.
     */
    ShopApi secureApi;
    /**
     * Built from the same interface and client as secureApi, but with the string resource that
     * getCmsBaseUrlIdByDeviceLanguage picks at construction time.
     */
    ShopApi cmsApi;

    /**
     * Builds everything eagerly: the client, both Retrofit instances and both API proxies exist
     * once the constructor returns. The language lookup for cmsApi also happens here, so context
     * must already be able to supply resources.
     */
    public ShopServiceImpl(StringsRepository stringsRepository, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferenceRepository, SessionStore sessionStore, TempDataRepository tempDataRepository, CookieJar cookieJar, Context context) {
        this.stringsRepository = stringsRepository;
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferenceRepository;
        this.tempDataRepository = tempDataRepository;
        this.subscribeOnScheduler = Schedulers.io();
        this.observeOnScheduler = AndroidSchedulers.mainThread();
        this.context = context;
        this.cookieJar = cookieJar;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The lambda captures the constructor's context and encryptionService parameters and
        // forwards each chain to the static intercept, so the interceptor itself holds no other
        // state.
        Interceptor encryptedServiceInterceptor = chain -> intercept(context, encryptionService, chain);

        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        // Called on the fresh builder before the header interceptor is added, so whatever it
        // registers comes ahead of that interceptor in the builder's order.
        FS.okhttp_addInterceptors(okHttpBuilder);

        // OkHttp's addInterceptor returns the same builder, so clientBuilder and okHttpBuilder are
        // one object and the FS registrations above carry into the built client.
        OkHttpClient.Builder clientBuilder = okHttpBuilder.addInterceptor(encryptedServiceInterceptor);
        // Connect and read timeouts are each 60 seconds; the write timeout keeps OkHttp's default.
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        // Cookies go through the injected jar, so they are shared with any other client configured
        // with the same jar.
        clientBuilder.cookieJar(cookieJar);
        // One client serves both Retrofit instances below, so the interceptor, timeouts and cookie
        // jar apply equally to secureApi and cmsApi.
        OkHttpClient okHttpClient = clientBuilder.build();

        Retrofit.Builder secureBuilder = new Retrofit.Builder();
        // The helper receives the builder itself along with the string resource id, and the
        // factory it returns is registered next. The same pattern repeats for cmsApi with a
        // different resource id.
        Converter.Factory secureConverterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.shop_baseUrl, secureBuilder);
        secureBuilder.addConverterFactory(secureConverterFactory);
        secureBuilder.client(okHttpClient);
        // secureApi and cmsApi are both proxies of ShopService.ShopApi and differ only in the
        // resource id given to the helper.
        this.secureApi = secureBuilder.build().create(ShopService.ShopApi.class);

        Retrofit.Builder cmsBuilder = new Retrofit.Builder();
        // The language is read once here, so a later change of device locale does not change which
        // resource cmsApi was built with.
        Converter.Factory cmsConverterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository, getCmsBaseUrlIdByDeviceLanguage(), cmsBuilder);
        cmsBuilder.addConverterFactory(cmsConverterFactory);
        cmsBuilder.client(okHttpClient);
        this.cmsApi = cmsBuilder.build().create(ShopService.ShopApi.class);
    }

    /**
     * Takes the first locale of the current configuration, which is the user's top preference, and
     * compares its language code exactly. For example, a device set to es-MX gives "es" and the
     * Spanish resource, while fr-FR or en-US give the English one. getLocales() needs API level 24
     * or higher.
     */
    private int getCmsBaseUrlIdByDeviceLanguage() {
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        if (language.equals("es")) {
            return R.string.cms_baseUrl_es;
        }
        return R.string.cms_baseUrl_en;
    }

    /**
     * Runs for every request made through either API, because both share the client built in the
     * constructor. If the package lookup fails, versionName stays "" and versionCode stays 0, and
     * the request still goes out. For example, name "5.2" and code 52 give "dalviZo/5.2 " +
     * token("52") + " " + http.agent. On failure they give "dalviZo/ " + token("0") + " " +
     * http.agent.
     */
    public static Response intercept(Context context, EncryptionService encryptionService, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String versionName = "";
        int versionCode = 0;
        try {
            // Flags 0 asks only for basic package info. The lookup uses the app's own package name
            // and runs again on every request.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        StringBuilder userAgent = new StringBuilder("dalviZo/" + versionName + " ");
        userAgent.append(encryptionService.getUserAgentToken(Integer.toString(versionCode)));
        userAgent.append(" ").append(System.getProperty("http.agent"));

        // Sensor data is fetched per request, so each request carries the value current when it is
        // sent rather than one cached at construction.
        String sensorData = CYFMonitor.getSensorData();
        //Update Request with custom headers
        Request.Builder builder = request.newBuilder();

        // header() replaces any existing header with the same name, so a value set by an earlier
        // interceptor or by the API declaration is overwritten rather than duplicated.
        builder.header("X-acf-sensor-data", sensorData);
        // Because the header is already present, OkHttp's bridge layer does not add its own
        // default User-Agent, so this string is the one that is sent.
        builder.header("User-Agent", userAgent.toString());

        // Method and body are carried over unchanged, so the forwarded request differs from the
        // incoming one only in the two headers above.
        builder.method(request.method(), request.body());

        // The response from the rest of the chain is returned untouched. An IOException from
        // proceed propagates out of this method to the call that sent the request.
        return chain.proceed(builder.build());
    }

    /**
     * Returns only secureApi; cmsApi has no getter in this class.
     */
    @Override
    public ShopApi getApi() {
        return secureApi;
    }

    /**
     * Replaces only secureApi and leaves cmsApi as built. Chains created afterward use the new
     * instance, and so do the token-dependent inner calls in orderFinalize and orderSubmit.
     */
    @Override
    public void setApi(ShopApi shopApi) {
        this.secureApi = shopApi;
    }

    /**
     * Sends the encryption service's client token wrapped in SessionToken, then applies the
     * response mapping used throughout this class. A success flag emits the response once and
     * completes. Otherwise, a non-empty error list fails with a Throwable whose message is the
     * first error's code, and failing that, AppHelpers.emptyObservable() is returned. No
     * schedulers are applied, so threading is left to the caller.
     */
    @Override
    public Observable<TokenResponse> generateToken(){
        String clientToken = encryptionService.getToken();
        return secureApi.generateToken(new SessionToken(clientToken))
                .flatMap(new Func1<TokenResponse, Observable<TokenResponse>>() {
                    @Override
                    public Observable<TokenResponse> call(TokenResponse tokenResponse) {
                        if (tokenResponse.isSuccess()) {
                            // ScalarSynchronousObservable.create emits this single value and then
                            // completes, the same as Observable.just.
                            return ScalarSynchronousObservable.create(tokenResponse);
                        } else if (!tokenResponse.getNotifications().getErrors().isEmpty()) {
                            // Only the first error's code survives. With two errors coded "E1" and
                            // "E2", the subscriber's Throwable has the message "E1" and the second
                            // code is dropped.
                            return Observable.error(new Throwable(tokenResponse.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * Because observeOn comes before flatMap, the success check and any error creation run on the
     * main thread, after the request itself ran on io. Success is read from getSuccess() here,
     * whereas generateToken reads isSuccess().
     */
    @Override
    public Observable<PlanResponse> getPlans() {
        return secureApi.getPlans().subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<PlanResponse, Observable<PlanResponse>>() {
                    @Override
                    public Observable<PlanResponse> call(PlanResponse planResponse) {
                        if (planResponse.getSuccess()) {
                            return ScalarSynchronousObservable.create(planResponse);
                        } else if (!planResponse.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(planResponse.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * The CSRF token is supplied by the caller and passed straight through with cartId and
     * onlineCart. orderFinalize and orderSubmit differ here, because they fetch a fresh token
     * themselves.
     */
    @Override
    public Observable<LineCreateResponse> createLine(String cartId, OnlineCart onlineCart, String csRfToken) {
        return secureApi.createLine(cartId, onlineCart, csRfToken).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<LineCreateResponse, Observable<LineCreateResponse>>() {
                    @Override
                    public Observable<LineCreateResponse> call(LineCreateResponse lineCreateResponse) {
                        if (lineCreateResponse.getSuccess()) {
                            return ScalarSynchronousObservable.create(lineCreateResponse);
                        } else if (!lineCreateResponse.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(lineCreateResponse.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * Calls secureApi.getIMEI with the number exactly as given. Like generateToken, it applies no
     * schedulers.
     */
    @Override
    public Observable<IMEICheckResponse> getIMEICheck(String imeiNumber) {
        return secureApi.getIMEI(imeiNumber).flatMap(new Func1<IMEICheckResponse, Observable<IMEICheckResponse>>() {
            @Override
            public Observable<IMEICheckResponse> call(IMEICheckResponse response) {
                if (response.getSuccess()) {
                    return ScalarSynchronousObservable.create(response);
                } else if (!response.getNotifications().getErrors().isEmpty()) {
                    return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                } else {
                    return AppHelpers.emptyObservable();
                }
            }
        });
    }

    /**
     * Success is judged by non-null account details, not by a success flag. A response that
     * carries account details is therefore emitted even if its notifications also list errors.
     */
    @Override
    public Observable<CustomerGetResponse> loadBanDetails(String ban) {
        return secureApi.loadBanDetails(ban).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<CustomerGetResponse, Observable<CustomerGetResponse>>() {
                    @Override
                    public Observable<CustomerGetResponse> call(CustomerGetResponse response) {
                        if (response.getAccountDetails() != null) {
                            return ScalarSynchronousObservable.create(response);
                        } else if (!response.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * The phone number is wrapped in a PortEligibilityRequest body, and success comes from
     * isSuccess() on the result.
     */
    @Override
    public Observable<PortEligibilityResult> checkPortEligibility(String phoneNumber) {
        return secureApi.checkPortEligibility(new PortEligibilityRequest(phoneNumber)).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<PortEligibilityResult, Observable<PortEligibilityResult>>() {
                    @Override
                    public Observable<PortEligibilityResult> call(PortEligibilityResult response) {
                        if (response.isSuccess()) {
                            return ScalarSynchronousObservable.create(response);
                        } else if (!response.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * Fetches the cart by id and applies the shared mapping on the main thread; no cart state is
     * kept by this class.
     */
    @Override
    public Observable<CartDetailsResponse> getCartDetails(String cartId) {
        return secureApi.getCartDetails(cartId).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<CartDetailsResponse, Observable<CartDetailsResponse>>() {
                    @Override
                    public Observable<CartDetailsResponse> call(CartDetailsResponse response) {
                        if (response.getSuccess()) {
                            return ScalarSynchronousObservable.create(response);
                        } else if (!response.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * accountLine is forwarded alongside cartId to getCartWithPrice on the API, and the mapping is
     * the same as in getCartDetails.
     */
    @Override
    public Observable<CartGetResponse> getCartWithPrice(String cartId, String accountLine) {
        return secureApi.getCartWithPrice(cartId, accountLine).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<CartGetResponse, Observable<CartGetResponse>>() {
                    @Override
                    public Observable<CartGetResponse> call(CartGetResponse response) {
                        if (response.getSuccess()) {
                            return ScalarSynchronousObservable.create(response);
                        } else if (!response.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * Only the delete response is emitted; this method does not fetch the cart again afterwards.
     */
    @Override
    public Observable<CartDeleteResponse> deleteCartLines(String cartId, String lineId) {
        return secureApi.deleteCartLines(cartId, lineId).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<CartDeleteResponse, Observable<CartDeleteResponse>>() {
                    @Override
                    public Observable<CartDeleteResponse> call(CartDeleteResponse response) {
                        if (response.getSuccess()) {
                            return ScalarSynchronousObservable.create(response);
                        } else if (!response.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * The tax request body and accountLine are forwarded unchanged. Nothing is cached, so each
     * subscription to the returned Observable sends a new request.
     */
    @Override
    public Observable<TaxCompositeResponse> getTaxForAddress(TaxCompositeRequest taxCompositeRequest, String accountLine) {
        return secureApi.getTaxForAddress(taxCompositeRequest, accountLine).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<TaxCompositeResponse, Observable<TaxCompositeResponse>>() {
                    @Override
                    public Observable<TaxCompositeResponse> call(TaxCompositeResponse response) {
                        if (response.getSuccess()) {
                            return ScalarSynchronousObservable.create(response);
                        } else if (!response.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * accessToken and jwtToken both come from the caller; this method does not read the JWT shop
     * token stored in tempDataRepository.
     */
    @Override
    public Observable<OrderPreviewCreateResponse> previewOrder(String cartId, String accessToken, String jwtToken) {
        return secureApi.previewOrder(cartId, accessToken, jwtToken).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<OrderPreviewCreateResponse, Observable<OrderPreviewCreateResponse>>() {
                    @Override
                    public Observable<OrderPreviewCreateResponse> call(OrderPreviewCreateResponse response) {
                        // The flag is read first and the response is stored before branching, so a
                        // failed preview also replaces the stored one before its error is emitted.
                        boolean isResponseSuccess = response.getSuccess();
                        tempDataRepository.setOrderPreviewCreateResponse(response);
                        if (isResponseSuccess) {
                            return ScalarSynchronousObservable.create(response);
                        } else if (!response.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * Sends the halo token from shared preferences and treats the presence of a CSRF token as
     * success, with no success flag involved. No schedulers are applied.
     */
    @Override
    public Observable<ShopTokenResponse> generateShopCsrfToken() {
        String haloToken = sharedPreferencesRepository.getHaloToken();
        return secureApi.generateShopCsrfToken(haloToken)
                .flatMap(new Func1<ShopTokenResponse, Observable<ShopTokenResponse>>() {
                    @Override
                    public Observable<ShopTokenResponse> call(ShopTokenResponse response) {
                        if (response != null && response.getShopCsrfToken() != null) {
                            // The token is stored before it is emitted, so a subscriber reading
                            // tempDataRepository in onNext already sees the new value.
                            // renewShopCsrfToken later sends this stored token.
                            tempDataRepository.setJwtShopToken(response.getShopCsrfToken());
                            return ScalarSynchronousObservable.create(response);
                        } else if (response.getNotifications() != null && !response.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * Runs two requests in order: it fetches a fresh CSRF token with the halo token, then makes
     * the finalize call with that token. The fresh token is used directly and is not written to
     * tempDataRepository, unlike in generateShopCsrfToken. Only the inner finalize call gets the
     * io and main-thread schedulers.
     */
    @Override
    public Observable<OrderFinalizeResponse> orderFinalize(String orderId, OrderFinalize request) {
        String haloToken = sharedPreferencesRepository.getHaloToken();
        Observable<OrderFinalizeResponse> finalizeObservable = secureApi.generateShopCsrfToken(haloToken)
                .flatMap(new Func1<ShopTokenResponse, Observable<OrderFinalizeResponse>>() {
                    @Override
                    public Observable<OrderFinalizeResponse> call(ShopTokenResponse response) {
                        if (response != null && response.getShopCsrfToken() != null) {
                            return secureApi.orderFinalize(response.getShopCsrfToken(), orderId, request)
                                    .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                                    .flatMap(new Func1<OrderFinalizeResponse, Observable<OrderFinalizeResponse>>() {
                                        @Override
                                        public Observable<OrderFinalizeResponse> call(OrderFinalizeResponse orderFinalizeResponse) {
                                            // Saved before the null check, so tempDataRepository
                                            // holds the latest finalize result whatever its
                                            // outcome, null included.
                                            tempDataRepository.setOrderFinalizeResponse(orderFinalizeResponse);
                                            if (orderFinalizeResponse != null) {
                                                if (orderFinalizeResponse.getSuccess()) {
                                                    return ScalarSynchronousObservable.create(orderFinalizeResponse);
                                                } else if (!orderFinalizeResponse.getNotifications().getErrors().isEmpty()) {
                                                    return Observable.error(new Throwable(orderFinalizeResponse.getNotifications().getErrors().get(0).getCode()));
                                                } else {
                                                    return AppHelpers.emptyObservable();
                                                }
                                            } else {
                                                // A null finalize response is emitted as a single
                                                // null item rather than as an error, so onNext has
                                                // to handle null.
                                                return Observable.just(null);
                                            }
                                        }
                                    });
                        } else if (!response.getNotifications().getErrors().isEmpty()) {
                            // The token step fails by the same first-code rule, so the message
                            // alone does not show whether the token request or the finalize
                            // request failed.
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
        // Any failure is passed on to the subscriber's error handler
        Func1<Throwable, Observable> errorHandler = throwable -> Observable.error(throwable);
        OperatorOnErrorResumeNextViaFunction errorOperator = new OperatorOnErrorResumeNextViaFunction(errorHandler);
        return finalizeObservable.lift(errorOperator);
    }

    /**
     * Same two-step shape as orderFinalize, but the submit response is not stored in
     * tempDataRepository and the error handler below wraps failures.
     */
    @Override
    public Observable<OrderSubmitResponse> orderSubmit(String orderId, OrderSubmitRequest request) {
        String haloToken = sharedPreferencesRepository.getHaloToken();
        Observable<OrderSubmitResponse> submitObservable = secureApi.generateShopCsrfToken(haloToken)
                .flatMap(new Func1<ShopTokenResponse, Observable<OrderSubmitResponse>>() {
                    @Override
                    public Observable<OrderSubmitResponse> call(ShopTokenResponse response) {
                        if (response != null && response.getShopCsrfToken() != null) {
                            return secureApi.orderSubmit(response.getShopCsrfToken(), orderId, request)
                                    .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                                    .flatMap(new Func1<OrderSubmitResponse, Observable<OrderSubmitResponse>>() {
                                        @Override
                                        public Observable<OrderSubmitResponse> call(OrderSubmitResponse orderSubmitResponseObj) {
                                            if (orderSubmitResponseObj != null) {
                                                if (orderSubmitResponseObj.getSuccess()) {
                                                    return ScalarSynchronousObservable.create(orderSubmitResponseObj);
                                                } else if (!orderSubmitResponseObj.getNotifications().getErrors().isEmpty()) {
                                                    return Observable.error(new Throwable(orderSubmitResponseObj.getNotifications().getErrors().get(0).getCode()));
                                                } else {
                                                    return AppHelpers.emptyObservable();
                                                }
                                            } else {
                                                // As in orderFinalize, a null response reaches
                                                // subscribers as one null item.
                                                return Observable.just(null);
                                            }
                                        }
                                    });
                        } else if (!response.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
        // Any failure is passed on wrapped in a new Throwable
        Func1<Throwable, Observable> errorHandler = throwable -> Observable.error(new Throwable(throwable));
        OperatorOnErrorResumeNextViaFunction errorOperator = new OperatorOnErrorResumeNextViaFunction(errorHandler);
        // Through new Throwable(cause), the message becomes the cause's toString(). An error code
        // "E1" arrives as "java.lang.Throwable: E1", and "E1" is still available from
        // getCause().getMessage(). orderFinalize differs, because there the message is the bare
        // code.
        return submitObservable.lift(errorOperator);
    }

    /**
     * Identical to createSamsungPayPaymentProfile below except for the endpoint called; the
     * request object is sent as given.
     */
    @Override
    public Observable<AlternativePaymentProfileResponse> createGooglePayPaymentProfile(AlternativePaymentProfileRequest googlePayProfileRequest) {
        return secureApi.createGooglePayPaymentProfile(googlePayProfileRequest).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<AlternativePaymentProfileResponse, Observable<AlternativePaymentProfileResponse>>() {
                    @Override
                    public Observable<AlternativePaymentProfileResponse> call(AlternativePaymentProfileResponse alternativePaymentProfileResponse) {

                        if (alternativePaymentProfileResponse.getSuccess()) {
                            return ScalarSynchronousObservable.create(alternativePaymentProfileResponse);
                        } else if (!alternativePaymentProfileResponse.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(alternativePaymentProfileResponse.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * Shares the AlternativePaymentProfileResponse type with createGooglePayPaymentProfile, so one
     * observer type can handle results from both.
     */
    @Override
    public Observable<AlternativePaymentProfileResponse> createSamsungPayPaymentProfile(AlternativePaymentProfileRequest samsungPayProfileRequest) {
        return secureApi.createSamsungPayPaymentProfile(samsungPayProfileRequest).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<AlternativePaymentProfileResponse, Observable<AlternativePaymentProfileResponse>>() {
                    @Override
                    public Observable<AlternativePaymentProfileResponse> call(AlternativePaymentProfileResponse response) {

                        if (response.getSuccess()) {
                            return ScalarSynchronousObservable.create(response);
                        } else if (!response.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * Sends the request as given and yields ShopPaymentProfileResponse, a different type from the
     * one the two alternative profile methods above return.
     */
    @Override
    public Observable<ShopPaymentProfileResponse> createPaymentProfile(ShopPaymentProfileRequest paymentProfileRequest) {
        return secureApi.createPaymentProfile(paymentProfileRequest).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<ShopPaymentProfileResponse, Observable<ShopPaymentProfileResponse>>() {
                    @Override
                    public Observable<ShopPaymentProfileResponse> call(ShopPaymentProfileResponse response) {

                        if (response.getSuccess()) {
                            return ScalarSynchronousObservable.create(response);
                        } else if (!response.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * All four arguments go straight to the API, with the access token supplied by the caller. A
     * null response is emitted as a single null item, as in orderFinalize.
     */
    @Override
    public Observable<OrderPortStatusResponse> resubmitPortInfo(String accessToken, String cartId, boolean isPortReq, PortResubmit portResubmit) {
        return secureApi.resubmitPortInfo(accessToken, cartId, isPortReq, portResubmit).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<OrderPortStatusResponse, Observable<OrderPortStatusResponse>>() {
                    @Override
                    public Observable<OrderPortStatusResponse> call(OrderPortStatusResponse response) {
                        if (response != null) {
                            if (response.getSuccess()) {
                                return ScalarSynchronousObservable.create(response);
                            } else if (!response.getNotifications().getErrors().isEmpty()) {
                                return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                            } else {
                                return AppHelpers.emptyObservable();
                            }
                        } else {
                            return Observable.just(null);
                        }
                    }
                });
    }

    /**
     * Sends the token last stored in tempDataRepository by generateShopCsrfToken or by an earlier
     * renewal, so it relies on one of those having run first. On success, it overwrites that
     * stored token with the new one.
     */
    @Override
    public Observable<ShopTokenResponse> renewShopCsrfToken() {
        String shopToken = tempDataRepository.getJwtShopToken();
        return secureApi.renewShopCsrfToken(shopToken)
                .flatMap(new Func1<ShopTokenResponse, Observable<ShopTokenResponse>>() {
                    @Override
                    public Observable<ShopTokenResponse> call(ShopTokenResponse response) {
                        if (response != null && response.getShopCsrfToken() != null) {
                            // The token is overwritten before it is emitted, so the next renewal
                            // sends this newer token.
                            tempDataRepository.setJwtShopToken(response.getShopCsrfToken());
                            return ScalarSynchronousObservable.create(response);
                        } else if (response.getNotifications() != null && !response.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(response.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

    /**
     * The address request and access token are forwarded unchanged, and the shared mapping decides
     * the outcome from getSuccess().
     */
    @Override
    public Observable<ShipmentAddressResponse> validateShipmentAddress(ShipmentAddressRequest shipmentAddressRequest, String accessToken) {
        return secureApi.validateShipmentAddress(shipmentAddressRequest, accessToken).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
                .flatMap(new Func1<ShipmentAddressResponse, Observable<ShipmentAddressResponse>>() {
                    @Override
                    public Observable<ShipmentAddressResponse> call(ShipmentAddressResponse shipmentAddressResponse) {
                        if (shipmentAddressResponse.getSuccess()) {
                            return ScalarSynchronousObservable.create(shipmentAddressResponse);
                        } else if (!shipmentAddressResponse.getNotifications().getErrors().isEmpty()) {
                            return Observable.error(new Throwable(shipmentAddressResponse.getNotifications().getErrors().get(0).getCode()));
                        } else {
                            return AppHelpers.emptyObservable();
                        }
                    }
                });
    }

}
