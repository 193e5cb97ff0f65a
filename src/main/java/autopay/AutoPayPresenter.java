package autopay;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.TokenResponse;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.feature.shop.plan.compare.PlanCompareActivity;

import compare.PlanCompareView;
import session.SessionStore;

/**
 * The plan comparison screen's presenter: trades the session for a shop token and opens the
 * shop's comparison chart with it; the chart answers through ComparisonChartWebViewInterface.
 */
public class AutoPayPresenter extends BasePaymentPresenter {
    public static final String COMPARISON_CHART_PATH = "shop/plans/compare?token=";
    public PlanCompareView compareView;
    public ShopService shopService;
    public CacheStore cacheStore;
    public NetworkUtils networkUtils;

    public AutoPayPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                            EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                            SessionStore sessionStore, CmsService cmsService, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.cmsService = cmsService;
        this.tempDataRepository = tempDataRepository;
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
