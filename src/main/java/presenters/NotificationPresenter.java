package presenters;

import analytics.AnalyticsTracker;
import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

/**
 * Presenter of one notification's details sheet; the sheet binds the message itself, so this
 * only holds what the sheet hands it.
 */
public final class NotificationPresenter extends BasePaymentPresenter {
    public final StringsRepository stringsRepository;
    public AnalyticsTracker analytics;

    public NotificationPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, StringsRepository stringsRepository, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, null);
        this.stringsRepository = stringsRepository;
        this.tempDataRepository = tempDataRepository;
    }
}
