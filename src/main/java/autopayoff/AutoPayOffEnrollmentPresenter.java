package autopayoff;

import analytics.AnalyticsTracker;

import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

/**
 * Whether a service change's card also becomes the AutoPay card: checked, the checkout goes on
 * to the AutoPay authorization ("Next"); unchecked, straight to the review ("Review Payment").
 */
public class AutoPayOffEnrollmentPresenter extends BasePaymentPresenter {
    public AutoPayOffEnrollmentView view;
    public AutoPayOffEnrollmentView navigator;
    public TempDataRepository dataRepository;
    public StringsRepository stringsRepository;
    public final AnalyticsTracker reportingService;
    public final ErrorHandler errorHandler = new ErrorHandler(this);
    public boolean newAutoPayCard;
    public boolean autoPaySelected;

    public AutoPayOffEnrollmentPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                                         EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                                         CmsService cmsService, AnalyticsTracker reportingService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, null, cmsService);
        this.reportingService = reportingService;
    }

    public final void attachView(AutoPayOffEnrollmentView view) {
        this.view = view;
        this.navigator = view;
        ((BasePaymentPresenter) this).view = (ActivityCallbacks) view;
    }

    public final void onAutoPaySelected(boolean selected) {
        autoPaySelected = selected;
        view.setCheckoutButtonText(selected ? "Next" : "Review Payment");
        view.updateAutoPayTerms(dataRepository.getAutoPayExists(), selected);
        view.setCheckoutEnabled(true);
    }
}
