/*
 * Presenter for the one-time payment confirmation screen. On start it logs a payment_success
 * screen event whose bundle holds success set to 1, the received amount as price and USD as the
 * currency. The amount is read with getFloat under the key amountReceived and stored as a double,
 * so a saved amount of 12.5 is logged as price 12.5.
 */
package app.payment3;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import android.os.Bundle;

import com.cyvivik.acctmgt.data.network.accountauth.AccountAuthService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.pay.credit.confirmation.OneTimePaymentConfirmationActivity;

public final class PaymentSuccessTracker extends BasePaymentPresenter {
    public final AccountAuthService accountAuthService;
    /**
     * Not set by the constructor; onStart calls it directly, so it must be assigned before onStart
     * runs.
     */
    public OneTimePaymentConfirmationActivity activity;
    public double amount;
    public final StringsRepository stringsRepository;
    public TempDataRepository tempDataRepository;

    public PaymentSuccessTracker(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore appConfig, StringsRepository stringsRepository, CmsService cmsService, TempDataRepository tempDataRepository, AccountAuthService accountAuthService) {
        // This superclass constructor also takes the CmsService, and cmsService is an inherited
        // field that is assigned again below.
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, appConfig, cmsService);
        this.accountAuthService = accountAuthService;
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
        this.cmsService = cmsService;
    }

    @Override
    public final void onStart() {
        double d = this.tempDataRepository.getFloat("amountReceived");
        Bundle bundle = new Bundle();
        // success is stored as a long with the value 1, not as a boolean.
        bundle.putLong("success", 1);
        bundle.putDouble("price", d);
        bundle.putString("currency", "USD");
        this.activity.logScreenEvent(bundle, "payment_success", "Confirmation");
    }
}
