package confirmuser;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.passwordmanagement.PasswordManagementService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.forgot.password.confirm.ConfirmUserActivity;

import session.SessionStore;

/**
 * Presenter of the forgot-password confirm-user screen (ConfirmUserActivity). The screen builds it
 * with the services below, sets the remaining services as fields, and sets itself as view and
 * confirmUserView.
 */
public final class ConfirmUserNavigator extends BasePaymentPresenter {
    public final StringsRepository stringsRepository;
    public final PasswordManagementService passwordManagementService;
    public ConfirmUserActivity confirmUserView;

    public ConfirmUserNavigator(SharedPreferencesRepository sharedPreferencesRepository, StringsRepository stringsRepository,
                                EncryptionService encryptionService, AuthService authService,
                                OnlineAuthenticationService onlineAuthenticationService,
                                PasswordManagementService passwordManagementService, SessionStore sessionStore,
                                CmsService cmsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.stringsRepository = stringsRepository;
        this.passwordManagementService = passwordManagementService;
        this.cmsService = cmsService;
    }
}
