/*
 * Shows the account overview for one selected phone line as a column of cards inside one
 * container. onCreateView must run first: it pulls every dependency from the application's
 * component, builds an OverviewPresenter by hand, links presenter and fragment both ways and
 * inflates the layout the other methods fill. Choosing a line stores its number in the presenter's
 * temp data, shows a skeleton and has the host activity's presenter reload plan add-ons, CMS
 * content and eligibility. loadCards rebuilds the billing, data and line cards from the
 * repository. Card callbacks lead to the plan, feature and upgrade screens, modals, the browser,
 * or a Google Pay sheet for the balance due.
 */
package com.cyvivik.acctmgt.feature.overview;

import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;

import rx.Observable;

import app.account.callback.AccountSubscriber;
import app.account.callback.CloudCmsCallback;
import app.account.callback.PlanAddonsCallback;
import app.account.callback.SubscriberPlanAddonsCallback;

import cards.ServiceChangeTracker;
import cards.CardPresenter;

import analytics.AnalyticsTracker;

import rx.subscriptions.CompositeSubscription;

import com.cyvivik.acctmgt.data.network.util.CompletionHandlerTransformer;

import dependency.DependencyProvider;

import session.SessionStore;

import app.di2.ViewModelComponent;

import app.payments.GooglePayHelper;

import com.faltenreich.skeletonlayout.SkeletonLayout;

import overview.OverviewContract;
import overview.OverviewPresenter;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.google.android.gms.internal.mlkit_vision_barcode.WebRedirectUrls;
import com.google.common.base.Optional;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.model.response.AccountEligibility;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFutureDatedChangesProperty;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.model.swagger.DeviceInfoDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanService;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummaryRequest;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.cardview.NoticeCardView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.BalanceSummary;
import com.cyvivik.acctmgt.data.model.response.util.LimitedService;
import com.cyvivik.acctmgt.feature.overview.views.BillingLayout;
import com.cyvivik.acctmgt.feature.overview.views.UsageLayout;
import com.cyvivik.acctmgt.feature.overview.views.LineDetailCardView;
import com.cyvivik.acctmgt.data.model.response.util.Service;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.DeviceDetails;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.AddOnType;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.AddonSoc;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummary;
import cardactions.CardActionListener;
import com.cyvivik.acctmgt.feature.overview.views.CtnSpinnerLayout;
import com.google.android.gms.internal.mlkit_vision_barcode.ServiceDateFormat;
import com.cyvivik.acctmgt.feature.overview.views.OverviewFeatureList;
import com.cyvivik.acctmgt.feature.overview.views.OverviewSkeleton;
import com.cyvivik.acctmgt.feature.overview.views.QuickActionView;
import com.cyvivik.acctmgt.feature.overview.views.device.DeviceInfoCardView;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;
import com.cyvivik.acctmgt.feature.usage.LineUsageFragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Overview page with notice and device cards.
 */
public class OverviewFragment extends BaseFragment implements OverviewContract,
        CardPresenter, ServiceChangeTracker, AdapterView.OnItemSelectedListener, CardActionListener {

    public OverviewFeatureList featureList;
    public QuickActionView quickActionView;
    public boolean isFirstLoad = true;
    /**
     * Assigned in onCreateView; every navigation and line-selection path reads it, so none of them
     * may run before the view is created.
     */
    public OverviewPresenter overviewPresenter;
    /**
     * Built from the host activity in onCreateView and used only by showBalanceDialog to load
     * payment data.
     */
    public PaymentsClient paymentsClient;
    /**
     * loadCards reads the selected line from this repository, while onItemSelected writes it
     * through the presenter's repository, so both must be the same store for a new selection to
     * show.
     */
    public  TempDataRepository tempRepository;
    public  SharedPreferencesRepository preferencesRepository;
    /**
     * Cleared by both onItemSelected and loadCards before refilling, so cards never pile up across
     * line switches.
     */
    public  LinearLayout cardContainer;
    /**
     * onStart and refresh skip their work while this is null, but onItemSelected uses it without a
     * check.
     */
    public  CtnSpinnerLayout ctnSpinnerLayout;
    public StringsRepository stringsRepository;
    public LinearLayout headerLayout;
    public SkeletonLayout loadingView;
    public View rootView;

    @Override
    public void onContentReady() {
    }

    /**
     * Builds the device-upgrade web address, wraps it in a signed-in redirect carrying the current
     * access token, and opens the result through the presenter's fragment.
     */
    public void openUpgradePage(){
        OverviewPresenter presenter = overviewPresenter;
        // The upgrade path from strings gets fixed path and query segments plus an already
        // URL-encoded campaign query; the whole address is URL-encoded again when passed as the
        // next-path value.
        String websiteAppEndpoint = presenter.stringsRepository.getStringById(R.string.website_device_upgrade_path)
                + "restservices/accountauth/v1/authtokens/halo" + "&response_mode=form_post" + "&nonce=mtrx-prepaid-phones/smartphones.html?" + WebRedirectUrls.urlEncode("utm_source=exampleApp&utm_medium=buttonClick&utm_campaign=upgrade");
        StringsRepository presenterStrings = presenter.stringsRepository;
        String redirectInitUrl = presenterStrings.getStringById(R.string.url_subdomain_redirect_init);
        TempDataRepository presenterTempData = presenter.tempDataRepository;
        WebRedirectUrls.signedInRedirect(redirectInitUrl, presenterTempData.getAccessToken(), presenterStrings.getStringById(R.string.url_parameter_redirect_url), presenterStrings.getStringById(R.string.url_parameter_next_path), WebRedirectUrls.urlEncode(websiteAppEndpoint));
        // This is this fragment, because onCreateView sets the presenter's overviewFragment to it.
        BaseFragment targetFragment = presenter.overviewFragment;
        String authUrl = WebRedirectUrls.signedInRedirect(presenterStrings.getStringById( R.string.url_subdomain_redirect_init), presenterTempData.getAccessToken(), presenterStrings.getStringById( R.string.url_parameter_redirect_url), presenterStrings.getStringById(R.string.url_parameter_next_path), WebRedirectUrls.urlEncode(websiteAppEndpoint));
        presenterStrings.getStringById(R.string.website_device_upgrade_path);
        targetFragment.openUrl(authUrl);

    }
    /**
     * Hands the address to whatever app handles ACTION_VIEW for it, started with the
     * ANIMATION_OPEN_URL transition code.
     */
    public void openUrlInBrowser(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        startActivityWithTransition(ANIMATION_OPEN_URL, browserIntent);
    }

    /**
     * Codes passed to startActivityWithTransition; the feature code is also used for every intent
     * launched from onNoticeIntent.
     */
    private static int LAUNCH_FEATURES_SERVICE = 2;;
    private static int LAUNCH_PLANS_SERVICE = 2;

    private static int ANIMATION_OPEN_URL = 0x6;

    /**
     * The boolean extra tells FeaturesActivity it was entered from the overview's service-change
     * flow; openPlans does the same for PlansActivity.
     */
    public void openFeatures(){
        Intent intent = new Intent(activity, FeaturesActivity.class);
        intent.putExtra("initServiceChangeFlowFeatures", true);
        startActivityWithTransition(LAUNCH_FEATURES_SERVICE, intent);

    }
    public void openPlans(){
        Intent intent = new Intent(activity, PlansActivity.class);
        intent.putExtra("initServiceChangeFlowPlans", true);
        startActivityWithTransition(LAUNCH_PLANS_SERVICE, intent);
    }

    /**
     * Does nothing once the fragment is detached. A notice type of "none" adds a plain device
     * card; any other type builds a NoticeCardView (two buttons, month index 0) and passes it into
     * the device card, so one view is added either way. cardNoticeType must not be null, since
     * equals is called on it.
     */
    public void addDeviceInfoCard(DeviceInfoDetails deviceInfoDetails,

                                       String cardNoticeType, String title,
                                       String firstButtonLabel, String secondButtonLabel,
                                       String thirdButtonLabel, final Intent fourthButtonIntent) {


Activity activity = getActivity();

if(activity == null) return;

if(cardNoticeType.equals("none")){
    DeviceInfoCardView deviceInfoCardView = new DeviceInfoCardView(
            this.activity, this, getActivity(), deviceInfoDetails, null, false, false);
    cardContainer.addView(deviceInfoCardView);
}else {

    NoticeCardView noticeCardView = new NoticeCardView(this.activity, this, cardNoticeType, title,
            firstButtonLabel, secondButtonLabel, false, 0, thirdButtonLabel, fourthButtonIntent
            , preferencesRepository);
    DeviceInfoCardView deviceInfoCardView = new DeviceInfoCardView(
            this.activity, this, getActivity(), deviceInfoDetails, noticeCardView, false, false);
    cardContainer.addView(deviceInfoCardView);

}



}
        /**
         * Appends a standalone notice card. Unlike addDeviceInfoCard it does not check that the
         * fragment is attached, so it relies on activity and cardContainer already being set.
         */
        public void addNoticeCard(final String cardNoticeType, String title,
 String firstButtonLabel, String secondButtonLabel, boolean isOneButton, int dateMonthIndex,
 String thirdButtonLabel, final Intent fourthButtonIntent) {
        NoticeCardView noticeCardView = new NoticeCardView(this.activity, this, cardNoticeType, title,
        firstButtonLabel, secondButtonLabel, isOneButton, dateMonthIndex, thirdButtonLabel, fourthButtonIntent
        , preferencesRepository);
        cardContainer.addView(noticeCardView);
        }




    /**
     * Fills the base-class dependency fields, builds and wires the presenter, inflates the layout,
     * and keeps references to the container, header, skeleton and payments client. Any method that
     * touches those fields must wait until this has run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        ViewModelComponent viewModelComponent = CricketApplication.component;
        tempDataRepository = viewModelComponent.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = viewModelComponent.sharedPreferencesRepositoryProvider.get();
        ;
        firebaseAnalytics = viewModelComponent.firebaseAnalyticsProvider.get();
dataHolder = viewModelComponent.analyticsTrackerProvider.get();
        // The strings repository is wrapped lazily here, unlike the other base fields, which are
        // taken from their providers at once.
        strings = DependencyProvider.lazy(viewModelComponent.stringsRepositoryProvider);

        AuthService authServiceProvider = viewModelComponent.authServiceProvider.get();
        OnlineAuthenticationService onlineAuthenticationServiceProvider = viewModelComponent.onlineAuthenticationServiceProvider.get();
        EncryptionService encryptionServiceProvider = viewModelComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesProvider = viewModelComponent.sharedPreferencesRepositoryProvider.get();
        AnalyticsTracker analyticsTrackerProvider = viewModelComponent.analyticsTrackerProvider.get();;
        SessionStore sessionStoreProvider = viewModelComponent.sessionStoreProvider.get();
        TempDataRepository tempDataRepositoryProvider = viewModelComponent.tempDataRepositoryProvider.get();
        StringsRepository stringProvider = viewModelComponent.stringsRepositoryProvider.get();
        CmsService cmsServiceProvider = viewModelComponent.cmsServiceProvider.get();
        UsageService usageServiceProvider = (UsageService) viewModelComponent.usageServiceProvider.get();
        // The constructor takes ten services; the rest are set as fields below, and
        // tempDataRepository is replaced by another provider result right after construction.
        OverviewPresenter overviewPresenter = new OverviewPresenter(authServiceProvider, onlineAuthenticationServiceProvider, encryptionServiceProvider, sharedPreferencesProvider, analyticsTrackerProvider, sessionStoreProvider, tempDataRepositoryProvider, stringProvider, cmsServiceProvider, usageServiceProvider);
        TempDataRepository presenterTempData = viewModelComponent.tempDataRepositoryProvider.get();
        overviewPresenter.tempDataRepository = presenterTempData;
        overviewPresenter.cmsService = viewModelComponent.cmsServiceProvider.get();
        overviewPresenter.paymentsService = viewModelComponent.paymentsServiceProvider.get();
        overviewPresenter.onlinePaymentService = viewModelComponent.onlinePaymentServiceProvider.get();
        overviewPresenter.applicationIdentifierService = viewModelComponent.applicationIdentifierServiceProvider.get();
        overviewPresenter.applicationIdentifierV2Service = viewModelComponent.applicationIdentifierV2ServiceProvider.get();
        overviewPresenter.firebaseAnalytics = viewModelComponent.firebaseAnalyticsProvider.get();
        this.overviewPresenter = overviewPresenter;
        // The fragment's own repository fields are fetched again from the same providers, so they
        // match the presenter's only if the providers hand out shared instances.
        this.tempRepository = viewModelComponent.tempDataRepositoryProvider.get();
        this.preferencesRepository = viewModelComponent.sharedPreferencesRepositoryProvider.get();
        this.stringsRepository = viewModelComponent.stringsRepositoryProvider.get();












        // Both back-links are needed: the presenter calls the view through view, and
        // openUpgradePage opens its address through overviewFragment.
        setPresenter (this.overviewPresenter);
        this.overviewPresenter.view = this;
        this.overviewPresenter.overviewFragment = this;
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_overview, container, false);


        ScrollView scrollView = view.findViewById(R.id.scroll_view);
        headerLayout = view.findViewById(R.id.ctn_spinner_layout2);
        loadingView =  view.findViewById(R.id.loading);
        cardContainer = view.findViewById(R.id.noticeCardContainer);

        paymentsClient = GooglePayHelper.createPaymentsClient(getActivity());
        SkeletonLayout secondLoadingView = view.findViewById(R.id.overview_skeleton_layout);

                return view;
    }

    /**
     * The view argument is not read. It exits when detached; otherwise it requests a Google Pay
     * sheet for the balance due, which is 0 when no due amount is stored. For a due amount of 25.5
     * the price string is "25.5". An absent request JSON ends the method; otherwise
     * AutoResolveHelper shows the sheet and sends the outcome to the activity's onActivityResult
     * with request code 991.
     */
    public void showBalanceDialog(View view){

      if(getActivity() == null) return;

        float minimumPrice = 0.0F;

        if(tempRepository.getBalanceSummary() != null && (tempRepository.getBalanceSummary().getDueAmount() != null)){
            minimumPrice = AppHelpers.balanceDue(tempRepository);
        }

        String priceCents = String.valueOf(minimumPrice);
        priceCents = priceCents.replace("$", "");
       Optional paymentDataRequestJson = GooglePayHelper.paymentDataRequest(priceCents);
if(!paymentDataRequestJson.isPresent()){
    return;
}
        PaymentDataRequest paymentDataRequest = PaymentDataRequest.fromJson(((JSONObject) paymentDataRequestJson.get()).toString());
    AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(paymentDataRequest), getActivity(), 991);


    }
    /**
     * Dispatches on the "noticeIntentType" extra. A missing extra makes the switch throw, because
     * Java cannot switch on a null string. "dynamicModal" opens the modal named by "modalId";
     * "manageChanges" logs a screen event and then launches the intent itself; any other type just
     * launches it.
     */
    @Override
    public void onNoticeIntent(Intent intent){

        String intentType = intent.getStringExtra("noticeIntentType");

        switch (intentType){
            case "dynamicModal":

                String modalContentId = intent.getStringExtra("modalId");
                openModal(modalContentId);

                break;
            case "manageChanges":

                logScreenEvent(null, "manage_changes", "Manage Changes - Overview");
                startActivityWithTransition(LAUNCH_FEATURES_SERVICE, intent);

                break;
            default:

                startActivityWithTransition(LAUNCH_FEATURES_SERVICE, intent);

                break;

        }

    }

    @Override
    public void trackAction(String action) {
        logScreenEvent(null, action, "Overview");
    }

    @Override
    public void trackScreen(String screenName) {
        String screenClass = "Overview";
        logScreenEvent(null, screenName, screenClass);
    }

    /**
     * Notice cards route through the presenter's service-change navigation with no extra argument.
     */
    @Override
    public void loadNotice(String cardNoticeType){

        overviewPresenter.navigateToServiceChange(cardNoticeType, null);


    }

    /**
     * Copies the spinner's current line number back into the presenter's temp data each time the
     * fragment starts, so a line chosen earlier stays selected after returning. The adapter may
     * hold Subscriber or SubscriberDetails items; any other item, or none, leaves the stored line
     * unchanged.
     */
    @Override
    public void onStart() {
        super.onStart();

        if(ctnSpinnerLayout != null) {
            Object item = ctnSpinnerLayout.getmCTNSpinner().getSelectedItem();

            if (item instanceof Subscriber) {
                Subscriber subscriber = (Subscriber) item;
                String ctn = subscriber.getCtn();
                OverviewPresenter overviewPresenter = this.overviewPresenter;
                String selectedCtn = subscriber.getCtn();
                overviewPresenter.tempDataRepository.setSelectedCtn(selectedCtn);
            }

            if (item instanceof SubscriberDetails) {
                SubscriberDetails subscriber = (SubscriberDetails) item;
                String ctn = subscriber.getCtn();
                OverviewPresenter overviewPresenter = this.overviewPresenter;
                String selectedCtn = subscriber.getCtn();
                overviewPresenter.tempDataRepository.setSelectedCtn(selectedCtn);
            }

        }

    }

    /**
     * Runs for spinner picks and for selectPosition, which passes null parent and view; neither is
     * read. It records the chosen line, swaps the cards for a skeleton, fires the host presenter's
     * reload requests for that line and moves any LineUsageFragment spinner to the same position.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Keeps the spinner showing the chosen position when the call comes from selectPosition
        // rather than a user tap.
        ctnSpinnerLayout.ctnSpinner.setSelection(position);
        Object item = ctnSpinnerLayout.getmCTNSpinner().getAdapter().getItem(position);
        if (item instanceof Subscriber) {
            Subscriber subscriber = (Subscriber) item;
            String ctn = subscriber.getCtn();

            OverviewPresenter overviewPresenter = this.overviewPresenter;
            overviewPresenter.tempDataRepository.setSelectedCtn(ctn);
        }

        if (item instanceof SubscriberDetails) {
            SubscriberDetails subscriber = (SubscriberDetails) item;
            String ctn = subscriber.getCtn();

            OverviewPresenter overviewPresenter = this.overviewPresenter;
            overviewPresenter.tempDataRepository.setSelectedCtn(ctn);
        }

        // The skeleton stands in until loadCards clears the container and adds the real cards.
        cardContainer.removeAllViews();
OverviewSkeleton overviewSkeleton = new OverviewSkeleton(this.activity);
cardContainer.addView(overviewSkeleton);



        loadingView.showSkeleton();

        // The host activity must be HomeActivityNew; any other host makes this cast throw.
        HomeActivityNew homeActivity = (HomeActivityNew) (AccountSubscriber) activity;

        // Reload plan add-ons, CMS content and eligibility for the newly selected line
        app.account.callback.OverviewPresenter homePresenter = homeActivity.presenter;
        TempDataRepository homeTempData = homePresenter.tempData;
        // The home presenter's session id becomes the selected line number and is the line sent in
        // the add-ons request below.
        homePresenter.sessionId = homeTempData.getSelectedCtn();
        CustomerPlanService customerPlanService = homePresenter.customerPlanService;
        CustomerPlanService.Api api = customerPlanService.getApi();
        SharedPreferencesRepository preferences = homePresenter.sharedPreferencesRepository;
        // The responses go to callbacks holding the home presenter, so this fragment never handles
        // the results directly.
        api.getPlanAddonsSummary("YOUR_APP_ID", preferences.getHaloToken(), new PlanAddonsSummaryRequest(homePresenter.sessionId))
                .enqueue(new PlanAddonsCallback(homePresenter));
        // Also fetches add-ons for each smartwatch line that has no cached summary yet. With three
        // lines of which one is a watch without a summary, one extra request is made. The account
        // details must already be loaded here, because this loop does not null-check them.
        for (SubscriberDetails details : homeTempData.getAppAccountDetails().getSubscriberDetailsList()) {
            if (details.getDeviceDetails() != null && details.getDeviceDetails().isSmartWatch()
                    && homeTempData.getPlanAddonsSummary(details.getCtn()) == null) {
                customerPlanService.getApi()
                        .getPlanAddonsSummary("YOUR_APP_ID", preferences.getHaloToken(),
                                new PlanAddonsSummaryRequest(details.getCtn()))
                        .enqueue(new SubscriberPlanAddonsCallback(homePresenter, details));
            }
        }
        CompositeSubscription disposables = homePresenter.disposables;
        CmsService cmsService = homePresenter.cmsService;
        Observable<HashMap<String, CloudCmsFeatureProperty>> featureDetails = cmsService.getFeatureDetails("overview");
        CompletionHandlerTransformer callAdapter = homePresenter.alertHandler;
        // Each RxJava subscribe gets two CloudCmsCallbacks with adjacent integers; the first
        // receives the emitted value and the second the error. The subscription joins the home
        // presenter's composite so it can be released with the others.
        disposables.add(callAdapter.call(featureDetails)
                .subscribe(new CloudCmsCallback(homePresenter, 16), new CloudCmsCallback(homePresenter, 17)));
        CompositeSubscription futureDisposables = homePresenter.disposables;
        Observable<HashMap<String, CloudCmsFutureDatedChangesProperty>> cmsFutureDateChanges = cmsService.getCmsFutureDateChanges("overview");
        CompletionHandlerTransformer futureCallAdapter = homePresenter.alertHandler;
        futureDisposables.add(futureCallAdapter.call(cmsFutureDateChanges)
                .subscribe(new CloudCmsCallback(homePresenter, 14), new CloudCmsCallback(homePresenter, 15)));
        // Eligibility is requested only when a token is stored; the feature and date-change loads
        // above run regardless.
        if (preferences.getHaloToken() != null) {
            String haloToken = preferences.getHaloToken();
            CompositeSubscription eligibilityDisposables = homePresenter.disposables;
            Observable<AccountEligibility> eligibility = homePresenter.usageService.accountEligibility(haloToken);
            CompletionHandlerTransformer eligibilityCallAdapter = homePresenter.alertHandler;
            eligibilityDisposables.add(eligibilityCallAdapter.call(eligibility)
                    .subscribe(new CloudCmsCallback(homePresenter, 18), new CloudCmsCallback(homePresenter, 19)));
        }

        // Each LineUsageFragment in the host logs the line-select event, loses its content, and
        // has its own spinner moved to the same position so both screens show the same line.
        List<Fragment> fragmentList = homeActivity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof LineUsageFragment) {
                LineUsageFragment lineUsageFragment = (LineUsageFragment) fragment;
                homeActivity.logEvent("overview_lineSelect", null);
                lineUsageFragment.contentLayout.removeAllViews();
                CtnSpinnerLayout ctnSpinnerLayout = ((LineUsageFragment) fragment).ctnSpinnerLayout;
                if (ctnSpinnerLayout != null) {
                    ctnSpinnerLayout.getmCTNSpinner().setSelection(position);
                }
            }
        }
    }

    /**
     * The overview's cards for what Home has loaded for the selected line, placed as the older
     * overview placed them: the billing card (balance, due date, AutoPay, pay now, bill details),
     * the data card, the line's card, then the promotions. The account's and the line's state decide the card's status and the
     * promotions the account gets.
     */
    public void loadCards() {
        // Clearing comes before the null check, so an early return leaves an empty container
        // rather than stale cards.
        cardContainer.removeAllViews();
        AppAccountDetails details = tempRepository.getAppAccountDetails();
        // A line's loads can end before this opening's account details are in (a second opening).
        if (details == null) {
            return;
        }
        // Only a matching line number assigns selectedSubscriber, so if no line matches, the
        // previous subscriber stays selected.
        for (SubscriberDetails subscriber : details.getSubscriberDetailsList()) {
            if (subscriber.getCtn().equals(tempRepository.getSelectedCtn())) {
                overviewPresenter.selectedSubscriber = subscriber;
            }
        }
        // The line's status is computed after the subscriber is chosen, because it depends on that
        // choice.
        overviewPresenter.secondaryStatus = overviewPresenter.determineSubscriberState();
        // Only an exact "SUSPENDED" status gives "account-suspended"; calling equals on the
        // literal means a null status yields "" instead of throwing.
        overviewPresenter.accountStatusCode = "SUSPENDED".equals(details.getAccountStatus()) ? "account-suspended" : "";
        BalanceSummary balance = tempRepository.getBalanceSummary();
        // The billing card is added only when a due amount exists; without one the page starts
        // with the data card.
        if (balance != null && balance.getDueAmount() != null) {
            cardContainer.addView(new BillingLayout(activity, this, balance.getDueAmount().floatValue(),
                    ServiceDateFormat.toDisplayDate(balance.getDueDate()), tempRepository.getAutoPayExists(), false,
                    details.getAccountStatus(), true, tempRepository.getIsInBridgePay()));
        }
        // The selected line's data use this bill cycle, from its usage summary (MB)
        LimitedService data = tempRepository.getUsageSummary(tempRepository.getSelectedCtn());
        if (data != null && overviewPresenter.selectedSubscriber != null) {
            // Values are rounded to whole MB. Consumed 2300.4 of 5000 gives used 2300, overage 0
            // and 46%. Consumed 5600 of 5000 gives overage 600 and 112%. A limit of 0 gives 0%
            // instead of dividing by zero. A total of at least 100000000 marks the plan unlimited,
            // which also clears the limited flag.
            int used = Math.round(data.getConsumedAllowance());
            int limit = Math.round(data.getTotalAllowance());
            boolean unlimited = data.getTotalAllowance() >= UNLIMITED_MB;
            cardContainer.addView(new UsageLayout(activity,
                    overviewPresenter.selectedSubscriber.getRatePlan().getPricePlanSocCodeDescription(), used,
                    Math.max(0, used - limit), limit, limit > 0 ? used * 100f / limit : 0f, !unlimited, unlimited,
                    overviewPresenter.accountStatusCode, overviewPresenter.selectedSubscriber.getCtnStatus()));
        }
        // The selected line's card (plan, price, add-ons, status) below the bill and the data, where
        // the older overview put its plan card; a line whose add-ons are not in shows its plan at no price
        SubscriberDetails line = overviewPresenter.selectedSubscriber;
        if (line != null) {
            PlanAddonsSummary plan = tempRepository.getPlanAddonsSummary(line.getCtn());
            List<Service> addOns = new ArrayList<>();
            if (plan != null && plan.getAddonSocs() != null) {
                for (AddonSoc addOn : plan.getAddonSocs()) {
                    // ONETIME add-ons are typed "NRC" and every other type "REC", each with
                    // quantity 1 and the add-on's price as a float.
                    addOns.add(new Service(addOn.getAddOnType() == AddOnType.ONETIME ? "NRC" : "REC", 1,
                            addOn.getPricePlanSocCode(), addOn.getPricePlanSocCodeDescription(), null,
                            (float) addOn.getPrice(), false, null, null, null, null));
                }
            }
            DeviceDetails device = line.getDeviceDetails();
            // When the plan summary is missing, price and discount fall back to 0 and there are no
            // add-ons. A plan that is present must have a rate plan, since its price is read
            // without a check. Device text is "make model", or empty when there is no device.
            cardContainer.addView(new LineDetailCardView(activity, this, getActivity(), overviewPresenter.secondaryStatus,
                    overviewPresenter.accountStatusCode, line.getRatePlan().getPricePlanSocCodeDescription(),
                    plan != null ? (float) plan.getRatePlan().getPrice() : 0f, null,
                    device != null ? device.getMake() + " " + device.getModel() : "",
                    plan != null ? (float) plan.getRatePlan().getDiscountAmount() : 0f, addOns,
                    tempRepository.getFeatureDetails(), tempRepository.getCustomerDetails(), false, true, false));
        }
        // Runs after secondaryStatus and accountStatusCode are set for this line, so the
        // promotions see the current line's state.
        overviewPresenter.showPromotions();
    }

    /** The line card's actions: change plan, change features, upgrade. */
    @Override
    public void onPrimaryAction() {
        openPlans();
    }

    @Override
    public void onSecondaryAction() {
        openFeatures();
    }

    @Override
    public void onTertiaryAction() {
        openUpgradePage();
    }

    @Override
    public void onDiscountProgram(boolean isAcp) {
        // True opens the "acp" modal, false the "ebb" modal.
        openModal(isAcp ? "acp" : "ebb");
    }

    @Override
    public void onDisclaimerLink(String url) {
        openUrlInBrowser(url);
    }

    /** A data allowance this large (MB) is an unlimited plan's, as the usage page reads it (UsagePresenter). */
    private static final float UNLIMITED_MB = 100000000f;

    /**
     * Reloads the overview for the line that is selected now (HomeActivityNew calls it after a
     * Google Pay payment); before the line spinner exists there is nothing to reload.
     */
    public void refresh() {
        if (ctnSpinnerLayout != null) {
            selectPosition(ctnSpinnerLayout.getmCTNSpinner().getSelectedItemPosition());
        }
    }

    /**
     * Routes through onItemSelected so selecting programmatically and tapping the spinner take the
     * same reload path.
     */
    @Override
    public void selectPosition(int position) {
        onItemSelected(null, null, position, 0);
    }

    /**
     * Leaves the current cards and the stored line as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


}
