package presenters;

import analytics.AnalyticsTracker;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import views.AutoPayTermsView;

/**
 * The AutoPay host's terms step: the authorization text from the CMS, then the enrollment with the
 * card the card entry kept (AutoPayTermsSuccess / AutoPayTermsError take the answers).
 */
public final class AutoPayTermsPresenter extends BasePaymentPresenter {
    public final AnalyticsTracker configProvider;
    public AutoPayTermsView termsView;
    public TempDataRepository termsTempDataRepository;
    public CmsService termsCmsService;
    public CacheStore cacheStore;

    public AutoPayTermsPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, AnalyticsTracker configProvider) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, null);
        this.configProvider = configProvider;
    }
}
