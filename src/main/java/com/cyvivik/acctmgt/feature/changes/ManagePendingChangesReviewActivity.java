/*
 * Sets up the review screen for pending account changes. onCreate pulls services from the
 * application-wide component, builds a PendingChangesReviewPresenter with them, and links the
 * presenter back to this activity through both its activity and view fields. It then installs a
 * full-width custom action bar with a close button, looks up the summary and content views, and
 * attaches listeners to close and submit. The phone number and flow flag come from the launching
 * intent, and the number is passed to the presenter as its session id. The views are public
 * fields, reachable through the references the presenter holds, and onStop empties the content
 * container each time the screen stops.
 */
package com.cyvivik.acctmgt.feature.changes;

import accessibility.ContentDescriptionDelegate;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.di2.ViewModelComponent;
import analytics.AnalyticsTracker;
import app.auth.BasePaymentPresenter;
import dependency.DependencyProvider;
import app.pendingchanges.ManagePendingChangesReviewClickListener;
import app.pendingchanges.PendingChangesReviewPresenter;
import session.SessionStore;
import viewutil.ViewInflater;

public class ManagePendingChangesReviewActivity extends BaseActivity {
    public final ManagePendingChangesReviewActivity activity = this;

    public PendingChangesReviewPresenter presenter;

    /**
     * Set only from intent extras in onCreate; they stay null and false when the intent has no
     * extras.
     */
    public String phoneNumber;
    public boolean isMastFlow;
    public LinearLayout summaryContainer;
    /**
     * Header summary views, looked up in onCreate; nothing in this class sets their text.
     */
    public TextView titleText, firstValueText, secondValueText, thirdValueText, fourthValueText;
    public LinearLayout contentContainer;
    public CricketButton submitButton;

    @Override
    public final void onStop() {
        super.onStop();
        // Drops every child of the content container each time the activity stops; onCreate adds
        // none, so anything shown there has to be added again after the screen returns.
        contentContainer.removeAllViews();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Manage Pending Changes Review");
        setContentView(R.layout.activity_manage_pending_changes_review);

        // Every dependency comes from the static application component, so
        // CricketApplication.component must already be set when this screen is created.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.of(component.stringsRepositoryProvider);
        DependencyProvider.of(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        // These locals shadow the inherited fields of the same names assigned just above, and only
        // the locals reach the presenter constructor.
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        CustomerPlanService customerPlanService = (CustomerPlanService) component.customerPlanServiceProvider.get();
        PendingChangesReviewPresenter pendingChangesPresenter = new PendingChangesReviewPresenter(sessionStore, customerPlanService, onlineAuthenticationService, sharedPreferencesRepository, tempDataRepository, authService, cmsService, encryptionService);
        ((BasePaymentPresenter) pendingChangesPresenter).tempDataRepository = component.tempDataRepositoryProvider.get();
        // The remaining services are set as fields after construction, so the presenter has them
        // only once these assignments have run.
        pendingChangesPresenter.cmsService = component.cmsServiceProvider.get();
        pendingChangesPresenter.paymentsService = component.paymentsServiceProvider.get();
        pendingChangesPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        pendingChangesPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        pendingChangesPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        pendingChangesPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        // One instance serves as the typed presenter for this screen and as paymentLifecycle for the
        // base activity, and it refers back here through both activity and view.
        presenter = pendingChangesPresenter;
        paymentLifecycle = pendingChangesPresenter;
        pendingChangesPresenter.activity = this;
        pendingChangesPresenter.view = this;

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Inflated without a parent, so the layout params from the root's XML are not applied; the
        // next line sets MATCH_PARENT in both directions instead.
        View cv = getLayoutInflater().inflate(R.layout.action_bar_title_with_close_btn, null);
        cv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Once it is set as the custom view, cv sits inside the AppCompat Toolbar, and zeroing
        // that toolbar's content insets lets the title view reach both edges.
        actionBar.setCustomView(cv);
        ((Toolbar) cv.getParent()).setContentInsetsAbsolute(0, 0);

        // cancel_btn is found through the activity's view tree, which now includes the custom
        // action bar view.
        View closeButton = findViewById(R.id.cancel_btn);
        FS.setAccessibilityDelegate(closeButton, new ContentDescriptionDelegate());
        // The close and submit buttons share one listener class, built with 0 here and with 1 for
        // the submit button.
        closeButton.setOnClickListener(new ManagePendingChangesReviewClickListener(this, 0));

        titleText = findViewById(R.id.pending_changes_activity_title_text);
        summaryContainer = findViewById(R.id.pending_changes_activity_title_container);
        firstValueText = findViewById(R.id.first_value_text);
        secondValueText = findViewById(R.id.second_value_text);
        thirdValueText = findViewById(R.id.third_value_text);
        fourthValueText = findViewById(R.id.fourth_value_text);
        contentContainer = findViewById(R.id.pending_changes_activity_content_container);
        submitButton = findViewById(R.id.pending_changes_activity_submit_button);
        ViewInflater.setupView(submitButton);
        submitButton.setOnClickListener(new ManagePendingChangesReviewClickListener(this, 1));

        // Without extras, phoneNumber stays null, isMastFlow stays false and setSessionId is never
        // called.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            phoneNumber = extras.getString("phoneNumber");
            // getBoolean returns false when the key is missing, while getString returns null, and
            // that null still reaches setSessionId.
            isMastFlow = extras.getBoolean("isMastFlow");
            presenter.setSessionId(phoneNumber);
        }
    }
}
