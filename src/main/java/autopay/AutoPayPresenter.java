package autopay;

import android.view.View;

import app.auth.BasePaymentPresenter;
import autopaylanding.AutoPayLandingClickListener;
import session.SessionStore;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.AccountDetails;
import com.cyvivik.acctmgt.data.model.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.TokenResponse;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.feature.settings.autopay.landing.AutoPayLandingActivity;
import com.cyvivik.acctmgt.feature.shop.plan.compare.PlanCompareActivity;

import compare.PlanCompareView;

/**
 * The class that two screens import under this one name, so it serves both:
 * - the AutoPay settings screen: loads whether AutoPay is on (the self-service AutoPay details) and
 *   whether the account asks for its PIN (the home call's pin security, "1" = on), then sets the
 *   switch and the turn-off row. variant only picks the order in which the screen assigns the two
 *   view fields;
 * - the plan comparison screen: trades the session for a shop token and opens the shop's comparison
 *   chart with it; the chart answers through ComparisonChartWebViewInterface.
 */
public class AutoPayPresenter extends BasePaymentPresenter {
    public AutoPayPresenterView autoPayView;
    public CacheStore cacheStore;
    public int variant;
    public boolean userNeedsPinAuth;
    public static final String COMPARISON_CHART_PATH = "shop/plans/compare?token=";
    public PlanCompareView compareView;
    public ShopService shopService;
    public NetworkUtils networkUtils;

    public AutoPayPresenter(OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository,
                            TempDataRepository tempDataRepository, AuthService authService, CmsService cmsService,
                            EncryptionService encryptionService, PaymentsService paymentsService, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempDataRepository = tempDataRepository;
        this.cmsService = cmsService;
        this.paymentsService = paymentsService;
    }

    public AutoPayPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                            EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                            SessionStore sessionStore, CmsService cmsService, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
    }

    /** Asks for the AutoPay details, then the account's PIN security, and shows them. */
    public final void loadData() {
        disposables.add(defaultTransformer.call(paymentsService.getAutoPayDetails()).subscribe(details -> {
            AutoPayDetails autoPayDetails = (AutoPayDetails) details;
            boolean autoPayOn = Boolean.TRUE.equals(autoPayDetails.getAutoPayExists());
            tempDataRepository.setAutoPayExists(autoPayOn);
            disposables.add(defaultTransformer.call(authService.getHome()).subscribe(account -> {
                userNeedsPinAuth = "1".equals(((AccountDetails) account).getPinSecurity());
                showAutoPay(autoPayOn);
            }, error -> view.showDefaultError()));
        }, error -> view.showDefaultError()));
    }

    /** The switch shows the state (set before its listener, so setting it starts nothing). */
    public final void showAutoPay(boolean autoPayOn) {
        AutoPayLandingActivity screen = (AutoPayLandingActivity) autoPayView;
        screen.autoPayEnabled = autoPayOn;
        screen.autoPaySwitch.setOnCheckedChangeListener(null);
        screen.autoPaySwitch.setChecked(autoPayOn);
        screen.autoPaySwitch.setOnCheckedChangeListener(new AutoPayLandingClickListener(screen, 2));
        screen.turnOffRow.setVisibility(autoPayOn ? View.VISIBLE : View.GONE);
        autoPayView.setSwitchEnabled(true);
    }

    public final void setView(PlanCompareView compareView) {
        this.compareView = compareView;
        this.view = compareView;
        disposables.add(defaultTransformer.call(shopService.generateToken()).subscribe(result -> {
            PlanCompareActivity activity = (PlanCompareActivity) compareView;
            String token = ((TokenResponse) result).getData().getCsrfToken();
            activity.webView.loadUrl(activity.getString(R.string.web_base_url) + COMPARISON_CHART_PATH + token);
        }, error -> view.showDefaultError()));
    }
}
