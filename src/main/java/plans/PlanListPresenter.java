package plans;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.response.Shop.PlanResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.CompletionHandlerTransformer;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.feature.shop.plan.list.ActivityPlanList;

import rx.subscriptions.CompositeSubscription;
import session.SessionStore;

/** The legacy shop's plan list presenter: the shop's plans, kept in temp data once loaded. */
public class PlanListPresenter extends BasePaymentPresenter {
    public PlanListView planListView;
    public CmsService planCmsService;
    public ShopService shopService;
    public TempDataRepository planTempDataRepository;
    public CacheStore cacheStore;
    public NetworkUtils networkUtils;
    public final CompositeSubscription subscriptions;
    public final CompletionHandlerTransformer transformer;

    public PlanListPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                             EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                             SessionStore sessionStore, CmsService cmsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.cmsService = cmsService;
        this.subscriptions = disposables;
        this.transformer = modalTransformer;
    }

    public final void plansLoaded(PlanResponse response) {
        ((ActivityPlanList) planListView).hideProgress();
        planTempDataRepository.setShopAvailablePlans(response.getData());
        ((ActivityPlanList) planListView).showPlans(response.getData());
    }

    public final void plansFailed() {
        ((ActivityPlanList) planListView).hideProgress();
        planListView.messageUser("We couldn't load the plans. Please try again later.");
    }
}
