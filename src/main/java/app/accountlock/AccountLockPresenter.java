/*
 * Presenter for the account lock screen, adding to BasePaymentPresenter the two services the lock
 * flow needs. The callbacks and listeners in this package reach the screen through the activity
 * field and read the selected line from tempDataRepository. They call appAccountSecurityService
 * for the lock and passcode requests.
 */
package app.accountlock;

import app.auth.BasePaymentPresenter;

import session.SessionStore;

import com.cyvivik.acctmgt.data.network.appaccountsecurity.AppAccountSecurityService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.settings.account.lock.AccountLockActivity;

public final class AccountLockPresenter extends BasePaymentPresenter {
    /**
     * Not set by the constructor and not final: it must be assigned before any callback or
     * listener here runs, since each one dereferences it.
     */
    public AccountLockActivity activity;
    public final AppAccountSecurityService appAccountSecurityService;
    public final TempDataRepository tempDataRepository;

    public AccountLockPresenter(final SharedPreferencesRepository sharedPreferencesRepository, final EncryptionService encryptionService, final AuthService authService, final OnlineAuthenticationService onlineAuthenticationService, final AppAccountSecurityService appAccountSecurityService, final TempDataRepository tempDataRepository, final SessionStore sessionStore, final CmsService cmsService) {
        // The six shared dependencies go to the base class. The dialog listener later reads
        // sharedPreferencesRepository from there.
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.appAccountSecurityService = appAccountSecurityService;
    }
}
