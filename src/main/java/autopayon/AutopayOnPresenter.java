package autopayon;

import analytics.AnalyticsTracker;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;

/**
 * With AutoPay on, a service change is paid with the AutoPay card or another card: the AutoPay
 * card's details and the account holder are loaded for the choice.
 */
public class AutopayOnPresenter extends BasePaymentPresenter {
    public AutopayOnView view;
    public AutopayOnView navigator;
    public TempDataRepository dataRepository;
    public final AnalyticsTracker reportingService;

    public AutopayOnPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                              PaymentsService paymentsService, EncryptionService encryptionService,
                              SharedPreferencesRepository sharedPreferencesRepository, AnalyticsTracker reportingService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, null);
        this.paymentsService = paymentsService;
        this.reportingService = reportingService;
    }

    public final void attachView(AutopayOnView view) {
        this.view = view;
        this.navigator = view;
        ((BasePaymentPresenter) this).view = (ActivityCallbacks) view;
    }
}
