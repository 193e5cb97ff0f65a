package app.account.callback;

import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAppAlertProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsGeneralNotificationProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsMobileHotspotModalProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsNotice;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsReferAFriend;
import com.cyvivik.acctmgt.data.network.appaccountsummary.AppAccountSummaryService;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementService;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanService;
import com.cyvivik.acctmgt.data.network.datausage.DataUsageService;
import com.cyvivik.acctmgt.data.network.datausage.model.UsageSummaryRequest;
import com.cyvivik.acctmgt.data.network.dfflowadvisory.DfFlowAdvisoryService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.OnlineAvailableService;
import com.cyvivik.acctmgt.data.network.targetedoffer.TargetedOfferService;
import com.cyvivik.acctmgt.data.network.util.CompletionHandlerTransformer;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;

import app.auth.BasePaymentPresenter;
import callbacks.ApiCallback;
import app.schedulers.SchedulerHolder;
import session.SessionStore;
import app.signals.Observable2;
import threading.SchedulerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the overview screen. It loads CMS content, picks the active line (sessionId) and
 * starts the usage, balance, autopay and shop token requests.
 */
public final class OverviewPresenter extends BasePaymentPresenter {
    /**
     * int fields default to 0, so a new presenter starts with usageState and balanceState in this
     * state and the first load calls go out.
     */
    public static final int INITIAL_STATE = 0;
    public final UsageService usageService;
    public final CricketDatabase database;
    public final TempDataRepository tempData;
    public final CmsService cmsService;
    public final CustomerPlanService customerPlanService;
    public final TargetedOfferService targetedOfferService;
    public final AutoPayManagementService autoPayService;
    public final OnlineAvailableService onlineAvailableService;
    public final DataUsageService dataUsageService;
    public final AppAccountSummaryService accountSummaryService;
    public final DfFlowAdvisoryService dfFlowService;
    public CompletionHandlerTransformer cmsHandler;
    public CompletionHandlerTransformer alertHandler;
    public HomeActivityNew view;
    public int usageState;
    public int balanceState;

    public boolean forceReload = false;
    public String ctn = "";


    public OverviewPresenter(SharedPreferencesRepository sharedPreferencesRepository,
                      EncryptionService encryptionService, AuthService authService,
                      OnlineAuthenticationService onlineAuthenticationService, OnlineAvailableService onlineAvailableService,
                      SessionStore sessionStore,
                      CmsService cmsService, TempDataRepository tempDataRepository, CricketDatabase database, UsageService usageService,
                      DataUsageService dataUsageService, CustomerPlanService customerPlanService,
                      TargetedOfferService targetedOfferService, AppAccountSummaryService accountSummaryService, AutoPayManagementService autoPayService,
                      DfFlowAdvisoryService dfFlowAdvisoryService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);

        this.cmsService = cmsService;
        this.tempData = tempDataRepository;
        this.database = database;
        this.usageService = usageService;
        this.onlineAvailableService = onlineAvailableService;
        this.dataUsageService = dataUsageService;
        this.accountSummaryService = accountSummaryService;
        this.customerPlanService = customerPlanService;
        this.targetedOfferService = targetedOfferService;
        this.autoPayService = autoPayService;
        this.dfFlowService = dfFlowAdvisoryService;
    }

    public final void loadCmsData() {
        // Each call builds new handlers. overlayViewFactory is assigned twice, so afterwards it
        // holds the factory created with 1.
        cmsHandler = new CompletionHandlerTransformer<>(
                new HideDialogAction(this, 0),
                new HideDialogAction(this, 1),
                overlayViewFactory = new OverlayViewFactory(this, 0),
                SchedulerHolder.getInstance().computationScheduler,
                SchedulerFactory.create());
        alertHandler = new CompletionHandlerTransformer<>(
                new HideDialogAction(this, 2),
                new HideDialogAction(this, 3),
                overlayViewFactory = new OverlayViewFactory(this, 1),
                SchedulerHolder.getInstance().computationScheduler,
                SchedulerFactory.create());
        // All seven CMS requests below are composed with cmsHandler; alertHandler is only stored
        // here. Each subscription is added to disposables.
        disposables.add(((Observable2<HashMap<String, CloudCmsPromotionsResponse>>) cmsService.getCmsPromotions("cmsPromotions")
                .compose(cmsHandler))
                .subscribe(
                        result -> view.loadPromotionsCmsData(result),
                        this::handleCmsError));
        disposables.add(((Observable2<HashMap<String, CloudCmsGeneralNotificationProperty>>) cmsService.getGeneralNotification("generalNotification")
                .compose(cmsHandler)).subscribe(
                        this::generalNotificationHandler,
                        this::handleCmsError));
        disposables.add(((Observable2<HashMap<String, CloudCmsNotice>>) cmsService.getNoticeByKey("accountSummaryPromotionalNotice")
                .compose(cmsHandler))
                .subscribe(
                        this::noticeHandler,
                        this::handleCmsError));
        disposables.add(((Observable2<HashMap<String, CloudCmsReferAFriend>>) cmsService.getCmsReferAFriend("cmsReferAFriend")
                .compose(cmsHandler))
                .subscribe(
                        this::referafriendsHandler,
                        this::handleCmsError));
        disposables.add(((Observable2<HashMap<String, CloudCmsAddMoreDataProperty>>) cmsService.getCMSAddMoreData("addMoreData")
                .compose(cmsHandler))
                .subscribe(
                        this::cmsAddMoreDataHandler,
                        this::handleCmsError));
        disposables.add(((Observable2<HashMap<String, CloudCmsMobileHotspotModalProperty>>) cmsService.getCMSMobileHotspotModal("mobileHotspot")
                .compose(cmsHandler))
                .subscribe(
                        this::cmsMobileHotspotDataHandler,
                        this::handleCmsError));
        disposables.add(((Observable2<HashMap<String, CloudCmsAppAlertProperty>>) cmsService.getCmsAccountAlerts("accountSummary")
                .compose(cmsHandler)).subscribe(
                        this::accountAlertsHandler,
                        this::handleCmsError));
    }

    private void generalNotificationHandler(HashMap<String, CloudCmsGeneralNotificationProperty> generalNotificationProperty) {
        cmsService.showGeneralNotificationDialog(this.getView().getAppContext(), generalNotificationProperty);
    }

    private void noticeHandler(HashMap<String, CloudCmsNotice> promoNotice) {
        this.getView().loadPromoNoticeCms(promoNotice);
    }

    private void referafriendsHandler(HashMap<String, CloudCmsReferAFriend> referaFriend) {
        // Only the entry for keyLang is passed on. If the map lacks that key, HashMap.get returns
        // null and the view receives null.
        this.getView().handleReferAFriendCMS(referaFriend.get(keyLang));
    }

    private void accountAlertsHandler(HashMap<String, CloudCmsAppAlertProperty> cmsAlerts) {
        this.getView().loadAccountAlertsCms(cmsAlerts);
    }

    private void cmsAddMoreDataHandler(HashMap<String, CloudCmsAddMoreDataProperty> cmsAddMoreData) {
        this.getView().loadAddMoreDataDialogData(cmsAddMoreData.get(keyLang));
    }

    private void cmsMobileHotspotDataHandler(HashMap<String, CloudCmsMobileHotspotModalProperty> cmsMobileHotspotModal) {
        this.getView().loadMobileHotspotDialogData(cmsMobileHotspotModal.get(keyLang));
    }

    public final void handleAccountDetails(AppAccountDetails accountDetails) {
        tempData.setSubscriberList(accountDetails.getSubscriberDetailsList());
        // The line picked earlier wins. Otherwise the spinner favorite from preferences is used if
        // it matches a subscriber, else the first subscriber. An empty subscriber list makes
        // get(0) throw.
        if (tempData.getSelectedCtn() != null && !tempData.getSelectedCtn().isEmpty()) {
            sessionId = tempData.getSelectedCtn();
        } else {
            sessionId = accountDetails.getSubscriberDetailsList().get(0).getCtn();
            String favCtn = sharedPreferencesRepository.getCtnSpinnerFav();
            boolean found = false;
            //checks preferences for favorite CTN from spinner
            for (SubscriberDetails subscriberDetails : accountDetails.getSubscriberDetailsList()) {
                if (favCtn.equals(subscriberDetails.getCtn())) {
                    sessionId = subscriberDetails.getCtn();
                    found = true;
                    sessionId = subscriberDetails.getCtn();
                }
            }
            if (!found) {
                sessionId = accountDetails.getSubscriberDetailsList().get(0).getCtn();
            }
        }
        List<String> subscribers = new ArrayList<>();
        for (SubscriberDetails subscriberDetails : accountDetails.getSubscriberDetailsList()) {
            subscribers.add(subscriberDetails.getCtn());
        }
        // The chosen line is written back, so later calls take the first branch and keep the same
        // selection.
        tempData.setSelectedCtn(sessionId);
        // The shop CSRF token request is sent only after sessionId is settled.
        dfFlowService.getApi().generateShopCsrfToken(sharedPreferencesRepository.getHaloToken())
                .enqueue(new ApiCallback(this, 4));
    }

    /**
     * Static form taking the presenter explicitly. The autopay request uses the stored token, and
     * its result goes to BannerLambdas.
     */
    public static void loadAutoPayDetails(OverviewPresenter presenter) {
        presenter.autoPayService.getApi().getAutoBillPayDetails(presenter.sharedPreferencesRepository.getHaloToken())
                .enqueue(new BannerLambdas(presenter));
    }

    public final void loadUsageSummary() {
        // The request is sent only while usageState equals INITIAL_STATE. It asks for usage of the
        // line in sessionId.
        if (usageState == INITIAL_STATE) {
            dataUsageService.getApi().getUsageSummary("dalvizo-android", sharedPreferencesRepository.getHaloToken(),
                    new UsageSummaryRequest(sessionId)).enqueue(new ErrorHandler(this));
        }
    }

    public final void loadBalanceSummary() {
        // Like the usage load, the request is skipped once balanceState has left INITIAL_STATE.
        if (balanceState == INITIAL_STATE) {
            accountSummaryService.getApi().getBalanceSummary("dalvizo-android",
                            sharedPreferencesRepository.getHaloToken())
                    .enqueue(new ComposeClickHandler(this));
        }
    }

}
