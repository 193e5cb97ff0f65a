package autopayenrollment;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.model.response.ApiResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;

/**
 * Turns AutoPay on (with the card and ZIP the card step kept, notices to the selected line) or off
 * through the self-service AutoPay calls; a call the server refuses shows its error and nothing
 * goes on.
 */
public class AutoPayEnrollmentPresenter extends BasePaymentPresenter {
    public static final String AUTOPAY_ERROR = "We could not update your Auto Pay. Please try again.";
    public CacheStore cacheStore;

    public AutoPayEnrollmentPresenter(OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository,
                                      TempDataRepository tempDataRepository, AuthService authService, EncryptionService encryptionService,
                                      PaymentsService paymentsService, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempDataRepository = tempDataRepository;
        this.paymentsService = paymentsService;
    }

    public AutoPayEnrollmentPresenter(OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository,
                                      TempDataRepository tempDataRepository, AuthService authService, CmsService cmsService,
                                      EncryptionService encryptionService, PaymentsService paymentsService, SessionStore sessionStore) {
        this(onlineAuthenticationService, sharedPreferencesRepository, tempDataRepository, authService, encryptionService, paymentsService, sessionStore);
        this.cmsService = cmsService;
    }

    public final void attachView(ActivityCallbacks view) {
        this.view = view;
    }

    /** Runs onCreated once the server has turned AutoPay on. */
    public final void createAutomaticPayment(Runnable onCreated) {
        CreditCard creditCard = tempDataRepository.getCreditCard();
        String zipCode = tempDataRepository.getString("zipCode");
        disposables.add(defaultTransformer.call(paymentsService.createAutomaticPayment(creditCard, zipCode, tempDataRepository.getSelectedCtn()))
                .subscribe(response -> done((ApiResponse) response, onCreated, true), error -> view.showErrorMessage(AUTOPAY_ERROR)));
    }

    /** Runs onDeleted once the server has turned AutoPay off. */
    public final void deleteAutomaticPayment(Runnable onDeleted) {
        disposables.add(defaultTransformer.call(paymentsService.deleteAutomaticPayment())
                .subscribe(response -> done((ApiResponse) response, onDeleted, false), error -> view.showErrorMessage(AUTOPAY_ERROR)));
    }

    public final void done(ApiResponse response, Runnable next, boolean autoPayOn) {
        if (response.succeeded()) {
            tempDataRepository.setAutoPayExists(autoPayOn);
            next.run();
        } else {
            view.showErrorMessage(AUTOPAY_ERROR);
        }
    }
}
