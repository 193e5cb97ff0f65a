/*
 * Presenter for the verification screen. It passes its services up to BasePaymentPresenter and
 * keeps the password management service, whose API the click listener uses to send codes. It also
 * holds the screen that the callbacks update.
 */
package app.passwordreset;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.passwordmanagement.PasswordManagementService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.forgot.password.verify.VerificationCodeActivity;

import session.SessionStore;

public final class VerificationPresenter extends BasePaymentPresenter {
    /**
     * The constructor does not assign this field. The callbacks and the click listener dereference
     * it, so it must be set before any request is sent.
     */
    public VerificationCodeActivity activity;
    public CmsService cmsService;
    public final PasswordManagementService passwordService;

    public VerificationPresenter(SessionStore sessionStore, OnlineAuthenticationService onlineAuthenticationService, PasswordManagementService passwordManagementService, SharedPreferencesRepository sharedPreferencesRepository, AuthService authService, CmsService cmsService, EncryptionService encryptionService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.cmsService = cmsService;
        this.passwordService = passwordManagementService;
    }
}
