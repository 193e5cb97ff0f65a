package mastpin;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;

import session.SessionStore;

/**
 * Service-change PIN: asks the server whether the PIN typed is the account PIN. Only a confirmed
 * PIN is kept (as the account PIN of this session) and lets the screen go on; another is refused on
 * the screen.
 */
public class MastPinPresenter extends BasePaymentPresenter {
    public static final String INCORRECT_PIN = "The PIN you entered is not correct.";
    public final UsageService usageService;
    /** Where the screen notes that the user put the PIN off. */
    public TempDataRepository pinRepository;
    public MastPinView mastPinView;

    public MastPinPresenter(OnlineAuthenticationService onlineAuthenticationService,
                            SharedPreferencesRepository sharedPreferencesRepository,
                            TempDataRepository tempDataRepository, AuthService authService, CmsService cmsService,
                            EncryptionService encryptionService, UsageService usageService, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempDataRepository = tempDataRepository;
        this.pinRepository = tempDataRepository;
        this.cmsService = cmsService;
        this.usageService = usageService;
    }

    public final void attachView(MastPinView view) {
        this.mastPinView = view;
        this.view = (ActivityCallbacks) view;
    }

    /** Runs onVerified once the server confirms the PIN. */
    public final void validatePin(String pin, Runnable onVerified) {
        disposables.add(defaultTransformer.call(authService.verifyPinAuth(pin)).subscribe(verified -> {
            if ((Boolean) verified) {
                tempDataRepository.setAccountPin(pin);
                onVerified.run();
            } else {
                view.showErrorMessage(INCORRECT_PIN);
            }
        }, error -> view.showDefaultError()));
    }
}
