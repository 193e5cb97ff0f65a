/*
 * Builds the SIM details screen. onCreate pulls services from the application component and
 * assembles a SimDetailsPresenter, passing some through its constructor and setting the rest on
 * public fields. It points the presenter's view fields back at this activity, then wires the
 * toolbar and cart clicks and fills a horizontal RecyclerView with two fixed SIM options. Row taps
 * come back through onSimSelected, which records whether the first option is the current choice.
 */
package com.cyvivik.acctmgt.feature.shop.sim.simDetails;

import helpers.AccessibilityExt;
import android.widget.ImageView;

import simdetails.SimDetailsClickListener;
import simdetails.SimDetailsView;
import simdetails.SimDetailsPresenter;

import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.util.SimData;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;

import session.SessionStore;

import app.di2.ViewModelComponent;

import java.util.ArrayList;

import dependency.DependencyProvider;

import simlist.SimListCallback;
import simlist.SimListAdapter;

import analytics.AnalyticsTracker;

/**
 * Each instance is both the presenter's view and the list adapter's callback, so it receives
 * presenter updates and row selections alike.
 */
public class SimDetailsActivity extends BaseActivity implements SimDetailsView, SimListCallback {

    /**
     * Built by hand in onCreate from the component's providers, so it is null until onCreate runs.
     */
    public SimDetailsPresenter presenter;
    public TempDataRepository tempDataRepository;
    public LinearLayout cartButton;
    public RecyclerView recyclerView;
    public CricketLightToolbar toolbar;
    /**
     * True when the last tapped row was position 0 and false for any other row; it is false until
     * a row is tapped.
     */
    public boolean sharedFlag;
    public final SimDetailsActivity activity = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("SIM Details");
        setContentView(R.layout.activity_sim_details);

        // dependencies are wired by hand from the application component
        ViewModelComponent component = CricketApplication.component;
        // Guava's checkNotNull throws NullPointerException, so a missing analytics binding fails
        // here in onCreate rather than at its first use.
        FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker appTracker = component.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(appTracker);
        analyticsTracker = appTracker;
        // These assign fields this class does not declare, so they come from BaseActivity.
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        // A second set of lookups feeds the presenter; whether they return the same objects as the
        // activity's own depends on how the component scopes them.
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore presenterHelper = component.sessionStoreProvider.get();
        TempDataRepository presenterTempData = component.tempDataRepositoryProvider.get();
        // Five services go through the constructor and the rest are set on fields below, so the
        // presenter is fully configured only when it is stored in presenter.
        SimDetailsPresenter newPresenter = new SimDetailsPresenter(onlineAuthenticationService, authService, presenterEncryptionService, preferencesRepository, presenterHelper);
        newPresenter.tempData = presenterTempData;
        newPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        newPresenter.cacheStore = component.cacheStoreProvider.get();
        newPresenter.cmsService = component.cmsServiceProvider.get();
        newPresenter.networkUtils = component.networkUtils();
        newPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        newPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = newPresenter;
        tempDataRepository = component.tempDataRepositoryProvider.get();

        // Both view fields must be set before the list setup below, which reads simDetailsView
        // back and casts it to SimDetailsActivity.
        presenter.simDetailsView = this;
        presenter.view = this;
        // The presenter is handed to the base class only after its view fields point at this
        // activity.
        setPaymentLifecycle(presenter);

        toolbar = (CricketLightToolbar) findViewById(R.id.toolbar);
        ImageView backButton = toolbar.getBack();
        AccessibilityExt.applyAccessibility(0, backButton);
        // The second argument tells the three click sources apart: 0 for the toolbar back icon, 1
        // for the toolbar cart and 2 for the cart layout.
        backButton.setOnClickListener(new SimDetailsClickListener(this, 0));

        toolbar.getLightToolbarCartButton().setOnClickListener(new SimDetailsClickListener(this, 1));

        recyclerView = (RecyclerView) findViewById(R.id.list_sim_groups);
        Button btnBack = (Button) findViewById(R.id.btn_back);
        cartButton = (LinearLayout) findViewById(R.id.btn_cart);

        // Moves accessibility focus to the cart button and announces its label when the screen
        // opens.
        cartButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        cartButton.announceForAccessibility("Add to cart button. Double Tap to Select.");

        cartButton.setOnClickListener(new SimDetailsClickListener(this, 2));

        // fills the horizontal list with the available SIM types
        ArrayList<SimData> simTypes = new ArrayList<>();
        // Both options carry the same price string, and list order matters because onSimSelected
        // treats position 0 as the bring-your-number row.
        SimData bringNumber = new SimData("$9.99", "Bringing My Number");
        SimData newNumber = new SimData("$9.99", "Need a New Number");
        simTypes.add(bringNumber);
        simTypes.add(newNumber);
        SimDetailsActivity detailsView = (SimDetailsActivity) presenter.simDetailsView;
        SimListAdapter adapter = new SimListAdapter();
        new ArrayList<>();
        // The adapter starts at -1, an index outside the two-item list.
        adapter.selectedPosition = -1;
        adapter.items = simTypes;
        adapter.context = detailsView;
        // Row taps reach this activity through SimListCallback.onSimSelected.
        adapter.callback = detailsView;
        // setHasStableIds must be called before the adapter gets observers, and setAdapter below
        // is what registers them.
        adapter.setHasStableIds(true);
        detailsView.recyclerView.setHasFixedSize(true);
        // Horizontal and not reversed, so the two options run left to right in list order.
        LinearLayoutManager manager = new LinearLayoutManager(detailsView, LinearLayoutManager.HORIZONTAL, false);
        detailsView.recyclerView.setLayoutManager(manager);
        detailsView.recyclerView.setAdapter(adapter);
    }

    /** The first row brings the customer's own number. */
    @Override
    public final void onSimSelected(int position) {
        // Each tap overwrites the previous value. For example, position 1 ("Need a New Number")
        // gives false and position 0 gives true.
        sharedFlag = position == 0;
    }

}
