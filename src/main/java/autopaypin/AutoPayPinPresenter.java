package autopaypin;

import J5.PinCheckPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

/**
 * The PIN check before AutoPay is turned on: the account PIN is checked on the server
 * (verifyPin), a wrong one is refused on the screen.
 */
public class AutoPayPinPresenter extends PinCheckPresenter {
    public AutoPayPinView baseView;
    public TempDataRepository autoPayTempDataRepository;
    public CacheStore cacheStore;

    public AutoPayPinPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                               EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                               SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, null, null);
    }
}
