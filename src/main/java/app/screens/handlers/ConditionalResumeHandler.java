/*
 * A payment presenter that passes its services to BasePaymentPresenter, keeps its own references
 * to them, and overrides onResume. For step values 0 and 1, onResume does nothing; any other value
 * runs the base onResume. The step is fixed at construction, so each instance makes this choice
 * once.
 */
package app.screens.handlers;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import session.SessionStore;

/**
 * Presenter whose onResume skips the base behaviour for steps 0 and 1.
 */
public final class ConditionalResumeHandler extends BasePaymentPresenter {

    /**
     * Step code from the constructor. Only 0 and 1 are treated specially, and every other value,
     * negatives included, falls through to the base behaviour.
     */
    public final int que;
    public final AuthService authService;
    public final EncryptionService encryptionService;
    public final SharedPreferencesRepository preferencesRepository;
    public final StringsRepository stringsRepository;

    /**
     * @param step The number that determines a distinct setup
     */
    public ConditionalResumeHandler(OnlineAuthenticationService oauthService,
                             AuthService authService, EncryptionService encryptionService,
                             SharedPreferencesRepository prefsRepository, SessionStore sessionStore,
                             StringsRepository stringsRepository, int step) {
        // The base constructor takes no strings repository, so stringsRepository is held only by
        // this class.
        super(oauthService, authService, encryptionService, prefsRepository, sessionStore);
        this.que = step;
        this.authService = authService;
        this.encryptionService = encryptionService;
        this.preferencesRepository = prefsRepository;
        this.stringsRepository = stringsRepository;
    }

    private void resumeStepZero() {}

    private void resumeStepOne() {}

    @Override
    public void onResume() {
        // Case 0 falls through into case 1, so both break without calling super.onResume.
        switch (que) {
            case 0:
            case 1:
                break;
            default:
                super.onResume();
        }
    }
}
