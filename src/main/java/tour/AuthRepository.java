/*
 * Presenter subclass that passes its authentication, encryption, preference and session services
 * up to BasePaymentPresenter and keeps an integer mode fixed at construction. The two constructors
 * differ in which base constructor they call and in where the mode comes from.
 */
package tour;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import session.SessionStore;

public final class AuthRepository extends BasePaymentPresenter {
    /**
     * Assigned exactly once in each constructor and final, so it cannot change for the object's
     * lifetime.
     */
    public final int mode;

    public AuthRepository(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, int mode) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.mode = mode;
    }

    private final void noOp() {
    }

    @Override // app.auth.BasePaymentPresenter
    public void onStart() {
        int i = this.mode;
    }

    /**
     * Calls the base constructor overload that also takes the CMS service and fixes mode at 1,
     * whereas the other constructor takes mode from its caller and passes no CMS service.
     */
    public AuthRepository(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, CmsService cmsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.mode = 1;
    }
}
