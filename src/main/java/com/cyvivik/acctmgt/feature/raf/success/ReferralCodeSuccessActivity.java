/*
 * Shows the confirmation screen after a refer-a-friend code is redeemed, and all of its work
 * happens in onCreate. It pulls its services from the static CricketApplication.component, builds
 * a ContentLoader presenter from them and links the presenter back to this activity. It then sets
 * up a custom action bar with a back button. It logs one redeem-code analytics event and fills the
 * days-left text from the launching intent's extras.
 */
package com.cyvivik.acctmgt.feature.raf.success;

import app.listener.ClickDispatcher;
import app.listener.ContentLoader;

import dependency.DependencyProvider;

import analytics.AnalyticsTracker;

import accessibility.ContentDescriptionDelegate;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import app.di2.ViewModelComponent;

import session.SessionStore;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;

public class ReferralCodeSuccessActivity extends BaseActivity {
    public ContentLoader presenter;
    public TextView titleView;
    public TextView messageView;
    public TextView daysLeftView;
    public View backButton;
    public TempDataRepository tempDataRepository;
    public final ReferralCodeSuccessActivity self = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Referral Code Confirmation");
        setContentView(R.layout.activity_referral_code_success);
        // Every dependency comes from this one static component, so the application must have
        // built it before this activity starts.
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // The constructor takes six services and the rest are injected as public fields below, so
        // the presenter is fully configured only after all of these assignments run.
        ContentLoader referralPresenter = new ContentLoader(onlineAuthenticationService, authService, encryption, tempData, preferences, sessionStore);
        referralPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        referralPresenter.cmsService = component.cmsServiceProvider.get();
        referralPresenter.paymentsService = component.paymentsServiceProvider.get();
        referralPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        referralPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        referralPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        referralPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        presenter = referralPresenter;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        // presenter is assigned first so the base class receives the configured instance. screen
        // and view are then pointed at this activity so the presenter can call back into it.
        setPaymentLifecycle(presenter);
        presenter.screen = this;
        presenter.view = this;

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // a theme that provides one or this line throws.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_layout);
        ((TextView)findViewById(R.id.action_bar_title)).setText(R.string.header_button_referafriend);

        backButton = findViewById(R.id.action_bar_back_button);
        FS.setAccessibilityDelegate(backButton, new ContentDescriptionDelegate());
        // ClickDispatcher receives this activity and index 0, while the tour screen passes 1 for
        // its back arrow.
        backButton.setOnClickListener(new ClickDispatcher(this, 0));

        long value = 1;
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "Redeem Code Status");
        // The success value goes into the bundle as the long 1 on this confirmation screen.
        bundle.putLong("success", value);
        this.logEvent("raf_redeemCode", bundle);

        titleView = findViewById(R.id.raf_success_title);
        messageView = findViewById(R.id.raf_success_msg);
        daysLeftView = findViewById(R.id.days);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 when the key is missing, so extras without daysLeftToPayout
            // show 0. With no extras at all, the view keeps its layout text.
            int daysLeftToPayout = extras.getInt("daysLeftToPayout");
            // Concatenation turns the count into text, so 12 becomes "12". Passing the int alone
            // would pick the setText overload that reads it as a string resource id.
            daysLeftView.setText(daysLeftToPayout + "");
        }
    }
}
