package accountinfopin;

import J5.PinCheckPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;

import session.SessionStore;

/** The PIN check before account information opens; a refused PIN shows under the field. */
public final class AccountInfoPinCheckPresenter extends PinCheckPresenter {
    public AccountInfoPinCheckView threeStrikesView;

    public AccountInfoPinCheckPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                        EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                        SessionStore sessionStore, PaymentsService paymentsService, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore,
                paymentsService, tempDataRepository);
    }

    @Override
    public void showRefused() {
        threeStrikesView.showPinMessage(INCORRECT_PIN);
    }
}
