/*
 * Base presenter for payment screens. It holds the view and services its subclasses share, runs
 * network calls through RxJava transformers that do the work on a new thread and deliver results
 * on the Android main thread, and sends analytics events. Google Pay and Samsung Pay submissions
 * parse the wallet payload, create a cart, and then make the payment call inside the cart
 * callback; on success they show a confirmation and flag the cached balance as expired. The error
 * helpers look up a message and title in the cached server errors and store them in shared fields,
 * and the handle methods then show that message. Neither constructor sets view,
 * tempDataRepository, the payment services or the analytics services, so they have to be assigned
 * before the methods that use them run.
 */
package app.auth;

import session.SessionStore;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import com.att.jallefen.common.utils.DefaultCallErrorHandler;
import com.google.android.gms.wallet.PaymentData;
import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.data.model.request.payments.requests.AlternativePayRequest;
import com.cyvivik.acctmgt.data.model.request.payments.requests.CreateCartRequest;
import com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateCartResponse;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile.AlternativePaymentProfileRequest;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2Service;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.ExperienceEventRequest;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.ExperienceEventResponse;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.IdentifierRequest;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.OriginatingApplicationInfo;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService;
import com.cyvivik.acctmgt.data.network.util.CompletionHandlerTransformer;
import com.cyvivik.acctmgt.data.network.util.error.MicroServiceThrowable;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import java.net.HttpURLConnection;

import java.net.SocketTimeoutException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import rx.Observable;

public abstract class BasePaymentPresenter implements PaymentLifecycle {
    public static final int DEFAULT_INDEX = 0;
    public AuthService authService;
    public EncryptionService encryptionService;
    /**
     * Screen callbacks for progress, errors and navigation. The progress lambdas built in the
     * constructor read this field when a call runs, so it has to be set before any call goes
     * through defaultTransformer, fallbackTransformer or identifierTransformer.
     */
    public ActivityCallbacks view;
    public TempDataRepository tempDataRepository;
    public CacheStore cacheStore;
    public SessionStore appConfig;
    public CmsService cmsService;
    public ApplicationIdentifierService applicationIdentifierService;
    public ApplicationIdentifierV2Service applicationIdentifierV2Service;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Each transformer wraps an Observable with start, finish and error handlers, subscribing on a
     * new thread and observing on the main thread. They differ in whether progress is shown and in
     * how errors are handled.
     */
    public final CompletionHandlerTransformer defaultTransformer;
    public final CompletionHandlerTransformer fallbackTransformer;
    public final CompletionHandlerTransformer identifierTransformer;
    public final CompletionHandlerTransformer modalTransformer;
    public final OnlineAuthenticationService onlineAuthenticationService;
    /**
     * Written by the apply*Error methods and read afterwards by the handle*Error methods and by
     * the wallet payment error handlers, so the text shown is whatever the last apply call
     * produced.
     */
    public String errorMessage, errorTitle;
    public String sessionId;
    public String extraText;
    public int extraCode;
    /**
     * Collects the subscriptions started here so that clearDisposables can cancel them together.
     */
    public CompositeSubscription disposables = new CompositeSubscription();

    public PaymentsService paymentsService;
    /**
     * Starts empty, and each wallet submission overwrites it only when the account details carry a
     * number; otherwise the value from an earlier submission stays in use. The payment lambdas
     * read this field when they run, not when they were created.
     */
    public String billingAccountNumber = "";
    /**
     * Fixes currency formatting to US dollars with two decimals whatever the device locale, which
     * keeps the due-amount strings in the shape parseAmount expects; for example, 45.5 becomes
     * "$45.50".
     */
    public final Locale usLocale = new Locale("en", "US");
    public final SharedPreferencesRepository sharedPreferencesRepository;
    public OnlinePaymentService onlinePaymentService;
    public DefaultCallErrorHandler noApiCallHandler;

    public BasePaymentPresenter(OnlineAuthenticationService onlineAuthenticationService,
                                AuthService authService,
                                EncryptionService encryptionService,
                                SharedPreferencesRepository sharedPreferencesRepository, SessionStore session
    ) {
        this.authService = authService;
        this.onlineAuthenticationService = onlineAuthenticationService;
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        appConfig = session;
        // The default and fallback transformers show progress on start through view, and the
        // default, fallback and identifier transformers hide it on finish; the background and
        // quiet handlers do nothing.
        Action0 apiCallHandler = () -> view.showProgress();
        Action0 backgroundApiCallHandler = () -> {
        };
        Action0 apiCallFinishHandler = () -> view.hideProgress();
        Action0 quietStartHandler = () -> {
        };
        Action0 quietFinishHandler = () -> {
        };
        noApiCallHandler = new DefaultCallErrorHandler(this, "No api call");

        Action1<Throwable> fallbackHandler = error -> {
        };
        MicroServiceThrowable errorConsumer = new MicroServiceThrowable();
        // Schedulers.newThread runs the network work off the main thread and
        // AndroidSchedulers.mainThread delivers the results, so subscribers may touch the view
        // directly.
        defaultTransformer = new CompletionHandlerTransformer<>(apiCallHandler, apiCallFinishHandler, noApiCallHandler, Schedulers.newThread(), AndroidSchedulers.mainThread());
        fallbackTransformer = new CompletionHandlerTransformer<>(apiCallHandler, apiCallFinishHandler, fallbackHandler, Schedulers.newThread(), AndroidSchedulers.mainThread());
        new CompletionHandlerTransformer<>(backgroundApiCallHandler, apiCallFinishHandler, noApiCallHandler, Schedulers.newThread(), AndroidSchedulers.mainThread());
        // identifierTransformer shows nothing on start but still hides progress on finish, and has
        // no error handler. modalTransformer has no-op start and finish handlers, so the wallet
        // calls it wraps leave hiding progress to their own subscribers.
        identifierTransformer = new CompletionHandlerTransformer<>(backgroundApiCallHandler, apiCallFinishHandler, null, Schedulers.newThread(), AndroidSchedulers.mainThread());
        modalTransformer = new CompletionHandlerTransformer<>(quietStartHandler, quietFinishHandler, null, Schedulers.newThread(), AndroidSchedulers.mainThread());
        new CompletionHandlerTransformer<>(quietStartHandler, quietFinishHandler, errorConsumer, Schedulers.newThread(), AndroidSchedulers.mainThread());
    }

    public BasePaymentPresenter(OnlineAuthenticationService onlineAuthenticationService,
                                AuthService authService,
                                EncryptionService encryptionService,
                                SharedPreferencesRepository sharedPreferencesRepository,
                                SessionStore session,
                                CmsService cmsService) {
        this(onlineAuthenticationService,
                authService,
                encryptionService,
                sharedPreferencesRepository,
                session);
        // Only this overload sets cmsService, which showReferralStatus needs when the modal
        // content is not cached.
        this.cmsService = cmsService;
    }

    /**
     * Returns a fixed placeholder for null or empty input and returns input of nine characters or
     * fewer unchanged. Longer input is split as three, three and the rest, so "1234567890" becomes
     * "(123) 456-7890", and an eleven-character value keeps five characters in the last group.
     * Nothing checks that the characters are digits.
     */
    public static String formatPhoneNumber(String ctn) {
        String formattedCtn = "1-234-457-1212"; //Mock number
        if (ctn != null && !ctn.isEmpty()) {
            if (ctn.length() <= 9) return ctn;
            String ctnFirst3 = ctn.substring(0, 3);
            String ctnSecond3 = ctn.substring(3, 6);
            String ctnLast4 = ctn.substring(6);
            formattedCtn = "(" + ctnFirst3 + ") " + ctnSecond3 + "-" + ctnLast4;
        }
        return formattedCtn;
    }

    /**
     * Strips every non-digit and treats the remaining digits as cents, so "$45.50" gives 4550 /
     * 100 = 45.5. Input without a cents part is scaled the same way, so "12" gives 0.12. Null,
     * empty or digit-free input throws inside the try and yields 0. Parsing goes through float, so
     * large amounts lose precision before they are widened to Double.
     */
    public static Double parseAmount(String amount) {
        double parsedAmount = 0;
        try {
            parsedAmount = Float.parseFloat(amount.replaceAll("[^0-9]", "")) / 100;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parsedAmount;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void setSessionId(String session) {
        sessionId = session;
    }

    /**
     * Tracks the given event as an experience event and, for service changes, to FullStory.
     *
     * @param params   the parameters of the event
     * @param category the category of the event
     * @param type the type of event
     */
    public final void trackEvent(HashMap params, String category, String type, boolean authenticated, boolean isPrimary) {
        // The experience event is sent first for every category. Only SERVICE_CHANGE, compared
        // ignoring case, is also forwarded to FullStory. A null category throws after the
        // experience event has already been queued.
        experienceEvent2(null, null, params, category, type, authenticated, isPrimary);

        // Add this event to FullStory
        if(category.equalsIgnoreCase("SERVICE_CHANGE")){
            FS.event(type, params);
        }
    }

    /**
     * Builds one event request from the trace id, device info and app version held in the
     * repositories, wraps it in a one-element list and enqueues it with Retrofit, so it runs off
     * the caller's thread. Both callbacks are empty, so neither the response nor a failure reaches
     * the caller. accountInfo and paymentInfo may be null, as trackEvent passes them.
     */
    public final void experienceEvent2(HashMap accountInfo, HashMap paymentInfo, HashMap params, String category, String type, boolean authenticated, boolean isPrimary) {
        ExperienceEventRequest experienceEventRequest = new ExperienceEventRequest(
                tempDataRepository.getExperienceEventTraceId(),
                "ExampleApp",
                sharedPreferencesRepository.getAppVersionString(),
                tempDataRepository.getDeviceInfoV2(),
                accountInfo,
                paymentInfo,
                params,
                null,
                category,
                type,
                authenticated,
                isPrimary,
                new OriginatingApplicationInfo("ExampleApp-Android", sharedPreferencesRepository.getAppVersionString()));

        ArrayList<ExperienceEventRequest> experienceEventRequestList = new ArrayList<>();
        experienceEventRequestList.add(experienceEventRequest);
        applicationIdentifierV2Service.getApi().sendExperienceEvent(experienceEventRequestList)
                .enqueue(new Callback<List<ExperienceEventResponse>>() {
                    @Override
                    public void onResponse(Call<List<ExperienceEventResponse>> call, Response<List<ExperienceEventResponse>> response) {
                    }

                    @Override
                    public void onFailure(Call<List<ExperienceEventResponse>> call, Throwable t) {
                    }
                });
    }

    /**
     * Tracks the given error as an experience event
     *
     * @param code     the error code
     * @param endpoint the endpoint where the error occured
     * @param conversationId the conversation id of the failed call
     * @param category the category where the error occured
     */
    public final void trackError(String code, String endpoint, String conversationId, String category) {
        // Uses the same error_code, endpoint and conversation_id keys as trackPaymentError but
        // goes through trackEvent, so the event also reaches FullStory only when the category is
        // SERVICE_CHANGE.
        HashMap fsParams = new HashMap();
        fsParams.put("error_code", code);
        fsParams.put("endpoint", endpoint);
        fsParams.put("conversation_id", conversationId);
        trackEvent(fsParams, category, "ERROR", false, false);

    }

    public void handleServerError(int code, String endpoint) {
        // applyServerError must run first because it sets errorMessage, which is what the view
        // then shows.
        applyServerError(code, endpoint);
        if (view != null) {
            view.showErrorMessage(errorMessage);
        }
    }

    public final void handleEndpointError(String code, String endpoint) {
        // String-code variant: the code is used unchanged as the lookup key, and the view logs it
        // as an API error.
        applyEndpointError(code, endpoint);
        if (view != null) {
            view.showErrorMessage(errorMessage);
        }
    }

    public final void handleApiError(String code, String endpoint, String traceId) {
        // Same as handleEndpointError except that the trace id is forwarded to the FullStory error
        // tracking.
        applyErrorWithTrace(code, endpoint, traceId);
        if (view != null) {
            view.showErrorMessage(errorMessage);
        }
    }

    public static boolean isForbidden(HttpException e) {
        // True only for HTTP 403.
        return e.code() == HttpURLConnection.HTTP_FORBIDDEN;
    }

    public void logout() {
        // Local session data, the stored token and the keep-signed-in flag are cleared before the
        // server logout is sent. The result and any error of that call are ignored, and
        // view.onLogout runs straight away without waiting for it.
        tempDataRepository.clearAll();
        encryptionService.deleteToken();
        sharedPreferencesRepository.setKeepMeSignedIn(false);
        disposables.add(defaultTransformer.call(onlineAuthenticationService.logout()).subscribe(response -> {
        }, error -> {
        }));
        view.onLogout();
    }
    public final void clearDisposables() {
        // Unsubscribes every tracked call, such as an in-flight cart creation, then swaps in a
        // fresh composite so that later calls are tracked separately.
        disposables.clear();
        disposables = new CompositeSubscription();
    }

    public final void showReferralStatus() {
        // Cached modal content is shown at once and progress is hidden. Otherwise the content is
        // requested from cmsService through defaultTransformer, which shows progress and hides it
        // when the call finishes.
        if (tempDataRepository.getModalContent("referralStatus") != null) {
            view.showDynamicModal(tempDataRepository.getModalContent("referralStatus").getModalTitle(), tempDataRepository.getModalContent("referralStatus").getModalBody());
            view.hideProgress();
        } else {
            disposables.add(defaultTransformer.call(cmsService.getModalContent("referralStatus", "modal")).subscribe(cloudCmsModalContentProperties -> {
            }, error -> {
            }));
        }
    }


    public final void submitGooglePay(PaymentData paymentData, String amountAsString, boolean isFromOneTime) {
        // Progress is shown before parsing. A JSONException from any missing key hides it in the
        // catch and returns before any network request.
        view.showProgress();
        String googlePayToken = "";
        String fullName = "";
        String paymentCardType = "";
        String paymentCardLast4 = "";

        // The wallet result is read as JSON: postal code and name come from info.billingAddress,
        // card network and cardDetails from info, and the payment token from tokenizationData.
        String paymentInformation = paymentData.toJson();

        try {
            JSONObject paymentMethodData = new JSONObject(paymentInformation)
                    .getJSONObject("paymentMethodData");
            String postalCode = paymentMethodData
                    .getJSONObject("info")
                    .getJSONObject("billingAddress")
                    .getString("postalCode");
            paymentCardType = paymentMethodData
                    .getJSONObject("info")
                    .getString("cardNetwork");

            googlePayToken = paymentMethodData
                    .getJSONObject("tokenizationData")
                    .getString("token");
            // The due amount falls back to 0 when no balance summary or due amount is cached, and
            // is then formatted as US currency; for example, 0 becomes "$0.00", which
            // trackPaymentSubmit turns back into a number with parseAmount.
            float dueAmount = (float) ((tempDataRepository.getBalanceSummary() != null && tempDataRepository.getBalanceSummary().getDueAmount() != null) ? tempDataRepository.getBalanceSummary().getDueAmount() : 0.0);
            String amountDue = NumberFormat.getCurrencyInstance(usLocale).format(dueAmount);
            // The billing account number is replaced only when the whole account-details chain is
            // present.
            if (tempDataRepository.getAppAccountDetails() != null
                    && tempDataRepository.getAppAccountDetails().getAccountDetails() != null
                    && tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber() != null) {
                billingAccountNumber = tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber();
            }
            String selectedCtn = tempDataRepository.getSelectedCtn();

            // The cart records the raw amount string, while the payment request later sends that
            // string parsed with parseAmount.
            CreateCartRequest cartRequest = new CreateCartRequest(billingAccountNumber, amountAsString, "GooglePay");
            fullName =  paymentMethodData.getJSONObject("info").getJSONObject("billingAddress").getString("name");
            paymentCardLast4 = paymentMethodData.getJSONObject("info").getString("cardDetails");
            // These final copies exist because the lambdas below may capture only effectively
            // final locals, and the originals were reassigned after their empty initial values.
            String finalPaymentType = paymentCardType;
            String finalGooglePayToken = googlePayToken;
            String finalFullName = fullName;
            String billedAmount = amountDue;
            String finalPaymentCardLast4 = paymentCardLast4;
            // Payment is a two-step chain: the cart is created first, and its id goes into the
            // Google Pay request made inside the success callback. The submit event is tracked
            // before the payment call starts.
            disposables.add(defaultTransformer.call(paymentsService.createCart(cartRequest)).subscribe(createCartResponse -> {
                trackPaymentSubmit(billingAccountNumber, amountAsString, billedAmount, finalPaymentType);
                // fromCallable runs the Retrofit call synchronously with execute on the
                // transformer's background thread and emits the response body. The request passes
                // the negation of isFromOneTime.
                modalTransformer.call(Observable.fromCallable(() -> onlinePaymentService.getApi().googlePay(new AlternativePayRequest(parseAmount(amountAsString), billingAccountNumber, finalPaymentType, ((CreateCartResponse) createCartResponse).getData().getId(), finalGooglePayToken, postalCode, !isFromOneTime, selectedCtn, finalFullName, null)).execute().body()))
                        .subscribe(makePaymentWithGooglePayResponse -> {
                            // Progress is hidden on every successful response. Analytics, the
                            // confirmation screen and the balance-expiry flag happen only when
                            // stored payments are enabled in the session config.
                            view.hideProgress();

                            if(appConfig.isStoredPaymentsEnabled()){
                                String orderDisplayId = tempDataRepository.getBalanceSummary() != null && tempDataRepository.getBalanceSummary().getOrderDisplayId() != null
                                        ? tempDataRepository.getBalanceSummary().getOrderDisplayId()
                                        : "";
                                String pastDue = tempDataRepository.getBalanceSummary() != null && tempDataRepository.getBalanceSummary().getPastAmountDue() != null
                                        ? tempDataRepository.getBalanceSummary().getPastAmountDue().toString()
                                        : "";

                                firebaseAnalytics.logEvent(PaymentDetailsEnum.PAYMENTS_COMPLETED.title, null);

                                trackPaymentSuccess(billingAccountNumber, amountAsString, billedAmount, finalPaymentType, finalPaymentCardLast4, ((AlternativePayResponse) makePaymentWithGooglePayResponse).getData().getConfirmationNumber());
                                view.showPaymentConfirmation((AlternativePayResponse) makePaymentWithGooglePayResponse, "GOOGLE_PAY");
                                tempDataRepository.setIsFetchedBalanceExpired(true);
                            }
                        }, throwable -> {
                            // For any failure that is not a SocketTimeoutException, the error
                            // message is shown and a payment error is tracked. A timeout gets the
                            // same treatment only when its message equals the fixed text here,
                            // ignoring case; other timeouts are passed over. The message shown is
                            // whatever errorMessage holds from the last apply*Error call.
                            if (!(throwable instanceof SocketTimeoutException) || ((SocketTimeoutException) throwable).getMessage().equalsIgnoreCase("failed to connect to null/null (port 0) from null/null (port 0) after 20000ms")) {
                                view.showErrorMessage(errorMessage);
                                trackPaymentError("", "MAKE_PAYMENT_GOOGLEPAY", "");
                            }
                        });
            }, notUsed -> {
            }));
        } catch (JSONException e) {
            view.hideProgress();
        }
    }

    @Override
    public void onResume() {
        view.getFontScale();
    }

    /**
     * Follows the same cart-then-payment chain as submitGooglePay, using a Samsung Pay JSON
     * payload. The 3DS object, serialised back to a string, takes the token's place in the
     * request, the card brand is mapped with getSPayBrandType, and postal code and name are sent
     * as null.
     */
    public final void submitSamsungPay(String payload, String amountAsString, String cartId, String referenceNumber, boolean isOneTime) {
        view.showProgress();

        if (payload == null) return;
        try {
            JSONObject paymentData = new JSONObject(payload);
            // A JSONException from a missing 3DS, brand or last-four field hides progress in the
            // catch and stops before any request.
            String threeDS = paymentData.getJSONObject("3DS").toString();
            String paymentCardType = paymentData.getString("payment_card_brand");
            String cardBrand = AlternativePaymentProfileRequest.getSPayBrandType(paymentCardType);
            if (tempDataRepository.getAppAccountDetails() != null
                    && tempDataRepository.getAppAccountDetails().getAccountDetails() != null
                    && tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber() != null) {
                billingAccountNumber = tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber();
            }
            float dueAmount = (float) ((tempDataRepository.getBalanceSummary() != null && tempDataRepository.getBalanceSummary().getDueAmount() != null) ? tempDataRepository.getBalanceSummary().getDueAmount() : 0.0);
            String amountDue = NumberFormat.getCurrencyInstance(usLocale).format(dueAmount);
            String selectedCtn = tempDataRepository.getSelectedCtn();

            CreateCartRequest cartRequest = new CreateCartRequest(billingAccountNumber, amountAsString, "SamsungPay");
            String paymentCardLast4 = paymentData.getString("payment_last4_fpan");

            disposables.add(defaultTransformer.call(paymentsService.createCart(cartRequest)).subscribe(createCartResponse -> {
                trackPaymentSubmit(billingAccountNumber, amountAsString, amountDue, cardBrand);
                // The created cart's id goes into the Samsung Pay call, which runs synchronously
                // inside fromCallable on the background thread; the request passes the negation of
                // isOneTime.
                modalTransformer.call(Observable.fromCallable(() -> onlinePaymentService.getApi().samsungPay(new AlternativePayRequest(parseAmount(amountAsString), billingAccountNumber, cardBrand, ((CreateCartResponse) createCartResponse).getData().getId(), threeDS, null, !isOneTime, selectedCtn, null, null)).execute().body()))
                        .subscribe(makePaymentSamsungPayResponse -> {
                            view.hideProgress();

                            if(appConfig.isStoredPaymentsEnabled()){
                                String orderDisplayId = tempDataRepository.getBalanceSummary() != null && tempDataRepository.getBalanceSummary().getOrderDisplayId() != null
                                        ? tempDataRepository.getBalanceSummary().getOrderDisplayId()
                                        : "";

                                firebaseAnalytics.logEvent(PaymentDetailsEnum.PAYMENTS_COMPLETED.title, null);
                                trackPaymentSuccess(billingAccountNumber, amountAsString, amountDue, cardBrand, paymentCardLast4, ((AlternativePayResponse) makePaymentSamsungPayResponse).getData().getConfirmationNumber());

                                view.showPaymentConfirmation((AlternativePayResponse) makePaymentSamsungPayResponse, "SAMSUNG_PAY");
                                tempDataRepository.setIsFetchedBalanceExpired(true);
                            }
                        }, throwable -> {
                            // Applies the same timeout filtering as the Google Pay path, tracked
                            // under its own endpoint name.
                            if (!(throwable instanceof SocketTimeoutException) || ((SocketTimeoutException) throwable).getMessage().equalsIgnoreCase("failed to connect to null/null (port 0) from null/null (port 0) after 20000ms")) {
                                view.showErrorMessage(errorMessage);
                                trackPaymentError("", "MAKE_PAYMENT_SAMSUNGPAY", "");
                            }
                        });
            }, throwable -> {
            }));

        } catch (JSONException e) {
            view.hideProgress();
        }
    }

    public final void sendIdentifierRequest(IdentifierRequest identifierRequest) {
        // identifierTransformer hides progress on finish but shows none on start. The success and
        // error callbacks are empty, so the identifier response is not kept here.
        disposables.add(identifierTransformer.call(applicationIdentifierService.identifiers(identifierRequest)).subscribe(identifierResponse -> {
        }, throwable -> {
        }));
    }

    public final void sendApplicationEvents(HashMap applicationEvents) {
        // Does nothing while tempDataRepository is unset. Otherwise the identifier session id may
        // still be null and is passed as it is.
        if (tempDataRepository != null) {
            String identifierSessionId;
            if (tempDataRepository.getApplicationIdentifierSessionId() != null) {
                identifierSessionId = tempDataRepository.getApplicationIdentifierSessionId();
            } else {
                identifierSessionId = null;
            }
            // The app version here comes from the temp repository's versionName entry, whereas
            // experience events take it from shared preferences.
            IdentifierRequest identifierRequest = new IdentifierRequest("ExampleApp", tempDataRepository.getString("versionName"), identifierSessionId);
            identifierRequest.setDeviceInfo(tempDataRepository.getDeviceInfo());
            identifierRequest.setApplicationEvents(applicationEvents);
            sendIdentifierRequest(identifierRequest);
        }
    }

    /**
     * Resets the message and title to the defaults, then looks up the cached server error for the
     * numeric code as a string; for example, 503 is looked up as "503". If that is absent the
     * entry keyed "0000" is used, and if that is absent too the defaults stay. The result is
     * logged and sent to FullStory through the view with an empty trace id.
     */
    public final void applyServerError(int code, String endpoint) {
        String defaultSystemUnavailableMessage = "ExampleApp is temporarily unavailable. Try again later or call Customer Care at 1-800-555-0100 for help.";
        errorMessage = defaultSystemUnavailableMessage;
        errorTitle = "System Unavailable";
        if (tempDataRepository != null && tempDataRepository.getServerErrors() != null) {
            if (tempDataRepository.getServerErrors().get(String.valueOf(code)) != null) {
                errorMessage = tempDataRepository.getServerErrors().get(String.valueOf(code)).getErrorMessage();
                errorTitle = tempDataRepository.getServerErrors().get(String.valueOf(code)).getTitle();
            } else if (tempDataRepository.getServerErrors().get("0000") != null) {
                errorMessage = tempDataRepository.getServerErrors().get("0000").getErrorMessage();
                errorTitle = tempDataRepository.getServerErrors().get("0000").getTitle();
            }
        }
        if (view != null) {
            view.logErrorCode(code, errorTitle, endpoint);
            view.trackFullStoryApiError(endpoint, String.valueOf(code), "");
        }
    }

    /**
     * Same lookup, but with the code used as the key unchanged, and logged through logApiError
     * instead of logErrorCode.
     */
    public final void applyEndpointError(String code, String endpoint) {
        String defaultSystemUnavailableMessage = "ExampleApp is temporarily unavailable. Try again later or call Customer Care at 1-800-555-0100 for help.";
        errorMessage = defaultSystemUnavailableMessage;
        errorTitle = "System Unavailable";
        if (tempDataRepository != null && tempDataRepository.getServerErrors() != null) {
            if (tempDataRepository.getServerErrors().get(code) != null) {
                errorMessage = tempDataRepository.getServerErrors().get(code).getErrorMessage();
                errorTitle = tempDataRepository.getServerErrors().get(code).getTitle();
            } else if (tempDataRepository.getServerErrors().get("0000") != null) {
                errorMessage = tempDataRepository.getServerErrors().get("0000").getErrorMessage();
                errorTitle = tempDataRepository.getServerErrors().get("0000").getTitle();
            }
        }
        if (view != null) {
            view.logApiError(code, errorTitle, endpoint);
            view.trackFullStoryApiError(endpoint, code, "");
        }
    }

    /**
     * Identical to applyEndpointError except that traceId is passed to the FullStory tracking
     * instead of an empty string.
     */
    public final void applyErrorWithTrace(String code, String endpoint, String traceId) {
        String defaultSystemUnavailableMessage = "ExampleApp is temporarily unavailable. Try again later or call Customer Care at 1-800-555-0100 for help.";
        errorMessage = defaultSystemUnavailableMessage;
        errorTitle = "System Unavailable";
        if (tempDataRepository != null && tempDataRepository.getServerErrors() != null) {
            if (tempDataRepository.getServerErrors().get(code) != null) {
                errorMessage = tempDataRepository.getServerErrors().get(code).getErrorMessage();
                errorTitle = tempDataRepository.getServerErrors().get(code).getTitle();
            } else if (tempDataRepository.getServerErrors().get("0000") != null) {
                errorMessage = tempDataRepository.getServerErrors().get("0000").getErrorMessage();
                errorTitle = tempDataRepository.getServerErrors().get("0000").getTitle();
            }
        }
        if (view != null) {
            view.logApiError(code, errorTitle, endpoint);
            view.trackFullStoryApiError(endpoint, code, traceId);
        }
    }

    // Track a payment error
    public final void trackPaymentError(String code, String endpoint, String conversationId) {
        // Goes straight to experienceEvent2 under the PAYMENT category, so unlike trackError it
        // never reaches FullStory and carries no account or payment info.
        HashMap eventParams = new HashMap();
        eventParams.put("error_code", code);
        eventParams.put("endpoint", endpoint);
        eventParams.put("conversation_id", conversationId);
        experienceEvent2(null, null, eventParams, "PAYMENT", "ERROR", false, false);
    }

    public final void trackPaymentSubmit(String billingAccountNumber, String paymentAmount, String amountDue, String paymentMethod) {

        // flatten event params -- to be sent in payload
        HashMap eventParams = new HashMap();
        // Amounts are converted with parseAmount, so a currency string such as "$45.50" for
        // amountDue is stored as 45.5. Card type is always UNKNOWN at submit time, and the account
        // number appears both in the flat params and in accountInfo.
        eventParams.put("ban", billingAccountNumber);
        eventParams.put("payment_amount", parseAmount(paymentAmount));
        eventParams.put("amount_due", parseAmount(amountDue));
        eventParams.put("payment_type", "PAYMENT_BILL");
        eventParams.put("payment_method", paymentMethod);
        eventParams.put("card_type", "UNKNOWN");

        // account info
        HashMap accountInfo = new HashMap();
        accountInfo.put("ban", billingAccountNumber);

        HashMap paymentInfo = new HashMap();
        paymentInfo.put("totalAmount", parseAmount(paymentAmount));
        paymentInfo.put("type", paymentMethod);
        paymentInfo.put("cardType", "UNKNOWN");

        experienceEvent2(accountInfo, paymentInfo, eventParams, "PAYMENT", "PAYMENT_SUBMIT", false, false);
    }

    public final void trackPaymentSuccess(String billingAccountNumber, String paymentAmount, String amountDue, String paymentMethod, String cardType, String confirmationNumber) {

        // flatten event params -- to be sent in payload
        HashMap eventParams = new HashMap();
        // Same payload as the submit event plus the confirmation number, with cardType taken from
        // the caller instead of UNKNOWN.
        eventParams.put("ban", billingAccountNumber);
        eventParams.put("payment_amount", parseAmount(paymentAmount));
        eventParams.put("amount_due", parseAmount(amountDue));
        eventParams.put("payment_type", "PAYMENT_BILL");
        eventParams.put("payment_method", paymentMethod);
        eventParams.put("card_type", cardType);
        eventParams.put("confirmation_number", confirmationNumber);

        // account info
        HashMap accountInfo = new HashMap();
        accountInfo.put("ban", billingAccountNumber);

        HashMap paymentInfo = new HashMap();
        paymentInfo.put("totalAmount", parseAmount(paymentAmount));
        paymentInfo.put("confirmationNumber", confirmationNumber);
        paymentInfo.put("type", paymentMethod);
        paymentInfo.put("cardType", cardType);

        experienceEvent2(accountInfo, paymentInfo, eventParams, "PAYMENT", "PAYMENT_SUCCESS", false, false);
    }
}
