package autopayon;

import J5.PinCheckPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.info.PaymentAutoPayOnInformationActivity;

import java.util.Date;

/**
 * The payment's AutoPay information (AutoPay is on): the CMS business notifications of the screen
 * give its PIN note; continue takes the account PIN, checks it on the server (a wrong one is
 * refused), keeps it and goes on to the payment terms paying with AutoPay ("autoPayment" = "yes").
 */
public class PaymentAutoPayOnPresenter extends PinCheckPresenter {
    public static final String PIN_TOO_SHORT = "Enter your 4-digit account PIN.";
    public PaymentAutoPayOnView autoPayView;
    public final CmsService notificationsService;
    public TempDataRepository tempRepository;
    public CacheStore cacheStore;
    public boolean newAutoPayCard;
    public String formattedBillDate;
    public Date billDueDate;

    public PaymentAutoPayOnPresenter(OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository,
                                     AuthService authService, CmsService cmsService, EncryptionService encryptionService,
                                     PaymentsService paymentsService, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, paymentsService, null);
        this.notificationsService = cmsService;
    }

    /** Continue with the PIN typed. */
    public final void validatePin(String pin) {
        if (pin.length() < 4) {
            view.showErrorMessage(PIN_TOO_SHORT);
            return;
        }
        verifyPin(pin, () -> {
            tempDataRepository.setAccountPin(pin);
            tempDataRepository.setString("autoPayment", "yes");
            ((PaymentAutoPayOnInformationActivity) autoPayView).openPaymentTerms(sessionId, newAutoPayCard);
        });
    }
}
