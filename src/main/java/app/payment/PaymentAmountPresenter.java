package app.payment;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.feature.pay.credit.amount.InsufficientPaymentAmountActivity;

import java.util.Locale;

/**
 * Presenter for the insufficient-payment screen. The activity and tempData are not set here and
 * stay null until assigned; the click listener reads both directly, so both must be set before a
 * submit click.
 */
public final class PaymentAmountPresenter extends BasePaymentPresenter {
    public InsufficientPaymentAmountActivity activity;
    public float paymentAmount;
    public final PaymentsService payments;
    public TempDataRepository tempData;
    public final Locale usLocale2;

    public PaymentAmountPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, PaymentsService paymentsService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.usLocale2 = new Locale("en", "US");
        this.payments = paymentsService;
    }
}
