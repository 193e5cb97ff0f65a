package u9;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;

import session.SessionStore;

/**
 * The line AutoPay is set up for with the service change's card: the selected line; an account
 * with more than one line may pick another one.
 */
public class AutoPayOffCtnPresenter extends BasePaymentPresenter {
    public AutoPayOffCtnView view;
    public StringsRepository stringsRepository;
    public TempDataRepository dataRepository;

    public AutoPayOffCtnPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                  PaymentsService paymentsService, EncryptionService encryptionService,
                                  SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.paymentsService = paymentsService;
    }

    public final void attachView(AutoPayOffCtnView view) {
        this.view = view;
        ((BasePaymentPresenter) this).view = (ActivityCallbacks) view;
    }

    @Override
    public void onStart() {
        String number = formatPhoneNumber(dataRepository.getSelectedCtn());
        if (dataRepository.getAccountDetails() != null && dataRepository.getAccountDetails().getSubscribers() != null
                && dataRepository.getAccountDetails().getSubscribers().size() > 1) {
            view.showSelectableCtn(number);
        } else {
            view.showFixedCtn(number);
        }
    }
}
