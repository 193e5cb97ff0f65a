package md;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;

import app.auth.BasePaymentPresenter;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the home-screen widget. The provider builds one per broadcast, fills the fields
 * below and starts the usage fetch; WidgetSuccessCallback and WidgetErrorCallback finish it.
 */
public final class WidgetPresenter {
    public final OnlineAuthenticationService onlineAuthenticationService;
    public final SharedPreferencesRepository preferencesRepository;
    public final EncryptionService encryptionService;
    public final AuthService authService;
    public final UsageService usageService;
    public CmsService cmsService;
    public final TempDataRepository accountRepository;
    public TempDataRepository tempDataRepository;
    public AuthService baseService;
    public BasePaymentPresenter requestHelper;
    public Object config;
    public FirebaseAnalytics firebaseAnalytics;
    public WidgetView widgetView;
    public final Scheduler scheduler = AndroidSchedulers.mainThread();
    public final CompositeSubscription disposables = new CompositeSubscription();

    public WidgetPresenter(OnlineAuthenticationService onlineAuthenticationService,
                           SharedPreferencesRepository preferencesRepository, EncryptionService encryptionService,
                           AuthService authService, UsageService usageService, CmsService cmsService,
                           TempDataRepository accountRepository) {
        this.onlineAuthenticationService = onlineAuthenticationService;
        this.preferencesRepository = preferencesRepository;
        this.encryptionService = encryptionService;
        this.authService = authService;
        this.usageService = usageService;
        this.cmsService = cmsService;
        this.accountRepository = accountRepository;
    }
}
