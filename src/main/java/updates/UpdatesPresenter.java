package updates;

import analytics.AnalyticsTracker;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

/**
 * Presenter of the updates tab of the notification centre; it listens on observedRepository, where the
 * account's cached content is kept.
 */
public final class UpdatesPresenter extends BasePaymentPresenter {
    public final AnalyticsTracker configProvider;
    public TempDataRepository observedRepository;

    public UpdatesPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, AnalyticsTracker configProvider) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, null);
        this.configProvider = configProvider;
    }
}
