package t9;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;

import session.SessionStore;

/** Turns AutoPay on with the card entered for a service change, before its terms and checkout. */
public class AutoPayOffAuthorizationPresenter extends BasePaymentPresenter {
    public AutoPayOffAuthorizationView view;
    public StringsRepository stringsRepository;
    public TempDataRepository dataRepository;

    public AutoPayOffAuthorizationPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                            PaymentsService paymentsService, EncryptionService encryptionService,
                                            SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.paymentsService = paymentsService;
    }

    public final void attachView(AutoPayOffAuthorizationView view) {
        this.view = view;
        ((BasePaymentPresenter) this).view = (ActivityCallbacks) view;
    }
}
