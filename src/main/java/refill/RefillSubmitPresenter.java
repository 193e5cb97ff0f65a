/*
 * Adds to the shared payment presenter base the refill temp data, the top-up card service that
 * sends the redeem request, and the screen that requests report back to.
 */
package refill;

import app.auth.BasePaymentPresenter;

import session.SessionStore;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.topupcardsevice.TopUpCardService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.pay.refill.submit.PaymentsRefillSubmitActivity;

public final class RefillSubmitPresenter extends BasePaymentPresenter {
    /**
     * The constructor does not set this. It must be assigned before a submit tap, because the
     * click listener and RedeemRefillCallback call logScreenEvent, showProgress, hideProgress and
     * startActivity through it.
     */
    public PaymentsRefillSubmitActivity activity;
    public TempDataRepository tempDataRepository;
    public final TopUpCardService topUpCardService;

    /**
     * The first five dependencies go to BasePaymentPresenter, and only the temp data repository
     * and top-up service are kept here.
     */
    public RefillSubmitPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, TempDataRepository tempDataRepository, TopUpCardService topUpCardService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempDataRepository = tempDataRepository;
        this.topUpCardService = topUpCardService;
    }
}
