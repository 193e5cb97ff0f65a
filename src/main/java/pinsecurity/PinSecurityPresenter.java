package pinsecurity;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.response.AccountDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import session.SessionStore;

/**
 * PIN security: loads the account's details when the screen has none, and turns PIN security on
 * or off once the account PIN entered is verified. A PIN that does not verify changes nothing.
 */
public final class PinSecurityPresenter extends BasePaymentPresenter {
    public PinSecurityView threeStrikesView;

    public PinSecurityPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                SessionStore sessionStore, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempDataRepository = tempDataRepository;
    }

    /** Loads the account's details and shows the panel their PIN security value calls for. */
    public final void reloadAccountDetails() {
        disposables.add(defaultTransformer.call(authService.getHome()).subscribe(result -> {
            AccountDetails accountDetails = (AccountDetails) result;
            tempDataRepository.setAccountDetails(accountDetails);
            if ("1".equals(accountDetails.getPinSecurity())) {
                threeStrikesView.showCheckState();
            } else {
                threeStrikesView.showSetupState();
            }
        }, error -> view.showDefaultError()));
    }

    /** on true turns PIN security on, false off; both ask for the account PIN first. */
    public final void togglePinSecurity(String pin, boolean on) {
        disposables.add(defaultTransformer.call(authService.verifyPinAuth(pin)).subscribe(verified -> {
            if (!(Boolean) verified) {
                view.showErrorMessage("The PIN you entered is not correct.");
                return;
            }
            disposables.add(defaultTransformer.call(authService.togglePinAuth(on)).subscribe(toggled -> {
                if ((Boolean) toggled) {
                    tempDataRepository.getAccountDetails().setPinSecurity(on ? "1" : "0");
                    threeStrikesView.updateState(on);
                } else {
                    view.showDefaultError();
                }
            }, error -> view.showDefaultError()));
        }, error -> view.showDefaultError()));
    }
}
