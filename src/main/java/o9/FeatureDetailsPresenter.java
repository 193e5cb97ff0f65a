package o9;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import session.SessionStore;

/** The add-on details screen's presenter: the screen shows what its intent brings, so it makes no call. */
public class FeatureDetailsPresenter extends BasePaymentPresenter {
    public FeatureDetailsPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                   EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                   SessionStore sessionStore, CmsService cmsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
    }
}
