/*
 * Lists the shop's plans and lets the user choose one. onCreate injects the BaseActivity
 * dependencies, builds a PlanListPresenter whose planListView and view both point at this
 * activity, and reads the optional planSku, porting and itemCount extras. It then sets up the
 * toolbar and RecyclerView. Next it either shows plans already held in the temp data repository,
 * or shows progress and subscribes to the shop service through the presenter. showPlans builds the
 * adapter with this activity as its item listener. onPlanSelected and onActivityResult both store
 * selectedPlan and make the cart button visible.
 */
package com.cyvivik.acctmgt.feature.shop.plan.list;

import plans.PlanListClickListener;
import plans.PlanListPresenter;
import plans.PlanListRunnable;
import plans.PlanListView;

import helpers.AccessibilityExt;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.Shop.PlanListData;
import com.cyvivik.acctmgt.data.model.response.Shop.PlanResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;

import dependency.DependencyProvider;
import com.google.common.base.Preconditions;
import analytics.AnalyticsTracker;
import session.SessionStore;

import java.util.ArrayList;
import java.util.List;

import planlist.PlanListItemListener;
import planlist.PlanListAdapter;

import callbacks.PlanSuccessCallback;
import callbacks.PlanErrorCallback;

import rx.Observable;

import rx.subscriptions.CompositeSubscription;

import decoration.DividerDecoration;

public class ActivityPlanList extends BaseActivity implements PlanListView, PlanListItemListener {
    public final ActivityPlanList self = this;
    public PlanListPresenter presenter;
    public PlanListAdapter selectedPlanAdapter;
    /**
     * SKU passed in by the caller; when present, the cart button reads Update Cart and showPlans
     * preselects it in the adapter.
     */
    public String planSku;
    public TextView messageView;
    public Button cartButton;
    /**
     * Taken from the itemCount extra; stays 0 when that extra is absent, and the toolbar then
     * shows 1.
     */
    public int itemCount;
    /**
     * Bundle.getBoolean gives false when the porting key is missing.
     */
    public boolean porting;
    public RecyclerView planList;
    /**
     * Last chosen plan, set by onPlanSelected or by a SKU match in onActivityResult; null until
     * one of those runs.
     */
    public PlanListData selectedPlan;

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        startFsPage("Plans");
        setContentView(R.layout.activity_plan_list);

        // Inject the base activity dependencies
        ViewModelComponent component = CricketApplication.component;
        FirebaseAnalytics activityAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(activityAnalytics);
        firebaseAnalytics = activityAnalytics;
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        analyticsTracker = tracker;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);

        // Build the presenter
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository presenterPreferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        // The provider result is cast to ShopService, so any other type throws ClassCastException.
        ShopService shopService = (ShopService) component.shopServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // Built with six services; the fields set below add plan-specific copies (planCmsService,
        // planTempDataRepository) alongside the base ones.
        PlanListPresenter planPresenter = new PlanListPresenter(onlineAuthenticationService, authService,
                presenterEncryptionService, presenterPreferences, configProvider, cmsService);
        planPresenter.planCmsService = cmsService;
        planPresenter.shopService = shopService;
        planPresenter.planTempDataRepository = tempDataRepository;
        planPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        planPresenter.cacheStore = component.cacheStoreProvider.get();
        planPresenter.cmsService = component.cmsServiceProvider.get();
        planPresenter.networkUtils = component.networkUtils();
        planPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        planPresenter.firebaseAnalytics = presenterAnalytics;
        planPresenter.planTempDataRepository = component.tempDataRepositoryProvider.get();
        presenter = planPresenter;
        setPaymentLifecycle(planPresenter);
        // Both view references must be set before the load step at the end of onCreate, which
        // casts planListView back to ActivityPlanList and BaseActivity.
        presenter.planListView = this;
        presenter.view = this;

        TextView planHelpButton = (TextView) findViewById(R.id.planHelpButton);
        planHelpButton.setOnClickListener(new PlanListClickListener(this, 0));

        messageView = (TextView) findViewById(R.id.textMessagePlan);
        cartButton = (Button) findViewById(R.id.planCartButton);
        planList = (RecyclerView) findViewById(R.id.recyclerViewPlans);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // getExtras returns null when the intent carries no extras, and then planSku, porting and
        // itemCount keep their defaults.
        if (extras != null) {
            Object phoneNumber = extras.get("phoneNumber");
            if (phoneNumber != null) {
                extras.getString("phoneNumber");
            }

            planSku = extras.getString("planSku");
            if (planSku != null) {
                // With a SKU passed in, the label changes to Update Cart instead of the layout's
                // text.
                cartButton.setText("Update Cart");
            }

            porting = extras.getBoolean("porting");

            // The extra must be a String holding a decimal number, because Integer.valueOf parses
            // it: "3" gives itemCount 3, and non-numeric text throws NumberFormatException.
            Object itemCount = extras.get("itemCount");
            if (itemCount != null) {
                this.itemCount = Integer.valueOf(extras.getString("itemCount"));
            }
        }

        CricketLightToolbar toolbar = (CricketLightToolbar) findViewById(R.id.planToolbar);
        // Zero means no count was passed, so the toolbar shows 1; any other value, such as 3, is
        // shown as it is.
        toolbar.setCartItemsCount(itemCount == 0 ? 1 : itemCount);
        ImageView back = toolbar.getBack();
        AccessibilityExt.applyAccessibility(0, back);
        // Back uses code 1 and the toolbar cart button uses code 2; the help button above uses 0
        // and the cart button below uses 3.
        back.setOnClickListener(new PlanListClickListener(this, 1));
        toolbar.getLightToolbarCartButton().setOnClickListener(new PlanListClickListener(this, 2));

        Drawable drivitionLine = ContextCompat.getDrawable(this, R.drawable.switch_bar);

        planList.addItemDecoration(new DividerDecoration(drivitionLine));
        // setHasFixedSize lets the RecyclerView skip resizing itself when the adapter contents
        // change.
        planList.setHasFixedSize(true);
        planList.setLayoutManager(new LinearLayoutManager(this));

        // Show cached plans, otherwise load them from the shop service
        PlanListPresenter loader = presenter;
        // A non-null, non-empty cached list is shown at once with no network call; a null or empty
        // list goes to the else branch.
        if (loader.planTempDataRepository.getShopAvailablePlans() != null
                && !loader.planTempDataRepository.getShopAvailablePlans().isEmpty()) {
            PlanListView planView = loader.planListView;
            List<PlanListData> shopAvailablePlans = loader.planTempDataRepository.getShopAvailablePlans();
            ((ActivityPlanList) planView).showPlans(shopAvailablePlans);
        } else {
            ((BaseActivity) loader.planListView).showProgress();
            CompositeSubscription subscriptions = loader.subscriptions;
            Observable<PlanResponse> plans = loader.shopService.getPlans();
            // The observable passes through the presenter's transformer before the subscribe call,
            // and the subscription joins the presenter's CompositeSubscription so it can be
            // released with the others.
            subscriptions.add(loader.transformer.call(plans)
                    .subscribe(new PlanSuccessCallback(loader, 6), new PlanErrorCallback(loader, 4)));
        }
        cartButton.setOnClickListener(new PlanListClickListener(this, 3));

    }

    @Override
    public final void messageUser(String message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.requestFocus();
        messageView.setText(message);
        // Shows the message and moves focus to it; 500 ms later PlanListRunnable runs with code 1.
        new Handler().postDelayed(new PlanListRunnable(this, 1), 500);
    }

    public final void showPlans(List<PlanListData> planList) {
        // Each call builds a new adapter that replaces the old one, so any earlier selection is
        // lost unless planSku restores it.
        PlanListAdapter adapter = new PlanListAdapter();
        new ArrayList<>();
        // The adapter starts at position -1, and setSelectedSku below applies planSku only when
        // planSku is non-null and non-empty.
        adapter.selectedPosition = -1;
        adapter.selectedSku = "";
        adapter.dataSet = planList;
        // Registers this activity as the adapter's item listener and host activity.
        adapter.itemListener = this;
        adapter.activity = this;
        selectedPlanAdapter = adapter;
        if (planSku != null && !planSku.isEmpty()) {
            selectedPlanAdapter.setSelectedSku(planSku);
        }
        this.planList.setAdapter(selectedPlanAdapter);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode must be RESULT_FIRST_USER, not RESULT_OK. Any other result code
        // leaves the selection untouched, and so does a result that arrives before showPlans has
        // created an adapter.
        if (resultCode == RESULT_FIRST_USER && selectedPlanAdapter != null) {

            // The SKU comes from the selectedPlanIdKey extra; the adapter takes it and redraws
            // before the matching plan is looked up.
            String selectedPlanSku = data.getStringExtra("selectedPlanIdKey");
            selectedPlanAdapter.setSelectedSku(selectedPlanSku);
            selectedPlanAdapter.notifyDataSetChanged();

            List<PlanListData> dataSet = selectedPlanAdapter.dataSet;
            if (dataSet != null) {
                // Linear search where the first match wins: for SKUs [A, B] and selectedPlanSku B,
                // selectedPlan becomes the second entry. With no match, selectedPlan keeps its
                // earlier value, yet the cart button is still shown.
                for (PlanListData plan : dataSet) {
                    if (plan.getSkuId().equals(selectedPlanSku)) {
                        selectedPlan = plan;
                        break;
                    }
                }
            }
            cartButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /** A plan picked in the list is the one the cart button takes. */
    @Override
    public final void onPlanSelected(PlanListData plan) {
        // Makes the cart button visible, the same step onActivityResult takes after its SKU
        // lookup.
        selectedPlan = plan;
        cartButton.setVisibility(View.VISIBLE);
    }

}
