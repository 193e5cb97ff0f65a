package x9;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import session.SessionStore;

/** The card a service change is paid with: the form keeps a valid card and its ZIP for the checkout. */
public class PaymentPresenter extends BasePaymentPresenter {
    public final String tag = "CheckoutPayment";
    public PaymentView paymentView;
    /** The line the card was entered for. */
    public String selectedCtn;

    public PaymentPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                            EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                            SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
    }
}
