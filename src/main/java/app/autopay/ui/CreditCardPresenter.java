/*
 * Holds the dependencies of the card entry fragment: the auto pay management service, a back
 * reference to the fragment and the CTN chosen for the request. The other services go to
 * BasePaymentPresenter. UpdateCardCallback reads the fragment and the inherited temp repository
 * through this object.
 */
package app.autopay.ui;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.autopay.CreditCardFragment;

import session.SessionStore;

public final class CreditCardPresenter extends BasePaymentPresenter {
    public final AutoPayManagementService autoPayService;
    /**
     * Assigned outside the constructor; UpdateCardCallback dereferences it on every outcome, so it
     * must be set before a request is sent.
     */
    public CreditCardFragment fragment;
    /** CTN the card update request is sent for, copied from the temp repository on submit. */
    public String selectedCtn;

    public CreditCardPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, AutoPayManagementService autoPayManagementService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.autoPayService = autoPayManagementService;
    }

    public static final int DEFAULT_FLAG = 0;
}
