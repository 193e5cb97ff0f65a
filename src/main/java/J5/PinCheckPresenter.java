package J5;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;

import session.SessionStore;

/**
 * Asks the server whether the PIN typed is the account PIN before a screen goes on; a PIN that is
 * not is refused on the screen and nothing goes on.
 */
public class PinCheckPresenter extends BasePaymentPresenter {
    public static final String INCORRECT_PIN = "The PIN you entered is not correct.";
    public PinCheckView pinCheckView;

    public PinCheckPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                             EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                             SessionStore sessionStore, PaymentsService paymentsService, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.paymentsService = paymentsService;
        this.tempDataRepository = tempDataRepository;
    }

    /** Runs onVerified once the server confirms the PIN. */
    public final void verifyPin(String pin, Runnable onVerified) {
        disposables.add(defaultTransformer.call(authService.verifyPinAuth(pin)).subscribe(verified -> {
            if ((Boolean) verified) {
                onVerified.run();
            } else {
                showRefused();
            }
        }, error -> view.showDefaultError()));
    }

    /** Tells the screen the PIN was not the account PIN. */
    public void showRefused() {
        view.showErrorMessage(INCORRECT_PIN);
    }
}
