/*
 * Holds the password-management service and the change-password screen for the forgot-password
 * flow, and hands every other service to BasePaymentPresenter. ChangePasswordClickListener calls
 * through passwordService, and both it and PasswordChangeCallback report back through activity.
 */
package app.passwordchange;

import app.auth.BasePaymentPresenter;

import session.SessionStore;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.passwordmanagement.PasswordManagementService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.forgot.password.change.ChangePasswordActivity;

public final class PasswordChangePresenter extends BasePaymentPresenter {

    // MARK: - Properties
    public ChangePasswordActivity activity;
    public final PasswordManagementService passwordService;

    // MARK: - Constructor
    public PasswordChangePresenter(SessionStore sessionStore,
                            OnlineAuthenticationService authService,
                            PasswordManagementService passwordService,
                            SharedPreferencesRepository repository,
                            AuthService authRepository,
                            CmsService cmsService,
                            EncryptionService encryptionService) {
        // The base constructor takes the arguments in a different order from this one, so a change
        // to either signature must keep the mapping.
        super(authService, authRepository, encryptionService, repository, sessionStore, cmsService);
        this.passwordService = passwordService;
    }
}
