/*
 * Provides the shared presenter behaviour for screens: session checks on resume, logout, error and
 * modal text from the CMS, and a count of running requests that tells the view when loading has
 * finished. Network calls pass through one of three CompletionHandlerTransformer instances built
 * in the constructor. Their subscribe hooks raise inFlightRequests, while the terminate hook and
 * the CricketThrowable handler lower it and call view.finishedLoading when it reaches zero. Every
 * subscription is held in subscriptions so that onDestroy can cancel them together. setView must
 * run before any request callback touches view, and it also loads the server error table that
 * trackErrorFromResponseCode reads, unless that table is already held.
 */
package com.cyvivik.acctmgt.base;

import android.util.Log;

import com.cyvivik.acctmgt.chat.ChatPresenter;
import com.cyvivik.acctmgt.data.models.response.ApiResponse;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsModalContentProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsServerErrorProperty;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.data.services.util.CompletionHandlerTransformer;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.eula.EulaPresenter;
import com.cyvivik.acctmgt.login.LoginContract;
import com.cyvivik.acctmgt.login.LoginPresenter;
import com.cyvivik.acctmgt.unlock.PhoneUnlockPresenter;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter implements BaseContract.Actions {
    private static final String TAG = "BasePresenter";
    protected AuthService authService;
    protected EncryptionService encryptionService;
    protected final SharedPreferencesRepository sharedPreferencesRepository;
    protected SchedulerHelper schedulerHelper;
    protected String viewType;
    protected String ctn;
    /**
     * Number of requests that have been subscribed but have not yet ended; only a return to zero
     * ends the loading state on the view.
     */
    protected int inFlightRequests;
    /**
     * Collects every request subscription so that onDestroy can cancel all of them at once.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();
    protected String formattedDate;
    /**
     * errorTitle and errorMessage are written by trackErrorFromResponseCode and read right after
     * by displayErrorFromResponseCode.
     */
    protected String errorTitle;
    protected String errorMessage;
    /**
     * Shared error handler passed to transformer and transformerNoLoading, so calling setApiCall
     * on it affects both.
     */
    protected CricketThrowable onError;
    BaseContract.View view;
    protected CompletionHandlerTransformer transformer;
    protected CompletionHandlerTransformer transformerNoLoading;
    protected CompletionHandlerTransformer transformerNoError;
    /**
     * Field-injected members are set only after the constructor returns, so the constructor cannot
     * use tempDataRepository, cacheStore, cmsService or the mock injectors.
     */
    @Inject
    TempDataRepository tempDataRepository;
    @Inject
    protected CacheStore cacheStore;
    @Inject
    CmsService cmsService;
    @Inject
    MockInjector mockInjector;
    @Inject
    MockLogSpprtSerInjector mockLogSpprtSerInjector;

    @Inject
    public BasePresenter(AuthService authService, EncryptionService encryptionService,
                         SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper) {
        this.authService = authService;
        this.encryptionService = encryptionService;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.schedulerHelper = schedulerHelper;

        // Subscribe hook for transformer, which counts the new request before it runs.
        Action0 doOnSubscribe = new Action0() {
            @Override
            public void call() {
                inFlightRequests++;
                Log.d(TAG, getClass().getSimpleName() + "current thread (onSubscribe): " + Thread.currentThread().getName());
                AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                    @Override
                    public void call() {
                        int i = inFlightRequests;
                    }
                });
            }
        };

        // Counts the request exactly as doOnSubscribe does; only the main-thread task differs, and
        // here that task is empty.
        Action0 doOnSubscribeNoLoading = new Action0() {
            @Override
            public void call() {
                inFlightRequests++;
                Log.d(TAG, getClass().getSimpleName() + "current thread (onSubscribe): " + Thread.currentThread().getName());
                AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                    @Override
                    public void call() {

                    }
                });
            }
        };

        // Shared by all three transformers: lowers the count, and when the last open request ends
        // it tells the view that loading is over. The null check covers a request that ends before
        // setView or without a view.
        Action0 doOnTerminate = new Action0() {
            @Override
            public void call() {
                inFlightRequests--;
                Log.d(TAG, getClass().getSimpleName() + "Current Thread (onComplete): " + Thread.currentThread().getName());
                if (inFlightRequests == 0) {
                    Log.d(TAG, "All requests Complete");
                    if (view != null) {
                        view.finishedLoading();
                    }
                }
            }
        };

        // Starts with a placeholder label and tracking turned off until a caller uses setApiCall.
        onError = new CricketThrowable("No api call");

        // The three transformers share the terminate hook and the schedulers. transformerNoError
        // is built with a null error handler, so failures on it bypass CricketThrowable.
        transformer = new CompletionHandlerTransformer(doOnSubscribe, doOnTerminate, onError, schedulerHelper.getSubscribeOnScheduler(), schedulerHelper.getObserveOnScheduler());
        transformerNoLoading = new CompletionHandlerTransformer(doOnSubscribeNoLoading, doOnTerminate, onError, schedulerHelper.getSubscribeOnScheduler(), schedulerHelper.getObserveOnScheduler());
        transformerNoError = new CompletionHandlerTransformer(doOnSubscribeNoLoading, doOnTerminate, null, schedulerHelper.getSubscribeOnScheduler(), schedulerHelper.getObserveOnScheduler());
    }

    /**
     * Hands out the no-loading variant, which still counts requests toward finishedLoading.
     */
    @Override
    public Observable.Transformer getTransformer() {
        return transformerNoLoading;
    }

    /**
     * Delegates to the injected constructor and then sets cmsService directly, for callers that
     * build the presenter by hand.
     */
    public BasePresenter(AuthService authService, EncryptionService encryptionService,
                         SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, CmsService cmsService) {
        this(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.cmsService = cmsService;
    }

    public void logOut() {
        // Any running chat is ended before the logout request goes out.
        ChatPresenter cp = CricketApplication.getChatPresenter();
        if (cp != null) {
            cp.endChat();
        }

        // Read before the request because only the error path uses it; a stored null counts as
        // false.
        Boolean rememberMe = (sharedPreferencesRepository.getRememberMe() != null) ? sharedPreferencesRepository.getRememberMe() : false;

        subscriptions.add(authService.logout()
                .compose(transformer)
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        Log.d(TAG, "Logout response (aBoolean): " + apiResponse.succeeded());
                        // Only a successful response clears the temporary data and leaves the
                        // chat.
                        if (apiResponse.succeeded()) { // logout success
                            tempDataRepository.setInChat(false);
                            tempDataRepository.clearAll();
                            encryptionService.deleteToken();
                            sharedPreferencesRepository.setKeepMeSignedIn(false);
                            cacheStore.clearAllCaches();
                        } else {
                            view.displayLogOutApiError();
                        }
                        encryptionService.deleteToken();
                        sharedPreferencesRepository.setKeepMeSignedIn(false);
                        cacheStore.clearAllCaches();
                        view.startLoginActivity();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Log.d(TAG, "Logout response (throwable): " + throwable.getMessage());
                        tempDataRepository.setInChat(false);
                        tempDataRepository.clearAll();
                        if (rememberMe) {
                            encryptionService.deleteToken();
                        } else {
                            encryptionService.deleteCredentials();
                            encryptionService.deleteToken();
                        }
                        sharedPreferencesRepository.setKeepMeSignedIn(false);
                        cacheStore.clearAllCaches();
                        view.startLoginActivity();
                    }
                }));
    }

    /**
     * Same request as logOut, but the app is closed instead of opening the login screen.
     */
    public void logOutAndExit() {

        ChatPresenter cp = CricketApplication.getChatPresenter();
        if (cp != null) {
            cp.endChat();
        }

        Boolean rememberMe = (sharedPreferencesRepository.getRememberMe() != null) ? sharedPreferencesRepository.getRememberMe() : false;

        subscriptions.add(authService.logout()
                .compose(transformer)
                .subscribe(new Action1<ApiResponse>() {
                    @Override
                    public void call(ApiResponse apiResponse) {
                        Log.d(TAG, "Logout response (aBoolean): " + apiResponse.succeeded());
                        if (apiResponse.succeeded()) { // logout success
                            tempDataRepository.setInChat(false);
                            tempDataRepository.clearAll();
                            encryptionService.deleteToken();
                            sharedPreferencesRepository.setKeepMeSignedIn(false);
                            cacheStore.clearAllCaches();
                        } else {
                            view.displayLogOutApiError();
                        }
                        // Runs after either outcome of the response, so the app exits even when
                        // logout was refused.
                        view.finishAndExitApp();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Log.d(TAG, "Logout response (throwable): " + throwable.getMessage());

                        // On a thrown error the app does not exit. Only a message of "0000" or
                        // "0001" shows the logout error; any other error is just logged.
                        if ("0000".equals(throwable.getMessage()) || "0001".equals(throwable.getMessage())) {
                            view.displayLogOutApiError();
                        }

                    }
                }));
    }

    /**
     * Requests the CMS error table only when none is held yet, so later setView calls reuse the
     * map cached in tempDataRepository.
     */
    private void getErrorResponseCodes() {
        if (tempDataRepository != null && (tempDataRepository.getServerErrors() == null || tempDataRepository.getServerErrors().isEmpty())) {
            Log.d(TAG, "setErrorFromResponseCode: GETTING CODES");
            subscriptions.add(cmsService.getCMSServerErrors("")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsServerErrorProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsServerErrorProperty> errors) {
                            tempDataRepository.setServerErrors(errors);
                            Log.d(TAG, "call: Server Errors Set");
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            Log.d(TAG, "setErrorFromResponseCode: Failed to get CMS Server Errors");
                            // A failed table load shows the connectivity error; the table stays
                            // empty, so the fixed fallback text is used later.
                            view.displayConnectivityError();
                        }
                    }));
        }
    }

    /**
     * Resolves a title and message for a numeric code from the CMS table and reports the code to
     * the view. For example, code 404 is looked up under the key "404".
     */
    protected void trackErrorFromResponseCode(int responseCode, String apiCall) {
        if (tempDataRepository.getServerErrors() != null && !tempDataRepository.getServerErrors().isEmpty()) {
            if (tempDataRepository.getServerErrors().get(String.valueOf(responseCode)) != null) {
                errorMessage = tempDataRepository.getServerErrors().get(String.valueOf(responseCode)).getErrorMessage();
                // The title stored in the CMS loses its first six characters before it is used.
                errorTitle = tempDataRepository.getServerErrors().get(String.valueOf(responseCode)).getTitle().substring(6);
            } else {
                // Codes missing from the table use the entry keyed "0000".
                errorMessage = tempDataRepository.getServerErrors().get("0000").getErrorMessage();
                errorTitle = tempDataRepository.getServerErrors().get("0000").getTitle().substring(6);
            }
        } else {
            // Fixed text is used when the error table has not been loaded or came back empty.
            errorMessage = "myAccount is temporarily unavailable. Try again later or call Customer Care at 1-800-555-0100 for help.";
            errorTitle = "System Unavailable";
        }

        view.trackFireBaseError(responseCode, errorTitle, apiCall);
    }

    /**
     * Tracking has to run first because it fills errorMessage, which is shown next.
     */
    protected void displayErrorFromResponseCode(int responseCode, String apiCall) {
        trackErrorFromResponseCode(responseCode, apiCall);
        view.displayHtmlPageError(errorMessage);
    }

    @Override
    public void onResume() {
        view.getFontScale();
        // Read now, on the calling thread, so the later callbacks use the value from resume time.
        final boolean keepMeSignedIn = sharedPreferencesRepository.getKeepMeSignedIn();
        // The login, EULA and phone-unlock presenters skip the token check, since they run before
        // a session exists.
        if (!(this instanceof LoginPresenter) && !(this instanceof EulaPresenter) && !(this instanceof PhoneUnlockPresenter)) {
            subscriptions.add(authService.validateToken()
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean tokenValid) {
                            launchResumeActivity(tokenValid, keepMeSignedIn);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failed validation is treated as an invalid token.
                            throwable.printStackTrace();
                            launchResumeActivity(false, keepMeSignedIn);
                        }
                    }));
        }
    }

    /**
     * Chooses the next screen. An invalid token with keep-signed-in set tries a silent login with
     * the stored credentials. An invalid token without it logs out. A valid token sends a login
     * view on to home and leaves other views alone.
     */
    private void launchResumeActivity(Boolean tokenValid, Boolean keepMeSignedIn) {
        if (!tokenValid && keepMeSignedIn) {
            String username = sharedPreferencesRepository.getUsername();
            String password = encryptionService.getPassword();
            subscriptions.add(authService.login(username, password)
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean loginSucceeded) {
                            if (loginSucceeded) {
                                view.startHomeScreenActivity();
                            } else {
                                // The login screen is never logged out of, which avoids reopening
                                // the screen the user is already on.
                                if (!(view instanceof LoginContract.View)) {
                                    logOut();
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            if (!(view instanceof LoginContract.View)) {
                                logOut();
                            }
                        }
                    }));
        } else {
            if (!tokenValid && !keepMeSignedIn) {
                if (!(view instanceof LoginContract.View)) {
                    logOut();
                }
            } else {
                // Reached with a valid token; only the login screen moves on to home.
                if (view instanceof LoginContract.View) {
                    view.startHomeScreenActivity();
                }
            }
        }
    }

    @Override
    public void setView(BaseContract.View view) {
        // Assigns the view before the error-table request so its error callback can use view.
        this.view = view;
        getErrorResponseCodes();
    }

    @Override
    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    @Override
    public void onDestroy() {
        // A CompositeSubscription cannot be reused after unsubscribe because it cancels anything
        // added later. A fresh one lets the presenter make requests after onDestroy.
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    /**
     * Inserts brackets and a dash into long numbers. For example, "5551234567" becomes "(555)
     * 123-4567", and the 11 characters "15551234567" become "(155) 512-34567". A null or empty
     * value returns a fixed default string.
     */
    public static String formatNumber(String ctn) {
        String phoneNum;
        if (ctn == null || ctn.isEmpty()) {
            phoneNum = "1-234-457-1212";
        } else if (ctn.length() <= 9) { // values too short for a phone number are left unformatted
            phoneNum = ctn;
        } else {
            phoneNum = "(" + ctn.substring(0, 3) + ") ";
            phoneNum += ctn.substring(3, 6) + "-";
            phoneNum += ctn.substring(6, ctn.length());
        }
        return phoneNum;
    }

    protected void setRendered() {
        // Records in the cache store, keyed by this presenter, that its view has been rendered.
        cacheStore.setRenderState(this, true);
    }

    @Override
    public void populateView() {

    }

    @Override
    public void onReceiveFromTempData() {

    }

    @Override
    public void processDynamicModal(String modalId) {
        // Modal content already cached in tempDataRepository is shown without a request.
        if (tempDataRepository.getModalContent(modalId) != null) {
            view.launchDynamicModal(tempDataRepository.getModalContent(modalId).getModalTitle(), tempDataRepository.getModalContent(modalId).getModalBody());
            view.finishedLoading();
        } else {
            subscriptions.add(cmsService.getModalContent(modalId, "modal")
                    .compose(transformer)
                    .subscribe(new Action1<HashMap<String, CloudCmsModalContentProperty>>() {
                        @Override
                        public void call(HashMap<String, CloudCmsModalContentProperty> property) {
                            // The fetched entry is cached under modalId before it is shown, so the
                            // next call takes the cached path.
                            tempDataRepository.addModalContent(modalId, property.get(modalId));
                            view.launchDynamicModal(property.get(modalId).getModalTitle(), property.get(modalId).getModalBody());
                            view.finishedLoading();
                        }
                    }, new Action1<Throwable>() {
                        // On failure no modal is shown; the view's loading state is just ended.
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            view.finishedLoading();
                        }
                    }));
        }
    }

    /**
     * Shared error handler for the transformers. It balances the request count, shows connectivity
     * errors, and acts on numeric error codes carried in the exception message.
     */
    public class CricketThrowable implements Action1<Throwable> {
        String apiCall;
        /**
         * When true, the next error is also shown and reported under apiCall; it is reset after
         * one use.
         */
        Boolean trackError = false;

        public CricketThrowable(String apiCall) {
            this.apiCall = apiCall;
        }

        /**
         * Turns on tracking for the next error only.
         */
        public void setApiCall(String apiCall) {
            this.apiCall = apiCall;
            trackError = true;
        }

        @Override
        public void call(Throwable t) {
            t.printStackTrace();

            // Lowers the count just as doOnTerminate does, so a failed request still lets loading
            // finish.
            inFlightRequests--;
            if (inFlightRequests == 0) {
                Log.d(TAG, "All requests Complete");
                if (view != null) {
                    view.finishedLoading();
                }
            }

            if (t instanceof HttpException) {
                view.displayConnectivityError();
            }

            try {
                boolean keepMeSignedIn = sharedPreferencesRepository.getKeepMeSignedIn();
                // Only a purely numeric message gets this far. A message such as "timeout" throws
                // NumberFormatException and goes to the catch below.
                int responseCode = Integer.parseInt(t.getMessage());
                // Code 7000 ends the session: without keep-signed-in the user is logged out, and
                // with it onResume checks the token again and may log in silently.
                if (responseCode == 7000) {
                    if (!keepMeSignedIn) {
                        logOut();
                        // Writes the value just read, false on this path, back to preferences.
                        sharedPreferencesRepository.setKeepMeSignedIn(keepMeSignedIn);
                    } else {
                        onResume();
                    }
                }
                if (trackError) {
                    displayErrorFromResponseCode(responseCode, apiCall);
                    trackError = false;
                }
            } catch (Exception e) {
                // Reached when the message is not numeric or when the code handling above throws;
                // only these network and TLS failures show the connectivity error.
                if (t instanceof UnknownHostException || t instanceof SSLHandshakeException || t instanceof SSLPeerUnverifiedException || t instanceof SocketTimeoutException) {
                    view.displayConnectivityError();
                }
            }
        }
    }
}
