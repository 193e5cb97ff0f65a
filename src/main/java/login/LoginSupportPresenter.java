package login;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import session.SessionStore;

/**
 * Presenter of the CMS tour. DynamicTourActivity loads the "Tour" tutorial through cmsService
 * and defaultTransformer and keeps the subscription in disposables.
 */
public final class LoginSupportPresenter extends BasePaymentPresenter {

    public LoginSupportPresenter(SessionStore sessionStore,
                                 OnlineAuthenticationService onlineAuthenticationService,
                                 SharedPreferencesRepository sharedPreferencesRepository,
                                 TempDataRepository tempDataRepository,
                                 AuthService authService,
                                 CmsService cmsService,
                                 EncryptionService encryptionService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
    }
}
