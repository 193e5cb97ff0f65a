package autopayoffctn;

import android.content.Intent;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.model.response.ApiResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.ctn.PaymentAutoPayOffCtnActivity;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;

/**
 * The line that gets AutoPay's notices: the one the screen was given ("phoneNumber"), else the
 * selected line; it is shown, and continue turns AutoPay on for that line with the payment's card
 * and ZIP, then the payment review follows ("autoPayment" = "yes").
 */
public class PaymentAutoPayOffCtnPresenter extends BasePaymentPresenter {
    public PaymentAutoPayOffCtnView ctnView;
    public TempDataRepository autoPayTempDataRepository;
    public CacheStore cacheStore;
    public String ctn;

    public PaymentAutoPayOffCtnPresenter(OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository,
                                         AuthService authService, EncryptionService encryptionService, PaymentsService paymentsService,
                                         SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.paymentsService = paymentsService;
    }

    @Override
    public void onStart() {
        ctn = sessionId != null ? sessionId : tempDataRepository.getSelectedCtn();
        ((PaymentAutoPayOffCtnActivity) ctnView).titleText.setText(formatPhoneNumber(ctn));
    }

    public final void createAutoPay() {
        PaymentAutoPayOffCtnActivity screen = (PaymentAutoPayOffCtnActivity) ctnView;
        disposables.add(defaultTransformer.call(paymentsService.createAutomaticPayment(tempDataRepository.getCreditCard(),
                tempDataRepository.getString("zipCode"), ctn)).subscribe(response -> {
            if (((ApiResponse) response).succeeded()) {
                tempDataRepository.setString("autoPayment", "yes");
                Intent intent = new Intent(screen, PaymentReviewActivity.class);
                if (screen.getIntent().getExtras() != null) {
                    intent.putExtras(screen.getIntent().getExtras());
                }
                screen.startActivityWithTransition(2, intent);
            } else {
                ctnView.showError();
            }
        }, error -> ctnView.showError()));
    }
}
