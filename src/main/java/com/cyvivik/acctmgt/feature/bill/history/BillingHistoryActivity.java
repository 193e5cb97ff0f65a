/*
 * Sets up the billing history screen. onCreate fills the base activity's services from
 * CricketApplication.component, builds a BillingHistoryPresenter with this activity as both view
 * and activity, and registers it as the payment lifecycle. It then swaps the action bar for a
 * custom layout and binds the header wrapper, content list and load-more button to click handlers.
 * Finally it shows progress and subscribes to the billing-dates request. Click handlers receive
 * the activity, while the request callbacks receive the presenter, and the subscription is kept in
 * the presenter's CompositeSubscription.
 */
package com.cyvivik.acctmgt.feature.bill.history;

import rx.subscriptions.CompositeSubscription;

import app.billing.BillingHistoryPresenter;

import rx.Observable;

import callbacks.HotlineFeeCallback;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import session.SessionStore;

import disposables.DisposableContainer;

import dependency.DependencyProvider;

import viewutil.ViewInflater;

import billinghistory.BillingHistoryClickHandler;

import accessibility.ContentDescriptionDelegate;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.att.jallefen.common.utils.J_2;
import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.BillDateRangeResponse;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

public class BillingHistoryActivity extends BaseActivity {

    public boolean isFirstLoad = true;

    public LinearLayout contentLayout;
    public LinearLayout headerLayout;
    public CricketButton loadMoreButton;

    public BillingHistoryPresenter presenter;
    /**
     * Final alias of this, handed to the presenter and to both click handlers.
     */
    public final BillingHistoryActivity activity = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Billing History");

        setContentView(R.layout.billing_history_activity);
        ViewModelComponent component = CricketApplication.component;
        this.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        this.analyticsTracker = component.analyticsTrackerProvider.get();
        this.sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        this.encryptionService = component.encryptionServiceProvider.get();
        this.stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        // The constructor covers the auth, encryption, preferences, session, payments, temp-data
        // and strings services; the remaining services are assigned as fields right after, before
        // the presenter is used.
        this.presenter = new BillingHistoryPresenter(component.onlineAuthenticationServiceProvider.get(), component.authServiceProvider.get(), component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(), component.sessionStoreProvider.get(), component.paymentsServiceProvider.get(),
                component.tempDataRepositoryProvider.get(), component.stringsRepositoryProvider.get());
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.paymentsService = component.paymentsServiceProvider.get();
        presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();

        // Both references must be set before showProgress below, which is reached through
        // presenter.activity.
        this.presenter.activity = activity;
        this.presenter.view = activity;
        setPaymentLifecycle(this.presenter);

        // Custom Action Bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // setDisplayOptions with a single flag replaces all display options, leaving only the
        // custom view enabled.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar);

        TextView logoTextView = findViewById(R.id.action_bar_title);
        // The custom layout's title text is hidden; the surrounding wrapper is kept for its click
        // handling.
        logoTextView.setVisibility(View.GONE);

        // Init back button event handler
        headerLayout = (LinearLayout) findViewById(R.id.action_bar_title_wrapper);
        FS.setAccessibilityDelegate(headerLayout, new ContentDescriptionDelegate());
        // Header clicks use code 0 and the load-more button uses code 1, so one handler class
        // serves both.
        headerLayout.setOnClickListener(new BillingHistoryClickHandler(activity, 0));

        // Init content section and load more button
        contentLayout = findViewById(R.id.linear_layout_one);
        loadMoreButton = (CricketButton) findViewById(R.id.billing_history_load_more);
        ViewInflater.setupView(loadMoreButton);
        loadMoreButton.setOnClickListener(new BillingHistoryClickHandler(activity, 1));

        // Show loading state
        BillingHistoryPresenter historyPresenter = this.presenter;
        ((BillingHistoryActivity) historyPresenter.activity).showProgress();

        // Fetch billing dates
        CompositeSubscription disposables = historyPresenter.disposables;
        // presenter.service is cast to PaymentsService; the cast throws ClassCastException if the
        // presenter holds another type.
        Observable<BillDateRangeResponse> billingDates = ((PaymentsService) historyPresenter.service).getBillingDates();
        // The request runs through the presenter's defaultTransformer, and the subscription goes
        // into its CompositeSubscription so that clearing it also releases this request;
        // HotlineFeeCallback gets the presenter with code 23 and J_2 gets it with code 20.
        disposables.add(historyPresenter.defaultTransformer.call(billingDates).subscribe(new HotlineFeeCallback(historyPresenter, 23), new J_2(historyPresenter, 20)));
    }
}
