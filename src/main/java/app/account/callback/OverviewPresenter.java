/*
 * Drives the account home screen: refresh starts the CMS, balance, AutoPay and usage loads, and
 * separate callback classes feed the answers back into this presenter and its view. State is
 * shared through public fields. view receives the results, tempData caches them, usageState and
 * balanceState gate repeat requests, and sessionId holds the selected line. handleAccountDetails
 * chooses that line; if the upgrade offers arrived first, it restarts the AutoPay load so the
 * offers are requested again after the account details. view must be set before answers arrive,
 * because the CMS handlers here call it without a null check.
 */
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
import app.callback.TaggedCallbackHandler;
import app.schedulers.SchedulerHolder;
import session.SessionStore;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * sessionId, disposables and sharedPreferencesRepository are inherited from BasePaymentPresenter.
 */
public final class OverviewPresenter extends BasePaymentPresenter {
    /**
     * Value of usageState and balanceState at which loadUsageSummary and loadBalanceSummary still
     * send their request; any other value makes them return without a call.
     */
    public static final int INITIAL_STATE = 0;
    public final UsageService usageService;
    public final CricketDatabase database;
    public final TempDataRepository tempData;
    public final CmsService cmsService;
    public final CustomerPlanService customerPlanService;
    public final TargetedOfferService targetedOfferService;
    /**
     * Each service is reached through getApi(), and its calls are enqueued with a callback instead
     * of being run synchronously.
     */
    public final AutoPayManagementService autoPayService;
    public final OnlineAvailableService onlineAvailableService;
    public final DataUsageService dataUsageService;
    public final AppAccountSummaryService accountSummaryService;
    public final DfFlowAdvisoryService dfFlowService;
    /**
     * Rebuilt on every loadCmsData call; it wires LoadingCounterAction kinds 0 and 1 and
     * PendingRequestSubscriber kind 0 around each CMS request.
     */
    public CompletionHandlerTransformer cmsHandler;
    public CompletionHandlerTransformer alertHandler;
    /**
     * Set by the activity; CtnFeaturesCallback checks it for null, but the handlers in this class
     * call it directly.
     */
    public HomeActivityNew view;
    public PendingRequestSubscriber overlayViewFactory;
    /**
     * Both start at INITIAL_STATE because int fields default to 0; nothing in this class changes
     * them.
     */
    public int usageState;
    public int balanceState;
    /** The upgrade offers' answer came before the account details (PrivateOfferCallback). */
    public boolean offersBeforeAccountDetails;

    /**
     * Read by the callbacks when they repopulate the overview and usage fragments; ctn starts
     * empty.
     */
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
        // The base class receives the shared auth, encryption, preferences, session and CMS
        // dependencies; cmsService is also kept here.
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

    /**
     * Starts (or repeats) the home loads: CMS content, the balance (then the account details), the
     * AutoPay status (then the upgrade offers, whose answer builds the home pager) and the usage of
     * the selected line. HomeActivityNew calls it when it opens and from its refresh button.
     */
    public final void refresh() {
        // The four loads are enqueued independently, so their answers may arrive in any order;
        // offersBeforeAccountDetails covers one such order.
        loadCmsData();
        loadBalanceSummary();
        loadAutoPayDetails(this);
        loadUsageSummary();
    }

    public final void loadCmsData() {
        // Each call builds new handlers. overlayViewFactory is assigned twice, so afterwards it
        // holds the error handler created with 1.
        cmsHandler = new CompletionHandlerTransformer<>(
                new LoadingCounterAction(this, 0),
                new LoadingCounterAction(this, 1),
                overlayViewFactory = new PendingRequestSubscriber(this, 0),
                SchedulerHolder.getInstance().computationScheduler,
                AndroidSchedulers.mainThread());
        alertHandler = new CompletionHandlerTransformer<>(
                new LoadingCounterAction(this, 2),
                new LoadingCounterAction(this, 3),
                overlayViewFactory = new PendingRequestSubscriber(this, 1),
                SchedulerHolder.getInstance().computationScheduler,
                AndroidSchedulers.mainThread());
        // All seven CMS requests below are composed with cmsHandler; alertHandler carries the
        // overview's loads for a chosen line (OverviewFragment), and when they are done the usage
        // summary of that line is requested. Each subscription is added to disposables. An error
        // goes to the CloudCmsCallback error kind of that request (the odd kind after the one that
        // stores the same answer).
        disposables.add(((Observable<HashMap<String, CloudCmsPromotionsResponse>>) cmsService.getCmsPromotions("cmsPromotions")
                .compose(cmsHandler))
                .subscribe(
                        result -> view.loadPromotionsCmsData(result),
                        new CloudCmsCallback(this, 11)));
        disposables.add(((Observable<HashMap<String, CloudCmsGeneralNotificationProperty>>) cmsService.getGeneralNotification("generalNotification")
                .compose(cmsHandler)).subscribe(
                        this::generalNotificationHandler,
                        new CloudCmsCallback(this, 9)));
        disposables.add(((Observable<HashMap<String, CloudCmsNotice>>) cmsService.getNoticeByKey("accountSummaryPromotionalNotice")
                .compose(cmsHandler))
                .subscribe(
                        this::noticeHandler,
                        new CloudCmsCallback(this, 1)));
        disposables.add(((Observable<HashMap<String, CloudCmsReferAFriend>>) cmsService.getCmsReferAFriend("cmsReferAFriend")
                .compose(cmsHandler))
                .subscribe(
                        this::referafriendsHandler,
                        new CloudCmsCallback(this, 5)));
        disposables.add(((Observable<HashMap<String, CloudCmsAddMoreDataProperty>>) cmsService.getCMSAddMoreData("addMoreData")
                .compose(cmsHandler))
                .subscribe(
                        this::cmsAddMoreDataHandler,
                        new CloudCmsCallback(this, 13)));
        disposables.add(((Observable<HashMap<String, CloudCmsMobileHotspotModalProperty>>) cmsService.getCMSMobileHotspotModal("mobileHotspot")
                .compose(cmsHandler))
                .subscribe(
                        this::cmsMobileHotspotDataHandler,
                        new CloudCmsCallback(this, 3)));
        disposables.add(((Observable<HashMap<String, CloudCmsAppAlertProperty>>) cmsService.getCmsAccountAlerts("accountSummary")
                .compose(cmsHandler)).subscribe(
                        this::accountAlertsHandler,
                        new CloudCmsCallback(this, 7)));
    }

    /** The general notification is kept in tempData (as CloudCmsCallback kind 8 does). */
    private void generalNotificationHandler(HashMap<String, CloudCmsGeneralNotificationProperty> generalNotificationProperty) {
        tempData.setGeneralNotification(generalNotificationProperty);
    }

    private void noticeHandler(HashMap<String, CloudCmsNotice> promoNotice) {
        // Passes the whole notice map to the view without checking it or the view.
        this.view.loadPromoNoticeCms(promoNotice);
    }

    private void referafriendsHandler(HashMap<String, CloudCmsReferAFriend> referaFriend) {
        // Only the "referAFriend" entry is passed on. If the map lacks that key, HashMap.get returns
        // null and the view receives null.
        this.view.handleReferAFriendCMS(referaFriend.get("referAFriend"));
    }

    private void accountAlertsHandler(HashMap<String, CloudCmsAppAlertProperty> cmsAlerts) {
        this.view.loadAccountAlertsCms(cmsAlerts);
    }

    private void cmsAddMoreDataHandler(HashMap<String, CloudCmsAddMoreDataProperty> cmsAddMoreData) {
        // Passes on only the "addMoreData" entry, or null when the map has no such key.
        this.view.loadAddMoreDataDialogData(cmsAddMoreData.get("addMoreData"));
    }

    private void cmsMobileHotspotDataHandler(HashMap<String, CloudCmsMobileHotspotModalProperty> cmsMobileHotspotModal) {
        this.view.loadMobileHotspotDialogData(cmsMobileHotspotModal.get("mobileHotspot"));
    }

    /**
     * Stores the subscriber list, then picks the selected line into sessionId. A ctn already
     * selected in tempData wins; otherwise the favourite ctn from preferences is used if it is in
     * the list; otherwise the first subscriber is used. For example, with lines A, B, C and
     * favourite B, sessionId becomes B; with favourite D it becomes A. When no ctn is already
     * selected, the list must be non-empty because get(0) is called. The stored favourite must
     * also be non-null, because equals is called on it.
     */
    public final void handleAccountDetails(AppAccountDetails accountDetails) {
        tempData.setSubscriberList(accountDetails.getSubscriberDetailsList());
        if (tempData.getSelectedCtn() != null && !tempData.getSelectedCtn().isEmpty()) {
            // sessionId is the inherited field that the usage request also reads.
            sessionId = tempData.getSelectedCtn();
        } else {
            sessionId = accountDetails.getSubscriberDetailsList().get(0).getCtn();
            String favCtn = sharedPreferencesRepository.getCtnSpinnerFav();
            boolean found = false;
            //checks preferences for favorite CTN from spinner
            for (SubscriberDetails subscriberDetails : accountDetails.getSubscriberDetailsList()) {
                // Every subscriber is checked; a match sets found, and the loop does not stop
                // early.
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
        // Storing the choice makes later calls take the first branch and keep this line.
        tempData.setSelectedCtn(sessionId);
        // Requests the shop CSRF token with the stored token; TaggedCallbackHandler kind 4 handles
        // the answer, and showError covers its refusal.
        dfFlowService.getApi().generateShopCsrfToken(sharedPreferencesRepository.getHaloToken())
                .enqueue((retrofit2.Callback) new TaggedCallbackHandler(this, 4));
        // The flag is cleared first so this restart happens only once per early offers answer.
        // Loading AutoPay again leads to the offers request now that a line is selected.
        if (offersBeforeAccountDetails) {
            offersBeforeAccountDetails = false;
            loadAutoPayDetails(this);
        }
    }

    /**
     * The add-a-line advisory could not be loaded (shop token refused, TaggedCallbackHandler kind
     * 4): the loading indicator goes and the default error shows.
     */
    public static void showError(OverviewPresenter presenter) {
        presenter.view.hideLoading();
        presenter.view.showDefaultError();
    }

    /**
     * The add-a-line advisory answer has been handled (TaskDispatcher stores it in tempData first):
     * the loading indicator goes.
     */
    public static void onAdvisoryLoaded(OverviewPresenter presenter) {
        presenter.view.hideLoading();
    }

    /**
     * Static form taking the presenter explicitly. The autopay request uses the stored token, and
     * its result goes to AutoPayStatusCallback.
     */
    public static void loadAutoPayDetails(OverviewPresenter presenter) {
        // Called from refresh and from handleAccountDetails; each call enqueues a new request with
        // a new AutoPayStatusCallback.
        presenter.autoPayService.getApi().getAutoBillPayDetails(presenter.sharedPreferencesRepository.getHaloToken())
                .enqueue(new AutoPayStatusCallback(presenter));
    }

    public final void loadUsageSummary() {
        if (usageState == INITIAL_STATE) {
            // Asks for the usage of sessionId. On a first refresh that line may not yet be chosen,
            // because handleAccountDetails runs only later, after the balance answer.
            dataUsageService.getApi().getUsageSummary("dalvizo-android", sharedPreferencesRepository.getHaloToken(),
                    new UsageSummaryRequest(sessionId)).enqueue(new UsageSummaryCallback(this));
        }
    }

    public final void loadBalanceSummary() {
        if (balanceState == INITIAL_STATE) {
            // Sent only in INITIAL_STATE; BalanceSummaryCallback takes the answer, which per
            // refresh leads on to the account details.
            accountSummaryService.getApi().getBalanceSummary("dalvizo-android",
                            sharedPreferencesRepository.getHaloToken())
                    .enqueue(new BalanceSummaryCallback(this));
        }
    }

}
