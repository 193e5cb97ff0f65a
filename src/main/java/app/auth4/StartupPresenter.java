/*
 * Drives startup from the force-update check through the age restriction to EULA, app-link and
 * sign-in routing. checkForceUpdate reads a remote config value and either opens the force-update
 * screen or calls checkAgeRestriction. When the age flag is on and neither the SSU permission nor
 * the SIM-lock check succeeds, checkAgeRestriction asks the Play Store for age signals and lets
 * AuthCallbackHandler route on the answer; otherwise it goes to routeNextScreen. routeNextScreen
 * requires EULA acceptance, acts once on a stored app link, and then lets authenticateOrLogin
 * choose between keep-me-signed-in and the login screen. richMediaBridge is used on every path, so
 * it must be assigned before any of these run.
 */
package app.auth4;

import agecheck.AgeCheckProvider;
import agecheck.AgeCheckRunnable;
import agecheck.AgeCheckService;
import analytics.AnalyticsTracker;
import app.auth.BasePaymentPresenter;
import playstore.ServiceConnector;
import playstore.StoreSignatures;
import request.RequestCallback;
import session.SessionStore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.agesignals.AgeSignalsException;
import com.google.gson.internal.f;
import com.google.gson.Gson;
import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService;
import com.cyvivik.acctmgt.data.network.cloudassets.model.ConfigProperty;
import com.cyvivik.acctmgt.data.network.customermfa.CustomerMfaService;
import com.cyvivik.acctmgt.data.network.firebasepushnotifications.FirebasePushNotificationsService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.unlock.RsuProtocolHandler;
import com.cyvivik.acctmgt.feature.unlock.exception.SimLockException;

import java.util.HashMap;

public final class StartupPresenter extends BasePaymentPresenter {
    /**
     * Not set by the constructor; it is assigned from outside after construction.
     */
    public AuthNavigator richMediaBridge;
    public StringsRepository stringsRepository;

    public final SharedPreferencesRepository sharedPreferencesRepository;
    public final TempDataRepository tempDataRepository;
    /**
     * Holds the AnalyticsTracker passed in, which serves here as the source of feature flags and
     * config values.
     */
    public final AnalyticsTracker remoteConfig;
    /**
     * Provides the age-check service and its connector for the Play Store age-signal request.
     */
    public final AgeCheckProvider playCoreManager;
    public final CmsService startupCmsService;
    public final AccountAuthService accountAuthService;
    public final CustomerMfaService customerMfaService;
    public final FirebasePushNotificationsService firebasePushNotificationsService;

    public StartupPresenter(
            OnlineAuthenticationService onlineAuthenticationService,
            SharedPreferencesRepository sharedPreferencesRepository,
            TempDataRepository tempDataRepository,
            AuthService authService, SessionStore appConfig,
            EncryptionService encryptionService, CmsService cmsService,
            AccountAuthService accountAuthService,
            CustomerMfaService customerMfaService,
            FirebasePushNotificationsService firebasePushNotificationsService,
            AnalyticsTracker analyticsTracker,
            AgeCheckProvider playCoreManager) {
        // authService, encryptionService and appConfig are inherited fields, assigned directly
        // below as well as passed to the superclass.
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, appConfig);
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.tempDataRepository = tempDataRepository;
        this.authService = authService;
        this.encryptionService = encryptionService;
        this.appConfig = appConfig;
        this.startupCmsService = cmsService;
        this.accountAuthService = accountAuthService;
        this.customerMfaService = customerMfaService;
        this.firebasePushNotificationsService = firebasePushNotificationsService;
        this.remoteConfig = analyticsTracker;
        this.playCoreManager = playCoreManager;
    }

    /**
     * The Play Store is queried only when the flag is on and SSU is unavailable. For example, with
     * the flag on and no SSU permission, a SimLockException from checkSimLock starts the request,
     * while a normal return from checkSimLock goes straight to routeNextScreen.
     */
    public final void checkAgeRestriction() {
        if (this.remoteConfig.isFeatureEnabled("age_restriction_android")) {
            Boolean isSSUEnabled;
            if (this.richMediaBridge.checkSsuPermission()) {
                isSSUEnabled = Boolean.TRUE;
            } else {
                try {
                    RsuProtocolHandler.checkSimLock();
                    isSSUEnabled = Boolean.TRUE;
                } catch (SimLockException e) {
                    isSSUEnabled = Boolean.FALSE;
                }
            }
            // isSSUEnabled is set to TRUE or FALSE on every branch above, so unboxing it here
            // cannot meet null.
            if (!isSSUEnabled) {
                // Ask the Play Store for the user's age signals; the handlers route on the result
                RequestCallback request = new RequestCallback(7);
                AgeCheckService service = this.playCoreManager.service;
                ServiceConnector connector = service.connector;
                Task task;
                // Without a connector, the task fails at once with AgeSignalsException(-2), which
                // reaches the under-age screen through the failure handler.
                if (connector != null) {
                    Context context = service.context;
                    f storeLogger = StoreSignatures.logger;
                    // Version of an enabled, genuinely signed Play Store, else 0
                    int versionCode = 0;
                    try {
                        PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", 64);
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        if (applicationInfo != null && applicationInfo.enabled && StoreSignatures.isTrusted(packageInfo.signatures)) {
                            versionCode = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // Play Store not installed
                    }
                    // A Play Store that is absent, disabled or fails the signature check leaves
                    // versionCode at 0, so it falls below this threshold just as an older store
                    // does, and the task fails with AgeSignalsException(-6).
                    if (versionCode < 82380000) {
                        Object[] args = {-6};
                        // The error is logged only when the PlayCore tag is loggable at the
                        // checked level, but the failed task is created either way.
                        boolean loggable = Log.isLoggable("PlayCore", 6);
                        f logger = AgeCheckService.logger;
                        if (loggable) {
                            FS.log_e("PlayCore", f.c(logger.b, "onError(%d)", args));
                        }
                        task = Tasks.forException(new AgeSignalsException(-6));
                    } else {
                        // Both runnables share one TaskCompletionSource: the outer one, built
                        // around the connector, wraps the request runnable and is posted to the
                        // connector's handler, and the returned task completes through that shared
                        // source.
                        TaskCompletionSource source = new TaskCompletionSource();
                        AgeCheckRunnable requestRunnable = new AgeCheckRunnable(service, source, source, request);
                        AgeCheckRunnable postedRunnable = new AgeCheckRunnable(connector, source, source, requestRunnable);
                        connector.getHandler().post(postedRunnable);
                        task = source.getTask();
                    }
                } else {
                    Object[] args = {-2};
                    boolean loggable = Log.isLoggable("PlayCore", 6);
                    f logger = AgeCheckService.logger;
                    if (loggable) {
                        FS.log_e("PlayCore", f.c(logger.b, "onError(%d)", args));
                    }
                    task = Tasks.forException(new AgeSignalsException(-2));
                }
                // The ids 2 and 3 do not affect onSuccess or onFailure, which ignore caseId.
                AuthCallbackHandler successHandler = new AuthCallbackHandler(this, 2);
                // The success listener is registered with TaskExecutors.MAIN_THREAD, while the failure
                // listener is given no executor.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successHandler);
                task.addOnFailureListener(new AuthCallbackHandler(this, 3));
                // Returning here leaves navigation to the task listeners, so routeNextScreen is
                // not also called directly.
                return;
            }
        }
        routeNextScreen();
    }

    /**
     * With keep-me-signed-in set, the stored encrypted username is decrypted under the key name
     * eUser and handed to the navigator for sign-in; otherwise the login screen opens.
     */
    public final void authenticateOrLogin() {
        if (this.sharedPreferencesRepository.getKeepMeSignedIn()) {
            String decryptedEncUsername = this.encryptionService.decryptString("eUser",
                    this.sharedPreferencesRepository.getEncryptedUsername());
            this.richMediaBridge.keepMeSignedInAuthentication(decryptedEncUsername,
                    this.encryptionService.decryptString("eUser",
                            this.sharedPreferencesRepository.getEncryptedUsername()));
        } else {
            this.richMediaBridge.launchLoginActivity();
        }
    }

    public final void checkForceUpdate() {
        // When Gson returns null, for example for a null config value, the force-update test is
        // skipped and the age restriction check runs next.
        ConfigProperty deserialize = (ConfigProperty) new Gson().fromJson(this.remoteConfig.getValue("force_update_android"), ConfigProperty.class);

        if (deserialize != null) {
            // The update is forced only when minBuildVersion exceeds 2122318166 and the BuildEnvironment check
            // passes. For example, 2122318167 forces it and 2122318166 does not.
            if (BuildEnvironment.isProduction(BuildEnvironment.current()) && 2122318166 < deserialize.getMinBuildVersion()) {
                this.richMediaBridge.launchForceUpdateActivity();
            } else {
                checkAgeRestriction();
            }
        } else {
            checkAgeRestriction();
        }
    }

    /**
     * EULA acceptance comes first: without it only the EULA screen opens, and any stored app link
     * stays in place for a later call.
     */
    public final void routeNextScreen() {
        boolean eulaAcceptance = this.sharedPreferencesRepository.getEulaAcceptance();
        TempDataRepository tempDataRepository = this.tempDataRepository;
        Uri appLinkRedirect;

        if (!eulaAcceptance) {
            this.richMediaBridge.launchEulaActivity();
            return;
        }

        // The stored app link is cleared after use on both branches, so it is acted on only once.
        if (tempDataRepository.getAppLinkRedirect() != null) {
            appLinkRedirect = tempDataRepository.getAppLinkRedirect();
            // Only the exact path /quick-registration starts account creation, and query
            // parameters that are absent arrive as null.
            if (appLinkRedirect.getPath().equals("/quick-registration")) {
                this.richMediaBridge.trackFullStoryQuickRegistration(appLinkRedirect.getQueryParameter("username"), appLinkRedirect.getQueryParameter("ctn")
                );

                String ctn = appLinkRedirect.getQueryParameter("ctn");
                String username = appLinkRedirect.getQueryParameter("username");
                // The registrationStart/qrScan application event carries the same ctn and username
                // and is sent before the redirect screen opens.
                HashMap hashMap = androidx.compose.runtime.changelist.a_2.twoEntryMap("eventType", "registrationStart",
                        "eventName", "qrScan");
                hashMap.put("ctn", ctn);
                hashMap.put("username", username);
                sendApplicationEvents(hashMap);

                this.richMediaBridge.launchRedirectCreateAccountActivity(appLinkRedirect.getQueryParameter("username"), appLinkRedirect.getQueryParameter("temppasscode"), appLinkRedirect.getQueryParameter("ctn"));
                tempDataRepository.setAppLinkRedirect(null);
                return;
            }
            // A link with any other path is only cleared, and the user continues through the
            // normal sign-in choice.
            authenticateOrLogin();
            tempDataRepository.setAppLinkRedirect(null);
            return;
        }

        authenticateOrLogin();
    }
}
