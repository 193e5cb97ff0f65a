/*
 * Startup activity that works as the AuthNavigator for a StartupPresenter: onCreate builds the
 * presenter by hand from the application component's providers, registers itself as
 * presenter.richMediaBridge, and records promo or app-link data from the launching intent.
 * onResume checks connectivity first; online, it logs an app-start event and either asks the
 * presenter to check for a forced update when server errors are already cached, or loads them from
 * the CMS first, and offline it shows a dialog that closes the activity. The presenter then
 * navigates by calling the launch and start methods, most of which finish this activity. The
 * keep-me-signed-in path runs init, refreshes the token through the static AuthManager, and on
 * success stores the token and requests a customer JWT, or otherwise turns the flag off and opens
 * the login screen.
 */
package com.braletec.android.richmedia;

import analytics.AnalyticsTracker;

import app.auth2.AuthCallback;
import app.auth2.AuthError;
import app.auth2.AuthManager;
import app.auth2.UserSession;

import callbacks.HotlineFeeCallback;

import agecheck.AgeCheckProvider;

import app.di2.ViewModelComponent;

import rx.subscriptions.CompositeSubscription;

import halo.HaloXConfig;

import app.auth.model.Language;

import session.SessionStore;

import rx.Observable;

import app.auth.BasePaymentPresenter;
import app.auth4.AuthCallbackHandler;
import app.auth4.AuthNavigator;
import app.auth4.StartupPresenter;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;

import com.att.jallefen.common.beans.XEnv;
import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsServerErrorProperty;
import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService;
import com.cyvivik.acctmgt.data.network.accountauth.model.HaloAppsRequest;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierService;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierV2Service;
import com.cyvivik.acctmgt.data.network.customermfa.CustomerMfaService;
import com.cyvivik.acctmgt.data.network.firebasepushnotifications.FirebasePushNotificationsService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn;
import com.cyvivik.acctmgt.data.network.onlinepayment.OnlinePaymentService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.createaccount.create.password.CreatePasswordActivity;
import com.cyvivik.acctmgt.feature.eula.EulaActivity;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.login.mfa.select.MfaSelectCtnActivity;
import com.cyvivik.acctmgt.feature.login.mfa.verify.MfaVerifyCodeActivity;
import com.cyvivik.acctmgt.feature.restricted.AgeRestrictionActivity;
import com.cyvivik.acctmgt.feature.update.ForceUpdateActivity;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Implements AuthNavigator, so the presenter reaches every screen change and FullStory or Firebase
 * tracking call below through this instance.
 */
public class RichMedia extends AppCompatActivity implements AuthNavigator {

    /**
     * Used only as the tag for the FullStory error log in showOffLineError.
     */
    private static final String TAG = RichMedia.class.getSimpleName();

    /**
     * Static, so every instance shares it. Each successful init() replaces it. A failed init()
     * sets it to null.
     */
    public static AuthManager haloInterface;

    /**
     * Set in onCreate through RichMedia_MembersInjector rather than by a running injector, so it
     * is null until onCreate has passed the isTaskRoot check.
     */
    @Inject
    StartupPresenter presenter;

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @Inject
    protected FirebaseAnalytics firebaseAnalytics;

    /**
     * When non-null, launchLoginActivity copies all of these extras onto the login intent.
     */
    Bundle extras;

    private final boolean isReady = false;

    /**
     * Final, so init always passes English to the SDK config.
     */
    private final Language currentLanguage = Language.EN;

    /**
     * Runs two independent checks on the same intent. A "promo_url" extra is logged, opened in a
     * browser if it is http or https, and finishAffinity closes this task's activities.
     * Separately, data such as a path of "/offers/deal.html" becomes "_offers_deal.html", then
     * "_offers_deal", and is logged as "redirect_offers_deal" before the Uri is stored for a later
     * redirect.
     */
    public void checkAppLinkIntent(Intent intent) {
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.getString("promo_url") != null) {
                firebaseAnalytics.logEvent("promo_push_notification", null);
                launchExternalWebBrowser(bundle.getString("promo_url"));
                finishAffinity();
            }
        }

        if (intent.getData() != null) {
            Uri uri = intent.getData();
            trackAppLinksInFirebase("redirect" + uri.getPath().replace('/', '_').replace(".html",
                    ""), null);
            presenter.tempDataRepository.setAppLinkRedirect(uri);
        }
    }

    /**
     * Returns a boxed Boolean; any exception from the permission lookup is reported as not
     * granted.
     */
    @Override
    public Boolean checkSsuPermission() {
        try {
            int permissionCheck = ContextCompat.checkSelfPermission(this,
                    "com.samsung.ssu.permission.NETWORK_UNLOCK");
            return permissionCheck == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Both the environment name and the key come from string resources; XEnv.valueOf maps the name
     * onto the enum constant with exactly that name.
     */
    public void init() {
        XEnv env = XEnv.valueOf(presenter.stringsRepository.getStringById(R.string.xenv));
        String customerJwt = presenter.stringsRepository.getStringById(R.string.init_key);
        if (env != null) {
            // The existing session is cleared before a new SDK instance is created, so a refresh
            // never reuses state from an earlier init.
            AuthManager.clearSession();
            try {
                haloInterface = AuthManager.initialize(getApplicationContext(),
                        new HaloXConfig(2, customerJwt, env, currentLanguage));
            } catch (Exception error) {
                // Initialization failures leave no SDK instance behind
                haloInterface = null;
            }
        }
    }

    /**
     * Counts as online only when an active network exists and reports both connected and
     * available; with no active network it returns false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected() && netInfo.isAvailable();
    }

    /**
     * Looks only at enabled spoken-feedback services and matches any whose id contains "talkback"
     * in any letter case; a null or disabled AccessibilityManager gives false.
     */
    public boolean isTalkBackEnabled(Context context) {
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            for (AccessibilityServiceInfo service : accessibilityManager
                    .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)) {
                String id = service.getId();
                if (id != null && id.toLowerCase().contains("talkback")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reinitialises the SDK on every call; if init left haloInterface null, the user goes straight
     * to login and no refresh is attempted.
     */
    @Override
    public void keepMeSignedInAuthentication(String username, String keepMeSignedInAccessToken) {
        init();
        if (haloInterface == null) {
            launchLoginActivity();
            return;
        }
        haloInterface.refreshAccessToken(keepMeSignedInAccessToken, loginAuthResponder(username));
    }

    /**
     * The username argument is only used for the login event sent to the presenter; the KMSI
     * tracking event takes the id from the returned session instead.
     */
    private AuthCallback loginAuthResponder(String username) {

        return new AuthCallback() {
            @Override
            public void onSuccess(UserSession userSession) {
                // Success needs both a session and an access token; a missing one is treated like
                // a failure, except that trackError is not called.
                if (userSession != null && userSession.getAccessToken() != null) {
                    String accessToken = userSession.getAccessToken();
                    // The token is stored before the JWT request is queued, so the repository
                    // already holds it while that call is pending.
                    presenter.tempDataRepository.setAccessToken(accessToken);
                    // Retrofit-style enqueue, so the JWT request runs asynchronously and its
                    // outcome is handled by HotlineFeeCallback with the presenter.
                    presenter.accountAuthService.getApi()
                            .generateHaloCustomerJwt(new HaloAppsRequest(accessToken))
                            .enqueue(new HotlineFeeCallback(presenter, 25));

                    HashMap<String, Object> eventInfo = new HashMap<>();
                    eventInfo.put("username", userSession.getUserId());
                    presenter.trackEvent(eventInfo, "AUTHENTICATION",
                            "ACCESS_TOKEN_KMSI_SUCCESS", false,
                            false);

                    HashMap<String, Object> loginEvent = new HashMap<>();
                    loginEvent.put("status", "SUCCESS");
                    loginEvent.put("eventName", "login");
                    loginEvent.put("eventType", "authentication");
                    loginEvent.put("username", username);
                    loginEvent.put("platform", "android");
                    presenter.sendApplicationEvents(loginEvent);
                } else {
                    // Goes through presenter.richMediaBridge, which onCreate set to this activity.
                    presenter.richMediaBridge.trackFullStoryApiError(
                            "HaloCSDK-sessionRefresh_KMSI", "USER_INFO_NULL", "");

                    // Turning keep-me-signed-in off stops the next start from retrying the same
                    // refresh with the stored token.
                    presenter.sharedPreferencesRepository.setKeepMeSignedIn(false);
                    presenter.richMediaBridge.launchLoginActivity();
                }
            }

            @Override
            public void onFailure(AuthError error) {
                // error.message is read directly, so the callback expects a non-null AuthError.
                presenter.richMediaBridge.trackFullStoryApiError(
                        "HaloCSDK-sessionRefresh_KMSI", error.message, "");

                presenter.sharedPreferencesRepository.setKeepMeSignedIn(false);
                presenter.richMediaBridge.launchLoginActivity();
                presenter.trackError(error.message, "HaloCSDK-sessionRefresh_KMSI",
                        "NO_CONVERSATION_ID", "AUTHENTICATION");
            }
        };
    }

    /**
     * Shares AgeRestrictionActivity with the verify-age launcher; only the reason extra differs,
     * and finish removes this startup screen from the back stack.
     */
    @Override
    public void launchAgeRestrictionUnderAgeActivity() {
        Intent intent = new Intent(this, AgeRestrictionActivity.class);
        intent.putExtra("age_restriction_reason_key",
                "age_restriction_reason_under_age");
        startActivity(intent);
        finish();
    }

    @Override
    public void launchAgeRestrictionVerifyAgeActivity() {
        Intent intent = new Intent(this, AgeRestrictionActivity.class);
        intent.putExtra("age_restriction_reason_key",
                "age_restriction_reason_verify_age");
        startActivity(intent);
        finish();
    }

    @Override
    public void launchEulaActivity() {
        Intent intent = new Intent(this, EulaActivity.class);
        startActivity(intent);
        finish();
    }

    public void launchExternalWebBrowser(String weburl) {
        Uri uri = Uri.parse(weburl);
        String scheme = uri.getScheme();
        if (scheme == null
                || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return;
        }
        Intent viewIntent = new Intent("android.intent.action.VIEW");
        // CATEGORY_BROWSABLE limits the VIEW intent to activities that accept links opened from a
        // browser.
        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        viewIntent.setData(uri);
        startActivity(viewIntent);
    }

    @Override
    public void launchForceUpdateActivity() {
        Intent intent = new Intent(this, ForceUpdateActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void launchLoginActivity() {
        // Extras are forwarded only when the field was set; otherwise the login screen starts with
        // a bare intent.
        Intent intent = new Intent(this, LoginActivity.class);
        if (this.extras != null) {
            intent.putExtras(this.extras);
        }

        startActivity(intent);
        finish();
    }

    /**
     * Unlike most launchers here it does not call finish, so this activity stays beneath the MFA
     * screen. The masked and hashed forms of the number are passed under separate keys.
     */
    @Override
    public void launchMfaVerifyCodeActivity(HashedCtn hashedCtn) {
        Intent intent = new Intent(this, MfaVerifyCodeActivity.class);
        intent.putExtra("KEY_MFA_SELECTED_CTN", hashedCtn.getMaskedCtn());
        intent.putExtra("KEY_MFA_SELECTED_HASHED_CTN",
                hashedCtn.getHashedCtn());
        startActivity(intent);
    }

    /**
     * Also leaves this activity in place; registrationType marks the account creation as coming
     * from a QR scan.
     */
    @Override
    public void launchRedirectCreateAccountActivity(String userName, String tempPasscode,
                                                    String phoneNumber) {
        Intent intent = new Intent(this, CreatePasswordActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("tempPasscode", tempPasscode);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("registrationType", "registrationQrScan");
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // installSplashScreen is called before super.onCreate, as the AndroidX splash screen API
        // requires.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        // When the activity is started into a task that already has other activities, it closes at
        // once and leaves that task as it was, before any injection happens.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // Inject the dependencies from the application component's providers
        ViewModelComponent component = CricketApplication.component;
        RichMedia_MembersInjector.injectFirebaseAnalytics(this, component.firebaseAnalyticsProvider.get());
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        AuthService authService = component.authServiceProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        AccountAuthService accountAuthService = component.accountAuthServiceProvider.get();
        CustomerMfaService customerMfaService = component.customerMfaServiceProvider.get();
        FirebasePushNotificationsService firebasePushNotificationsService =
                component.firebasePushNotificationsServiceProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        AgeCheckProvider configStore = component.configStoreProvider.get();
        // The presenter is built here with its constructor dependencies, and the remaining fields
        // are assigned directly afterwards.
        StartupPresenter startupPresenter = new StartupPresenter(onlineAuthenticationService, preferencesRepository,
                tempDataRepository, authService, sessionStore, encryptionService, cmsService, accountAuthService,
                customerMfaService, firebasePushNotificationsService, analyticsTracker, configStore);
        ((BasePaymentPresenter) startupPresenter).tempDataRepository = component.tempDataRepositoryProvider.get();
        startupPresenter.cmsService = component.cmsServiceProvider.get();
        startupPresenter.paymentsService = component.paymentsServiceProvider.get();
        startupPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        startupPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        startupPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        startupPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        startupPresenter.stringsRepository = component.stringsRepositoryProvider.get();
        // The presenter field must be set before the next lines, which dereference presenter.
        RichMedia_MembersInjector.injectPresenter(this, startupPresenter);
        RichMedia_MembersInjector.injectSharedPreferencesRepository(this,
                component.sharedPreferencesRepositoryProvider.get());

        // Callbacks such as loginAuthResponder navigate through this bridge, so it has to be set
        // before any presenter work starts.
        presenter.richMediaBridge = this;
        // Every launch tags the Firebase user as being in the production environment.
        firebaseAnalytics.setUserProperty("environment", "production");
        // Returning false from onPreDraw holds back drawing, so the splash screen stays visible
        final View content = findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        return false;
                    }
                });
        // Runs last because it writes to presenter.tempDataRepository, which exists only after
        // injection.
        checkAppLinkIntent(getIntent());
    }

    /**
     * Runs on every resume, not just the first, so the app-start event and the server-error check
     * repeat each time the activity comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isOnline()) {
            if (presenter != null) {
                // Logs the APP_START experience event before deciding which startup path to take.
                presenter.experienceEvent2(null, null, null, "APP", "APP_START", true, false);
                TempDataRepository repository = presenter.tempDataRepository;
                if (repository != null) {
                    if (repository.getServerErrors() != null && !repository.getServerErrors().isEmpty()) {
                        // Cached server errors mean the CMS call can be skipped and the startup
                        // flow goes straight to the forced-update check.
                        presenter.checkForceUpdate();
                    } else {
                        // No cached server errors yet, so load them from the CMS
                        CompositeSubscription disposables = presenter.disposables;
                        Observable<HashMap<String, CloudCmsServerErrorProperty>> cmsServerErrors =
                                presenter.cmsService.getCMSServerErrors("");
                        // The subscription is added to the presenter's CompositeSubscription; the
                        // first AuthCallbackHandler receives the loaded map and the second
                        // receives errors, each told apart by its int argument.
                        disposables.add(presenter.modalTransformer.call(cmsServerErrors)
                                .subscribe(new AuthCallbackHandler(presenter, 0), new AuthCallbackHandler(presenter, 1)));
                    }
                }
            }
        } else {
            // Offline, no presenter work is started; the dialog is the only way forward.
            showOffLineError();
        }
    }

    /**
     * Creates the dialog for the "no internet connection" exception.
     */
    private void showOffLineError() {
        // Any exception while building or showing the dialog is logged to FullStory instead of
        // reaching the caller.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setPositiveButton(R.string.oops_okentry,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int whichButton) {
                            // Pressing the button closes the activity, so the user has to relaunch
                            // once a connection is back.
                            finish();
                        }
                    }
            );
            builder.setTitle(R.string.no_internet_connection);
            builder.setMessage(R.string.no_internet_message);
            builder.create().show();

        } catch (Exception e) {
            FS.log_e(TAG, "Show Dialog: " + e.getMessage());
        }
    }

    @Override
    public void startHomeScreenActivity() {
        Intent intent = new Intent(this, HomeActivityNew.class);
        // If HomeActivityNew is already in the task, CLEAR_TOP removes the activities above it and
        // SINGLE_TOP reuses that instance instead of creating another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void startMfaActivity() {
        Intent intent = new Intent(this, MfaSelectCtnActivity.class);
        startActivity(intent);
        finish();
    }

    public void trackAppLinksInFirebase(String url, Bundle params) {
        // The passed string is used directly as the Firebase event name, as with the redirect
        // names built in checkAppLinkIntent.
        firebaseAnalytics.logEvent(url, params);
    }

    @Override
    public void trackFullStoryApiError(String endPoint, String errMsg, String conversationId) {

        // The three values are sent under fixed keys in one FullStory "API Error" event; the KMSI
        // callbacks pass an empty conversation id.
        HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("endpoint", endPoint);
        eventProperties.put("error", errMsg);
        eventProperties.put("conversationId", conversationId);

        FS.event("API Error", eventProperties);
    }

    @Override
    public void trackFullStoryQuickRegistration(String userName, String ctn) {

        // Sends the username and phone number under keys ending in "_str" as one FullStory "Quick
        // Registration" event.
        HashMap<String, Object> eventProperties = new HashMap<>();
        eventProperties.put("username_str", userName);
        eventProperties.put("ctn_str", ctn);

        FS.event("Quick Registration", eventProperties);
    }

    @Override
    public void trackSignIn(boolean isSuccess) {
        // Only a successful sign-in is reported; false does nothing. The screen is set to "Login"
        // before a "login" event with success 1 and method "Standard" is logged.
        if (isSuccess) {
            Bundle bundle = new Bundle();
            bundle.putLong("success", 1);
            bundle.putString("method", "Standard");
            firebaseAnalytics.setCurrentScreen(this, "Login", null);
            firebaseAnalytics.logEvent("login", bundle);
        }
    }

}
