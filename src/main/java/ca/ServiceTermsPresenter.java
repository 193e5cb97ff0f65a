package ca;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;

import session.SessionStore;

/** Terms of a service change: once accepted, the screen goes on to AutoPay or to the checkout review. */
public class ServiceTermsPresenter extends BasePaymentPresenter {
    public ServiceTermsView termsView;

    public ServiceTermsPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                 PaymentsService paymentsService, EncryptionService encryptionService,
                                 SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore,
                                 CmsService cmsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.paymentsService = paymentsService;
    }
}
