/*
 * Presenter for the sign-in screen. The constructor passes the shared services to the base
 * presenter, keeps the rest, and clears the stored unique id and encrypted PIN every time it is
 * built. Its methods drive the LoginActivity held in loginActivity. They show or hide the
 * fingerprint entry from the stored biometric flag, start a biometric sign-in from the saved
 * credentials, and send login analytics and the app registration request through the base class.
 * LoginTokenCallback reads and writes the same presenter fields while completing a sign-in.
 */
package app.login;

import android.view.View;

import rx.plugins.RxJavaPlugins;
import session.SessionStore;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;
import app.auth2.AuthError;
import app.schedulers.SchedulerHolder;

import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService;
import com.cyvivik.acctmgt.data.network.applicationidentifier.ApplicationIdentifierService;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.ExternalApplicationIds;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.IdentifierRequest;
import com.cyvivik.acctmgt.data.network.customermfa.CustomerMfaService;
import com.cyvivik.acctmgt.data.network.firebasepushnotifications.FirebasePushNotificationsService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.samsung.ssu.service.DeviceUnlockClient;

import java.util.HashMap;

public final class LoginPresenter extends BasePaymentPresenter {
    /**
     * The constructor leaves this null, so it must be assigned before updateBiometricButton,
     * loginWithBiometrics, disableBiometrics or onViewStarted runs, or those methods throw
     * NullPointerException.
     */
    public LoginActivity loginActivity;
    public final StringsRepository stringsRepository;
    public final CmsService cmsService6;
    public final AccountAuthService accountAuthService;
    public final CustomerMfaService customerMfaService;
    public final FirebasePushNotificationsService firebasePushService;
    public TempDataRepository tempDataRepository9;
    public ApplicationIdentifierService applicationIdentifierService2;
    public DeviceUnlockClient deviceUnlockClient;

    public LoginPresenter(SharedPreferencesRepository sharedPreferencesRepository,
                          StringsRepository stringsRepository,
                          EncryptionService encryptionService,
                          AuthService authService,
                          AccountAuthService accountAuthService,
                          OnlineAuthenticationService onlineAuthenticationService,
                          CustomerMfaService customerMfaService,
                          FirebasePushNotificationsService firebasePushService,
                          SessionStore sessionStore, CmsService cmsService) {
        // sharedPreferencesRepository and encryptionService, used below and by LoginTokenCallback,
        // are the base-class fields filled by this call.
        super(onlineAuthenticationService,
                authService,
                encryptionService,
                sharedPreferencesRepository,
                sessionStore, cmsService);
        // Both singletons are fetched only for the side effect of creating them; the first
        // SchedulerHolder call builds the computation, io and new-thread schedulers.
        RxJavaPlugins.getInstance();
        SchedulerHolder.getInstance();
        this.stringsRepository = stringsRepository;
        this.cmsService6 = cmsService;
        this.accountAuthService = accountAuthService;
        this.customerMfaService = customerMfaService;
        this.firebasePushService = firebasePushService;

        // These run on every construction, so each new sign-in screen starts without a stored
        // unique id or encrypted PIN.
        sharedPreferencesRepository.setUniqueId(null);
        sharedPreferencesRepository.deleteEncryptedPin();
    }

    /**
     * On failure, error must be non-null because its code and description are read; on success it
     * is ignored. A success event has five entries, and a failure event has seven.
     */
    public final void trackLoginResult(boolean success, String username, AuthError error) {
        HashMap<String, String> params = new HashMap<>();
        if (success) {
            params.put("status", "SUCCESS");
        } else {
            params.put("status", "FAILURE");
            params.put("error", error.code);
            params.put("errorDescription", error.description);
        }
        params.put("eventName", "login");
        params.put("eventType", "authentication");
        params.put("username", username);
        params.put("platform", "android");
        sendApplicationEvents(params);
    }

    /**
     * Visibility depends only on the stored flag; GONE rather than INVISIBLE means the container
     * takes no layout space when hidden.
     */
    public final void updateBiometricButton() {
        LoginActivity activity = loginActivity;
        if (sharedPreferencesRepository.getBiometricEnabled()) {
            activity.fingerprintContainer.setVisibility(View.VISIBLE);
        } else {
            activity.fingerprintContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The base class sets errorMessage from the endpoint and subscriber id first; with no attached
     * view nothing is shown.
     */
    public final void notifyLoginStateChanged(String apiEndpoint, String subcriberId) {
        applyEndpointError(apiEndpoint, subcriberId);
        ActivityCallbacks view = this.view;
        if (view != null)
            view.showErrorMessage(errorMessage);
    }

    /**
     * Signs in with the credentials saved at the last sign-in, after the fingerprint was accepted.
     * A username that does not decrypt is used as stored, as on the form.
     */
    public final void loginWithBiometrics() {
        String username = encryptionService.decryptString("eUser", sharedPreferencesRepository.getEncryptedUsername());
        if (username == null) {
            username = sharedPreferencesRepository.getEncryptedUsername();
        }
        String password = encryptionService.getPassword();
        // Sign-in starts only when both values exist; otherwise the method returns without showing
        // progress or any message.
        if (username != null && password != null) {
            LoginActivity activity = loginActivity;
            activity.showProgress();
            // Set before the challenge so that LoginTokenCallback logs Biometrics as the method in
            // its success analytics.
            activity.loginType = "Biometrics";
            activity.initSelteviaChallenge(username, password, sharedPreferencesRepository.getKeepMeSignedIn(), true);
        }
    }

    /** No fingerprint enrolled on the device: biometric sign-in is switched off and its entry hidden. */
    public final void disableBiometrics() {
        // The flag is cleared first so that updateBiometricButton reads false and hides the entry.
        sharedPreferencesRepository.setBiometricEnabled(false);
        updateBiometricButton();
    }

    /** Called from the screen's onStart, once the unlock entry is settled. */
    public final void onViewStarted() {
        updateBiometricButton();
    }

    /**
     * Sends the app's start event with the Firebase app instance id. reRegister is false from the
     * sign-in screen; it is not read.
     */
    public final void registerApplication(IdentifierRequest identifierRequest, String appInstanceId, boolean reRegister) {
        // The request object is changed in place, with a null first id and the event name start,
        // before the base class sends it.
        identifierRequest.setExternalApplicationIds(new ExternalApplicationIds(null, appInstanceId, "start"));
        sendIdentifierRequest(identifierRequest);
    }
}
