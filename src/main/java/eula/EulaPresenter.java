package eula;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.cloudassets.CloudCmsService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.eula.EulaActivity;

import session.SessionStore;

/**
 * Presenter of the EULA screen. EulaActivity builds it and fills these fields; the CMS callback
 * shows the text in view, and the accept click saves the acceptance in sharedPreferencesRepository.
 */
public final class EulaPresenter extends BasePaymentPresenter {
    public EulaActivity view;
    public SharedPreferencesRepository sharedPreferencesRepository;
    public TempDataRepository eulaTempDataRepository;
    public CloudCmsService cloudCmsService;

    public EulaPresenter(OnlineAuthenticationService onlineAuthenticationService,
                         AuthService authService,
                         EncryptionService encryptionService,
                         SharedPreferencesRepository sharedPreferencesRepository,
                         SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
    }
}
