package autopayoff;

import android.content.Intent;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.model.response.AccountDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.off.PaymentAutoPayOffActivity;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.pin.PaymentAutoPayOffPinActivity;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;
import com.cyvivik.acctmgt.feature.settings.autopay.HowAutoPayWorksActivity;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The AutoPay offer of a payment (AutoPay is off): with the agreement box ticked, review goes to
 * the PIN check when the account asks for its PIN (the home call's pin security "1"), else
 * straight to the AutoPay authorization; with it clear, straight to the payment review without
 * AutoPay ("autoPayment" = "no").
 */
public class PaymentAutoPayOffPresenter extends BasePaymentPresenter {
    public PaymentAutoPayOffView autoPayView;
    public Locale locale;
    public CmsService contentService;
    public StringsRepository stringsRepository;
    public TempDataRepository tempRepository;
    public CacheStore cacheStore;
    public Boolean newAutoPayCard;
    public Boolean enrollClicked;

    public PaymentAutoPayOffPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                      EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                      SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
    }

    /** The review button. */
    public final void review() {
        PaymentAutoPayOffActivity screen = (PaymentAutoPayOffActivity) autoPayView;
        if (!Boolean.TRUE.equals(enrollClicked)) {
            goToPaymentReview();
            return;
        }
        screen.reviewButton.setEnabled(false);
        disposables.add(defaultTransformer.call(authService.getHome()).subscribe(account -> {
            boolean askForPin = "1".equals(((AccountDetails) account).getPinSecurity());
            Intent intent = new Intent(screen, askForPin ? PaymentAutoPayOffPinActivity.class : PaymentAutoPayOffAuthorizationActivity.class);
            if (screen.getIntent().getExtras() != null) {
                intent.putExtras(screen.getIntent().getExtras());
            }
            intent.putExtra("newAutoPay", Boolean.TRUE.equals(newAutoPayCard));
            screen.startActivityWithTransition(2, intent);
        }, error -> {
            screen.reviewButton.setEnabled(true);
            view.showDefaultError();
        }));
    }

    /** The payment review without AutoPay. */
    public final void goToPaymentReview() {
        PaymentAutoPayOffActivity screen = (PaymentAutoPayOffActivity) autoPayView;
        tempRepository.setString("autoPayment", "no");
        Intent intent = new Intent(screen, PaymentReviewActivity.class);
        if (screen.getIntent().getExtras() != null) {
            intent.putExtras(screen.getIntent().getExtras());
        }
        screen.startActivityWithTransition(2, intent);
    }

    /**
     * How AutoPay works, with the account's monthly charge ("$90.00") and its bill cycle date (sent
     * as "MM/dd/yyyy HH:mm:ss", shown as "January 05, 2027"); a date that does not parse opens nothing.
     */
    public final void showHowAutoPayWorks() {
        PaymentAutoPayOffActivity screen = (PaymentAutoPayOffActivity) autoPayView;
        disposables.add(defaultTransformer.call(authService.getHome()).subscribe(account -> {
            AccountDetails details = (AccountDetails) account;
            try {
                Date billCycleDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH).parse(details.getBillCycleDate());
                Intent intent = new Intent(screen, HowAutoPayWorksActivity.class);
                intent.putExtra("mrc", NumberFormat.getCurrencyInstance(locale).format(details.getTotalMRC()));
                intent.putExtra("billCycleDate", new SimpleDateFormat("MMMM dd, yyyy", locale).format(billCycleDate));
                screen.startActivityWithTransition(1, intent);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }, error -> view.showDefaultError()));
    }
}
