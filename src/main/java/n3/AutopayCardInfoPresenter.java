package n3;

import analytics.AnalyticsTracker;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

/** The AutoPay host's card entry: the card typed is kept in autopayTempDataRepository for the terms step. */
public final class AutopayCardInfoPresenter extends BasePaymentPresenter {
    public final AnalyticsTracker configProvider;
    public TempDataRepository autopayTempDataRepository;
    public StringsRepository stringsRepository;
    public CmsService autopayCmsService;
    public CacheStore cacheStore;
    public AutopayCardInfoView cardInfoView;

    public AutopayCardInfoPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, AnalyticsTracker configProvider) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, null);
        this.configProvider = configProvider;
    }
}
