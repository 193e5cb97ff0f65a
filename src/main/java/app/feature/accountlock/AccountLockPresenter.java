/*
 * Presenter for the account lock verification sheet: it asks the account security API to resend a
 * SIM-swap passcode and hands the reply to a PasscodeCallback. That callback reads verifyView and
 * tempDataRepository back from this presenter. verifyView must be assigned before any request,
 * because this method and the callbacks dereference it without checks.
 */
package app.feature.accountlock;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.appaccountsecurity.model.property.AppAccountSecuritySimSwapLockRequest;
import com.cyvivik.acctmgt.data.network.appaccountsecurity.AppAccountSecurityService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.settings.account.lock.verify.AccountLockVerificationFragment;

import session.SessionStore;

/**
 * Account Lock presenter.
 */
public final class AccountLockPresenter extends BasePaymentPresenter {
    /**
     * Not set by the constructor, so it stays null until assigned; LockCallback and
     * PasscodeCallback both read it directly.
     */
    public AccountLockVerificationFragment verifyView;
    public final AppAccountSecurityService appAccountSecurityService;
    public final TempDataRepository tempDataRepository;


    public AccountLockPresenter(
            OnlineAuthenticationService onlineAuthenticationService,
            AuthService authService,
            EncryptionService encryptionService,
            SharedPreferencesRepository preferencesRepository,
            SessionStore sessionStore,
            AppAccountSecurityService appAccountSecurityService,
            TempDataRepository tempDataRepository
    ) {
        // The first five dependencies go to BasePaymentPresenter, which supplies
        // sharedPreferencesRepository and the error helpers that the callbacks call.
        super(onlineAuthenticationService, authService, encryptionService, preferencesRepository,
                sessionStore);

        this.appAccountSecurityService = appAccountSecurityService;
        this.tempDataRepository = tempDataRepository;
    }

    /**
     * The lock sheet's "Resend Verification Code": shows loading and asks for a new passcode;
     * PasscodeCallback hides loading and reports the result.
     */
    public final void resendSecureSimVerificationCode(AppAccountSecuritySimSwapLockRequest request) {
        verifyView.showLoading();
        // Sends a fixed client string and the token from getHaloToken() with the request. enqueue
        // returns at once, so loading stays visible until PasscodeCallback runs.
        appAccountSecurityService.getApi()
                .accountSecuritySendPasscode("myaccount-android", sharedPreferencesRepository.getHaloToken(), request)
                .enqueue(new PasscodeCallback(this));
    }
}
