/*
 * Shows a plan comparison chart in a CMS web view. onCreate sets the layout and copies the
 * analytics, preferences, encryption and strings dependencies from the application-wide component
 * into BaseActivity fields. It then builds an AutoPayPresenter from the same component, registers
 * it through setPaymentLifecycle and hands it this activity as its view. Last it wires the views:
 * the toolbar close button and the two arrow images each get a PlanCompareClickListener with its
 * own code, and the web view gets JavaScript, a page-facing interface and a web view client.
 */
package com.cyvivik.acctmgt.feature.shop.plan.compare;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;

import com.cyvivik.acctmgt.util.CricketWebViewClient;
import session.SessionStore;
import dependency.DependencyProvider;
import analytics.AnalyticsTracker;
import com.google.common.base.Preconditions;
import com.cyvivik.acctmgt.data.services.ShopService;

import autopay.AutoPayPresenter;

import compare.ComparisonChartJsInterface;
import compare.PlanCompareClickListener;
import compare.PlanCompareView;

/**
 * Implements PlanCompareView so the presenter can call back into this activity once
 * presenter.setView(this) has run in onCreate.
 */
public class PlanCompareActivity extends BaseActivity implements PlanCompareView {

    /**
     * Filled in onCreate after setContentView and null before that, as are both arrow fields.
     */
    public CricketCmsWebView webView;
    public ImageView leftArrow;
    public ImageView rightArrow;

    /**
     * Holds the presenter built in onCreate; the same object is also registered through
     * setPaymentLifecycle.
     */
    public AutoPayPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        startFsPage("Plan Compare");
        // Must come before every findViewById below, since those lookups search this layout.
        setContentView(R.layout.activity_plan_compare);

        // Inject the base activity dependencies
        ViewModelComponent component = CricketApplication.component;
        // Preconditions.checkNotNull throws NullPointerException when a provider yields null, so a
        // missing analytics or tracker instance stops onCreate here.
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
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        // The constructor takes seven services; the fields assigned after it, including
        // tempDataRepository and cmsService, are filled from fresh provider calls.
        AutoPayPresenter autoPayPresenter = new AutoPayPresenter(onlineAuthenticationService, authService,
                presenterEncryptionService, presenterPreferences, configProvider, cmsService, tempDataRepository);
        autoPayPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        autoPayPresenter.cacheStore = component.cacheStoreProvider.get();
        autoPayPresenter.cmsService = component.cmsServiceProvider.get();
        autoPayPresenter.networkUtils = component.networkUtils();
        // The provider result is cast to ShopService, so any other type throws ClassCastException
        // here.
        autoPayPresenter.shopService = (ShopService) component.shopServiceProvider.get();
        autoPayPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        autoPayPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = autoPayPresenter;
        setPaymentLifecycle(autoPayPresenter);
        // The presenter receives its view only after all of its fields have been assigned.
        presenter.setView(this);

        CricketLightToolbar toolbar = (CricketLightToolbar) findViewById(R.id.planCompareToolbar);
        // Each PlanCompareClickListener takes this activity and a code: 0 for the close button
        // here, 1 for the left arrow and 2 for the right arrow.
        toolbar.getLightToolbarCloseButton().setOnClickListener(new PlanCompareClickListener(this, 0));

        webView = (CricketCmsWebView) findViewById(R.id.compareChart);
        FS.setWebViewClient(webView, new CricketWebViewClient(this));
        // JavaScript must be on for page scripts to reach the interface added next, which the page
        // sees as a global object named ComparisonChartWebViewInterface.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new ComparisonChartJsInterface(this), "ComparisonChartWebViewInterface");
        // setSafeBrowsingEnabled exists only from API 26 (Android O), so older devices skip the
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(true);
        }

        leftArrow = (ImageView) findViewById(R.id.naviRewardsCompareLeftArrow);
        rightArrow = (ImageView) findViewById(R.id.naviRewardsCompareRightArrow);

        leftArrow.setOnClickListener(new PlanCompareClickListener(this, 1));

        rightArrow.setOnClickListener(new PlanCompareClickListener(this, 2));
    }

}
