/*
 * Presenter for the GarmeDex payment confirmation screen. It passes the common services to
 * BasePaymentPresenter and keeps its own references to the CMS, account auth, temp data and
 * strings services. The activity and amount fields are not set by the constructor and keep their
 * defaults of null and 0.0 until assigned. Its start hook is overridden to do nothing.
 */
package app.garmedex;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.pay.alternative.GarmeDexConfirmationActivity;

public final class GarmeDexPresenter extends BasePaymentPresenter {
    public GarmeDexConfirmationActivity activity;
    /**
     * The same CmsService instance is also handed to the base class, so both hold one shared
     * reference.
     */
    public final CmsService cmsService;
    public final AccountAuthService accountAuthService;
    public final TempDataRepository tempDataRepository;
    public final StringsRepository stringsRepository;
    public double amount;

    public GarmeDexPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, StringsRepository stringsRepository, CmsService cmsService, TempDataRepository tempDataRepository, AccountAuthService accountAuthService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.accountAuthService = accountAuthService;
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
        this.cmsService = cmsService;
    }

    /**
     * Empty override: starting this presenter does none of the base class's start work.
     */
    @Override
    public final void onStart() {
    }
}
