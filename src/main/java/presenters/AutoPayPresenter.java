package presenters;

import analytics.AnalyticsTracker;
import app.auth.BasePaymentPresenter;
import notificationtabs.NotificationView;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

/**
 * Presenter shared by several screens; kind tells which screen built it (5: the notification
 * centre). The remaining base fields are assigned by the screen before attachView.
 */
public final class AutoPayPresenter extends BasePaymentPresenter {
    public final StringsRepository stringsRepository;
    public final AnalyticsTracker configProvider;
    public final int kind;

    public AutoPayPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, StringsRepository stringsRepository, AnalyticsTracker configProvider, TempDataRepository tempDataRepository, int kind) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, null);
        this.stringsRepository = stringsRepository;
        this.configProvider = configProvider;
        this.tempDataRepository = tempDataRepository;
        this.kind = kind;
    }

    public final void attachView(NotificationView view) {
        this.view = view;
    }
}
