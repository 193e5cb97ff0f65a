/*
 * Shows the plans a line can switch to. onCreate fills a PlansPresenter from the application
 * component and points it back at this activity. It then shows a placeholder list and decides
 * whether the current-plan card is visible. After that it records a service-change start event,
 * makes sure a line is selected and sends the eligible-plans request, whose reply goes to
 * EligiblePlansCallback with the presenter. While the screen is started it observes cart items
 * from the local database. The toolbar's cart count, together with initServiceChangeFlow, decides
 * in confirmExit whether leaving needs a confirmation dialog. Back presses route there too.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan;

import dependency.DependencyProvider;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.schedulers.Schedulers;

import app.dialogs.DialogClickListener;

import consumers.ResultCodeConsumer;

import plans.PlansActivityConsumer;
import plans.PlansClickListener;
import plans.PlansPresenter;
import plans.EligiblePlansCallback;

import app.servicechange.feature.PlaceholderAdapter;
import android.view.View;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer;
import planlist.PlanSelectionAdapter;

import analytics.AnalyticsTracker;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.CartFunction;


import session.SessionStore;


import app.di2.ViewModelComponent;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanService;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.EligiblePlansRequest;
import com.cyvivik.acctmgt.data.network.onlinecatalog.OnlineCatalogService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;



import java.util.HashMap;



public class PlansActivity extends BaseActivity {
    public SharedPreferencesRepository preferences;
    public CricketLightToolbar toolbar;
    public RecyclerView plansList;
    public PlanServiceOffer planItem;
    public PlanSelectionAdapter adapter;
    public PlansPresenter presenter;
    public static final String className = PlansActivity.class.getSimpleName();
    public CardView planCard;
    /**
     * Read from the MOBILE_HOTSPOT_UPGRADE extra in onCreate. It stays false when there is no
     * intent or no such extra.
     */
    public boolean upgradeFromHotspot;
    /**
     * Set to this in onCreate and used as the dialog's context in confirmExit.
     */
    public PlansActivity currentActivity;
    /**
     * Holds the cart subscriptions. onStop removes the current one, and onDestroy disposes
     * whatever is still inside.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The subscription made by the latest onStart, kept so onStop can remove exactly that one.
     */
    private LambdaSubscriber cartSubscriber;
    /**
     * Becomes true only when the launching intent carries initServiceChangeFlowPlans as true.
     * Without it, leaving never asks for confirmation even with items in the cart.
     */
    public boolean initServiceChangeFlow = false;


    /**
     * Asks before leaving only when the cart holds items and the screen was opened in the
     * service-change flow. Every other case sets RESULT_OK and exits at once. The dialog ignores
     * back and outside touches, so the user must pick Continue or Cancel. Cancel has no listener
     * and only closes the dialog.
     */
    public final void confirmExit() {
        if (this.toolbar.getCartItemsCount() > 0) {
            if (initServiceChangeFlow) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.currentActivity);
                builder.setPositiveButton("Continue", new DialogClickListener(this, 4));
                builder.setNegativeButton("Cancel", null);
                builder.setMessage("You have 1 or more items in your cart. By exiting, we will remove the items in your cart. Do you wish to continue?");
                builder.setTitle("Cart Alert");
                Dialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            } else {
                setResult(RESULT_OK);
                finishWithTransition(3);
            }
        } else {
            setResult(RESULT_OK);
            finishWithTransition(3);
        }
    }

    @Override
    public final void onBackPressed() {
        confirmExit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startFsPage("Plans");
        this.setContentView(R.layout.activity_plans);
        // Every dependency is pulled by hand from the application-wide component before anything
        // uses it. The presenter is built from the component's providers and then gets more
        // services through its public fields, so all of these assignments must run before the
        // presenter makes any call.
        ViewModelComponent component = CricketApplication.component;
        this.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        this.analyticsTracker = component.analyticsTrackerProvider.get();
        this.sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        this.encryptionService = component.encryptionServiceProvider.get();
        this.stringsProvider = DependencyProvider.lazyOf(component.stringsRepositoryProvider);
        DependencyProvider.lazyOf(component.tempDataRepositoryProvider);
        // The presenter's repository, read below for account details and the selected line, is the
        // one these providers supply.
        this.presenter = new PlansPresenter(component.onlineAuthenticationServiceProvider.get(), component.authServiceProvider.get(), component.encryptionServiceProvider.get(), component.sharedPreferencesRepositoryProvider.get(), component.sessionStoreProvider.get(), (OnlineCatalogService) component.onlineCatalogServiceProvider.get(), (CustomerPlanService) component.customerPlanServiceProvider.get(), component.tempDataRepositoryProvider.get());
        this.presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        this.presenter.cmsService = component.cmsServiceProvider.get();
        this.presenter.paymentsService = component.paymentsServiceProvider.get();
        this.presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        this.presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        this.presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        this.presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        this.presenter.database = (CricketDatabase) component.cricketDatabaseProvider.get();
        this.preferences = component.sharedPreferencesRepositoryProvider.get();
        this.setPaymentLifecycle(this.presenter);
        this.currentActivity = this;
        Intent upgradeIntent = this.getIntent();
        // getIntent normally returns the launching intent. The null check only guards reading the
        // hotspot extra.
        if (upgradeIntent != null) {
            this.upgradeFromHotspot = upgradeIntent.getBooleanExtra("MOBILE_HOTSPOT_UPGRADE", false);
        }

        // The presenter gets this activity as both activity and view before the plans request at
        // the end of onCreate, so the reply has a screen to report to.
        this.presenter.activity = this;
        this.presenter.view = this;
        TextView titleView = this.findViewById(R.id.plans_title);
        this.plansList = this.findViewById(R.id.plans_list);
        LinearLayoutCompat contentLayout = this.findViewById(R.id.plans_content);
        this.toolbar = this.findViewById(R.id.plans_toolbar);
        View backButton = this.toolbar.getBack();
        // Back button, cart button and current-plan card share PlansClickListener and are told
        // apart by the code passed with this activity: 0, 1 and 2.
        backButton.setOnClickListener(new PlansClickListener(this, 0));
        this.toolbar.getLightToolbarCartButton().setOnClickListener(new PlansClickListener(this, 1));
        this.plansList.setHasFixedSize(true);
        this.plansList.setLayoutManager(new LinearLayoutManager(this));
        // The list starts with a placeholder adapter. onCreate sets no other adapter.
        this.plansList.setAdapter(new PlaceholderAdapter());
        this.planCard = this.findViewById(R.id.plans_current_card);

        AppAccountDetails appAccountDetails = this.presenter.repository.getAppAccountDetails();
        String fallbackCtn = null;
        if (appAccountDetails != null && this.presenter.repository.getAppAccountDetails().getSubscriberDetailsList() != null) {
            SubscriberDetails selectedSubscriber = null;
            for (SubscriberDetails subscriberDetail : this.presenter.repository.getAppAccountDetails().getSubscriberDetailsList()) {
                // Matches the selected line case-insensitively, and the last match wins if several
                // subscribers share it. The fallback selection runs further down, so a line that
                // is not yet selected matches nothing here and the card stays visible.
                if (subscriberDetail.getCtn().equalsIgnoreCase(this.presenter.repository.getSelectedCtn())) {
                    selectedSubscriber = subscriberDetail;
                }
            }

            // The card is hidden only when the line has a non-empty map of ineligible activities
            // containing neither ADDFEATURES nor REMOVEFEATURES. A missing subscriber, a null or
            // empty map, or either key keeps it shown.
            if (selectedSubscriber == null || selectedSubscriber.getInEligibleActivities() == null || selectedSubscriber.getInEligibleActivities().isEmpty() || selectedSubscriber.getInEligibleActivities().containsKey("ADDFEATURES") || selectedSubscriber.getInEligibleActivities().containsKey("REMOVEFEATURES")) {
                this.planCard.setVisibility(View.VISIBLE);
            } else {
                this.planCard.setVisibility(View.GONE);
            }
        } else {
            this.planCard.setVisibility(View.VISIBLE);
        }

        this.planCard.setOnClickListener(new PlansClickListener(this, 2));

        // initServiceChangeFlow is assigned only when the extra is true, so it keeps its false
        // default otherwise. The planSku value is read but not stored.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if(extras.getBoolean("initServiceChangeFlowPlans")) {
                initServiceChangeFlow = extras.getBoolean("initServiceChangeFlowPlans");
            }
            extras.getString("planSku");
        }

        PlansPresenter plansPresenter = this.presenter;
        TempDataRepository repository = plansPresenter.repository;
        // The start event is tracked only when account details exist. plan_sku_current is added
        // only when the line has a rate plan, and it falls back to NO_CURRENT_PLAN_FOUND when that
        // plan's soc code is null. For example, a line with no rate plan summary sends only ban
        // and ctn. The ctn is read before the fallback below, so it can still be null or empty in
        // the event.
        if (repository.getAppAccountDetails() != null && repository.getAppAccountDetails().getAccountDetails() != null) {
            HashMap map = new HashMap<>();
            map.put("ban", repository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
            map.put("ctn", repository.getSelectedCtn());
            if (repository.getPlanAddonsSummary(repository.getSelectedCtn()) != null
                    && repository.getPlanAddonsSummary(repository.getSelectedCtn()).getRatePlan() != null) {
                map.put("plan_sku_current",
                        repository.getPlanAddonsSummary(repository.getSelectedCtn()).getRatePlan()
                        .getPricePlanSocCode() != null
                        ? repository.getPlanAddonsSummary(repository.getSelectedCtn()).getRatePlan()
                        .getPricePlanSocCode() : "NO_CURRENT_PLAN_FOUND");
            }
            plansPresenter.trackEvent(map, "SERVICE_CHANGE", "SERVICE_CHANGE_START", true, false);
        }
        // Fall back to the first line on the account when no line is selected yet
        if (repository.getSelectedCtn() == null || repository.getSelectedCtn().isEmpty()) {
            // With account details and a subscriber present, this takes the first subscriber's
            // line. Without them, the selected line is set to null.
            repository.setSelectedCtn(repository.getAppAccountDetails() != null && repository.getAppAccountDetails().getSubscriberDetailsList() != null
                    && !repository.getAppAccountDetails().getSubscriberDetailsList().isEmpty()
                    ? repository.getAppAccountDetails().getSubscriberDetailsList().get(0)
                    .getCtn() : fallbackCtn);
        }
        // Sent asynchronously, so onCreate returns before any plans arrive. The request carries
        // the selected line as it stands after the fallback, which is null when the account lists
        // no subscribers.
        plansPresenter.planService.getApi()
                .getAvailableCustomerPlans("dalvizo-android", plansPresenter.sharedPreferencesRepository.getHaloToken(),
                new EligiblePlansRequest(repository.getSelectedCtn())).enqueue(new EligiblePlansCallback(plansPresenter));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the cart reads still in the bag.
        this.disposables.dispose();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Each start reads the cart items from the local database off the main thread and delivers
        // them on the main thread. The subscription leaves the bag in onStop, so each start holds
        // only its own.
        Flowable allItems = this.presenter.database.cartItemDao().getAll();
        // Each emission is a full list of cart rows from the database, passed through CartFunction
        // before it reaches the consumer.
        CartFunction cartFunction = new CartFunction(25);
        Flowable cartItems = allItems.map(cartFunction).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
        // Items go to PlansActivityConsumer and errors to ResultCodeConsumer. Completion does
        // nothing, and RequestMax asks the stream for an unbounded number of items.
        LambdaSubscriber subscriber = new LambdaSubscriber(new PlansActivityConsumer(this, 0), new ResultCodeConsumer(10), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        cartItems.subscribe(subscriber);
        this.disposables.add(subscriber);
        cartSubscriber = subscriber;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removing from a CompositeDisposable also disposes the subscription, so the database
        // stream stops while the screen is not visible. The next onStart subscribes again.
        this.disposables.remove(cartSubscriber);
    }


}
