/*
 * Sets up the bill details screen. onCreate pulls every dependency from the application-wide
 * CricketApplication.component. It then builds a BillDetailsPresenter and gives it this activity
 * as both view and activity, and binds the toolbar buttons and the header, content and footer
 * containers. The presenter is the state shared with the callbacks: the toolbar listeners each
 * receive this activity, while the plans callback receives the presenter. After the views are
 * found, the skeleton placeholder is shown and a request for all plans by SKU is queued with a
 * PlanDetailsCallback holding the presenter.
 */
package com.cyvivik.acctmgt.feature.bill.details;

import accessibility.ContentDescriptionDelegate;

import analytics.AnalyticsTracker;

import app.billdetails.BillDetailsClickHandler;
import app.billdetails.BillDetailsPresenter;
import app.billdetails.PlanDetailsCallback;

import cards.CardPresenter;

import app.di2.ViewModelComponent;

import dependency.DependencyProvider;

import session.SessionStore;

import android.content.Intent;
import android.os.Bundle;



import androidx.appcompat.widget.LinearLayoutCompat;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.appaccountsummary.AppAccountSummaryService;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;

public class BillDetailsActivity extends BaseActivity implements CardPresenter {
    /*
     * Necessary dependency for activity
     */
    public BillDetailsPresenter presenter;

    /**
     * Placeholder wrapper whose skeleton is switched on at the end of onCreate, before the plans
     * request is queued, so it must be looked up before that point.
     */
    public SkeletonLayout skeletonLayout;

    // Header
    public LinearLayoutCompat headerLayout;

    // Main Content
    public LinearLayoutCompat contentLayout;

    // Footer
    public LinearLayoutCompat footerLayout;

    /**
     * Assigned from the component in onCreate, together with tempDataRepository; both are null
     * until then.
     */
    public StringsRepository stringsRepository;

    public TempDataRepository tempDataRepository;

    /**
     * Click code for the back button's BillDetailsClickHandler; the cancel and share buttons use 1
     * and 2.
     */
    public final static int defaultCode = 0;

    public String title = "";

    /** Bill cycle of the shown bill, "MM-dd-yyyy_MM-dd-yyyy", set by ItemizedBalanceCallback. */
    public String billPeriod = "";

    /**
     * Intents handed to this hook are ignored on this screen.
     */
    @Override
    public final void onNoticeIntent(Intent intent) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and setContentView must come before every findViewById below,
        // which would otherwise find no views.
        super.onCreate(savedInstanceState);
        startFsPage("Bill Details");
        setContentView(R.layout.bill_details_activity);
        ViewModelComponent component = CricketApplication.component;
        this.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        this.analyticsTracker = component.analyticsTrackerProvider.get();
        this.sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        this.encryptionService = component.encryptionServiceProvider.get();
        this.stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        // Several services reach the presenter through its constructor and the rest through the
        // field assignments that follow; all of them are set before setPaymentLifecycle and the
        // plans request hand the presenter on.
        this.presenter = new BillDetailsPresenter(component.sharedPreferencesRepositoryProvider.get(), component.encryptionServiceProvider.get(),
                component.authServiceProvider.get(), component.onlineAuthenticationServiceProvider.get(), (AppAccountSummaryService) component.appAccountSummaryServiceProvider.get(),
                component.cloudCmsServiceProvider.get(), component.tempDataRepositoryProvider.get(), component.sessionStoreProvider.get(), component.cmsServiceProvider.get());
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        stringsRepository = component.stringsRepositoryProvider.get();
        tempDataRepository = component.tempDataRepositoryProvider.get();

        setPaymentLifecycle(this.presenter);
        this.presenter.view = this;
        // presenter.activity must be set here because the skeleton call at the end of onCreate
        // reaches the skeleton layout through it.
        this.presenter.activity = this;

        CricketLightToolbar commonToolbarLight = findViewById(R.id.toolbar);
        iconView = commonToolbarLight.getBack();
        FS.setAccessibilityDelegate(iconView, new ContentDescriptionDelegate(0));
        // Each toolbar button gets its own BillDetailsClickHandler holding this activity and an
        // integer code: 0 for back, 1 for cancel, 2 for share.
        iconView.setOnClickListener(new BillDetailsClickHandler(this, defaultCode));

        commonToolbarLight.getCancel().setOnClickListener(new BillDetailsClickHandler(this, 1));

        commonToolbarLight.getShare().setOnClickListener(new BillDetailsClickHandler(this, 2));

        // Header
        this.headerLayout = this.findViewById(R.id.titleWrapper);

        // Content
        this.skeletonLayout = this.findViewById(R.id.skeletonLayout);
        this.contentLayout = this.findViewById(R.id.sectionWrapper);

        // Footer
        this.footerLayout = this.findViewById(R.id.footerWrapper);

        // Apply skeleton screen
        this.presenter.activity.skeletonLayout.showSkeleton();

        // Fetch plans from CMS
        this.presenter.cloudCmsService.getApi().getAllPlansBySku().enqueue(new PlanDetailsCallback(this.presenter));
    }

    /**
     * Static route to onBackPressed for callers that hold a BillDetailsActivity reference rather
     * than being one.
     */
    public static void invokeBackPressed(BillDetailsActivity activity){
        activity.onBackPressed();
    }
}
