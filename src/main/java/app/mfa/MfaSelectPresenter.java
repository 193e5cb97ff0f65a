/*
 * Holds the services the MFA number-selection step needs: the shared-preferences repository that
 * supplies the token, the customer MFA service used for the send-code call, and temporary data,
 * with the shared ones also passed to the base presenter.
 */
package app.mfa;

import app.auth.BasePaymentPresenter;

import session.SessionStore;

import com.cyvivik.acctmgt.data.network.customermfa.CustomerMfaService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.login.mfa.select.MfaSelectCtnActivity;

public final class MfaSelectPresenter extends BasePaymentPresenter {
    public final TempDataRepository tempRepository;
    public final CustomerMfaService customerMfaService;
    public final SharedPreferencesRepository sharedPrefsRepository;
    /**
     * Not set by the constructor; it must be assigned before a send-code click, because both the
     * click handler and SendOtpCallback call into it to show and hide progress and to navigate.
     */
    public MfaSelectCtnActivity activity;

    public MfaSelectPresenter(SharedPreferencesRepository sharedPrefsRepository, EncryptionService encryptionService, AuthService authService, OnlineAuthenticationService onlineAuthenticationService, TempDataRepository tempDataRepository, SessionStore sessionStore, CmsService cmsService, CustomerMfaService customerMfaService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPrefsRepository, sessionStore, cmsService);
        this.tempRepository = tempDataRepository;
        this.customerMfaService = customerMfaService;
        this.sharedPrefsRepository = sharedPrefsRepository;
    }
}
