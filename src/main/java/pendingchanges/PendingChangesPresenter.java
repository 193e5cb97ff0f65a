package pendingchanges;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import pinentry.PinView;
import session.SessionStore;

/**
 * PIN check before pending changes are managed: asks the server whether the PIN typed is the
 * account PIN. A PIN that is not is refused on the screen; a confirmed one changes nothing here.
 */
public class PendingChangesPresenter extends BasePaymentPresenter {
    public static final String INCORRECT_PIN = "The PIN you entered is not correct.";
    public int viewType;
    public PinView pinView;
    public String phoneNumber;

    public PendingChangesPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                   EncryptionService encryptionService,
                                   SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void validatePin(String pin) {
        disposables.add(defaultTransformer.call(authService.verifyPinAuth(pin)).subscribe(verified -> {
            if (!(Boolean) verified) {
                view.showErrorMessage(INCORRECT_PIN);
            }
        }, error -> view.showDefaultError()));
    }
}
