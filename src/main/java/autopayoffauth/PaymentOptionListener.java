package autopayoffauth;

import android.content.Intent;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.model.response.ApiResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.auth.PaymentAutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.feature.pay.credit.autopay.ctn.PaymentAutoPayOffCtnActivity;
import com.cyvivik.acctmgt.feature.pay.credit.review.PaymentReviewActivity;

/**
 * The payment's AutoPay authorization presenter. Accepting it ("autoPaymentStatus" = "yes"): on an
 * account of several lines the line that gets AutoPay's notices is chosen next; on a one-line
 * account AutoPay is turned on at once for the selected line with the payment's card and ZIP, and
 * the payment review follows ("autoPayment" = "yes").
 */
public class PaymentOptionListener extends BasePaymentPresenter {
    public PaymentAutoPayOffAuthorizationView authorizationView;
    public CmsService autoPayCmsService;
    public TempDataRepository autoPayTempDataRepository;
    public CacheStore cacheStore;

    public PaymentOptionListener(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                 EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                 SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
    }

    public final void authorizationAccepted() {
        PaymentAutoPayOffAuthorizationActivity screen = (PaymentAutoPayOffAuthorizationActivity) authorizationView;
        tempDataRepository.setString("autoPaymentStatus", "yes");
        if (tempDataRepository.getHashedAccountCtns() != null && tempDataRepository.getHashedAccountCtns().size() > 1) {
            Intent intent = new Intent(screen, PaymentAutoPayOffCtnActivity.class);
            if (screen.getIntent().getExtras() != null) {
                intent.putExtras(screen.getIntent().getExtras());
            }
            screen.startActivityWithTransition(2, intent);
            return;
        }
        disposables.add(defaultTransformer.call(paymentsService.createAutomaticPayment(tempDataRepository.getCreditCard(),
                tempDataRepository.getString("zipCode"), tempDataRepository.getSelectedCtn())).subscribe(response -> {
            if (((ApiResponse) response).succeeded()) {
                tempDataRepository.setString("autoPayment", "yes");
                Intent intent = new Intent(screen, PaymentReviewActivity.class);
                if (screen.getIntent().getExtras() != null) {
                    intent.putExtras(screen.getIntent().getExtras());
                }
                screen.startActivityWithTransition(2, intent);
            } else {
                authorizationView.showError();
            }
        }, error -> authorizationView.showError()));
    }
}
