package app.createaccount;

import app.auth.BasePaymentPresenter;
import app.core.PresenterSupport;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.selfserviceregistration.SelfServiceRegistrationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.createaccount.confirm.CreateAccountConfirmUserActivity;

/**
 * Presenter for the confirm-user screen. The constructor does not set activity, so it must be
 * assigned before any passcode request, because the click listener and callback dereference it.
 */
public final class CreateAccountConfirmPresenter extends BasePaymentPresenter {
    public CreateAccountConfirmUserActivity activity;
    public final SelfServiceRegistrationService registrationService;

    public CreateAccountConfirmPresenter(PresenterSupport presenterSupport, OnlineAuthenticationService onlineAuthenticationService, SelfServiceRegistrationService registrationService, SharedPreferencesRepository sharedPreferencesRepository, AuthService authService, CmsService cmsService, EncryptionService encryptionService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, presenterSupport, cmsService);
        this.registrationService = registrationService;
    }
}
