package simdetails;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import session.SessionStore;

/** The SIM details screen's presenter: holds the screen and the shop's temp data. */
public class SimDetailsPresenter extends BasePaymentPresenter {
    public SimDetailsView simDetailsView;
    public TempDataRepository tempData;
    public CacheStore cacheStore;
    public NetworkUtils networkUtils;

    public SimDetailsPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                               EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                               SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
    }
}
