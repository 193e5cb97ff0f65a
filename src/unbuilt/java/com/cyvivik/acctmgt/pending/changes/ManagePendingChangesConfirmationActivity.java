/*
 * Shows a confirmation screen for pending changes, with a title the presenter supplies and two
 * ways to reach the home screen. onCreate builds a ManagePendingChangesConfirmationPresenter from
 * the application component and attaches this activity as its view. It then asks the presenter to
 * load pending changes for the phone number in the extras, and the presenter answers through
 * setTitleText. The close button finishes with RESULT_OK. The next button and the skip link both
 * start the home screen on its first tab, and only next logs analytics.
 */
package com.cyvivik.acctmgt.pending.changes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.data.services.util.CacheStore;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.shared.modules.accessibility.AccessibilityDelegate;
import app.shared.modules.analytics.tracking.AnalyticsTracker;
import app.shared.modules.di.AppComponent;
import app.shared.modules.di.session.SessionStore;
import app.shared.modules.pending.changes.ManagePendingChangesConfirmationPresenter;
import app.shared.modules.pending.changes.ManagePendingChangesConfirmationView;

public class ManagePendingChangesConfirmationActivity extends BaseActivity implements ManagePendingChangesConfirmationView {

    public ManagePendingChangesConfirmationPresenter presenter;

    public TextView tvTitle;

    /**
     * Filled from the "phoneNumber" extra and used to ask the presenter for the pending changes.
     */
    public String phoneNumber;

    public CricketButton btnNext;

    public CacheStore cacheStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_pending_changes_confirmation);

        AppComponent component = (AppComponent) CricketApplication.component;
        analytics = AnalyticsTracker.create(component.analyticsModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        stringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        TempDataRepository tempRepository = component.tempDataRepositoryProvider.get();
        UsageService usageService = component.usageServiceProvider.get();
        // The constructor takes no CmsService, so cmsService is set as a field afterward along
        // with the others, all before attachView.
        ManagePendingChangesConfirmationPresenter confirmationPresenter = new ManagePendingChangesConfirmationPresenter(authService, encryptionService, preferencesRepository, sessionStore, tempRepository, usageService);
        confirmationPresenter.tempRepository = component.tempDataRepositoryProvider.get();
        confirmationPresenter.cacheStore = component.cacheStoreProvider.get();
        confirmationPresenter.cmsService = component.cmsServiceProvider.get();
        confirmationPresenter.presenterUtils = component.presenterUtils();
        presenter = confirmationPresenter;
        StringsRepository stringsRepo = component.stringsRepositoryProvider.get();
        CacheStore cacheStore = component.cacheStoreProvider.get();
        // The base activity receives the presenter before attachView links this view to it.
        super.setBasePresenter(presenter);
        presenter.attachView(this);

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Uses the full-screen close navigation layout; zeroing the toolbar's content insets lets
        // it span the full width.
        View customNav = getLayoutInflater().inflate(R.layout.close_nav_custom_full_screen, null);
        customNav.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        actionBar.setCustomView(customNav);
        Toolbar parent = (Toolbar) customNav.getParent();
        parent.setContentInsetsAbsolute(0,0);

        ImageView backButton = findViewById(R.id.closeButton);
        InstrumentInjector.setAccessibilityDelegate(backButton, new AccessibilityDelegate());
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The caller receives RESULT_OK before the back transition finishes this screen.
                setResult(Activity.RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        tvTitle = findViewById(R.id.tv_confirmation_title);
        btnNext = findViewById(R.id.btn_next);
        InstrumentInjector.setAccessibilityDelegate(btnNext, new AccessibilityDelegate());

        // Next logs the Manage Changes Confirm screen and the manage_changes_confirm event, then
        // starts home on tab 0 with no intent flags and without finishing this activity.
        btnNext.setOnClickListener(new View.OnClickListener() {

            public void onClick(View V) {
                analytics.setCurrentScreen(ManagePendingChangesConfirmationActivity.this, "Manage Changes Confirm", null);
                analytics.logEvent("manage_changes_confirm", null);
                Intent intent = new Intent(ManagePendingChangesConfirmationActivity.this, HomeActivityNew.class);
                intent.putExtra("fragmentSelectionKey", 0);
                ManagePendingChangesConfirmationActivity.this.startActivity(intent);
            }
        });

        Bundle extras = getIntent().getExtras();
        // The load starts only when extras are present; otherwise phoneNumber stays null and the
        // title keeps its layout text.
        if (extras != null) {
            this.phoneNumber = extras.getString("phoneNumber");
            extras.getBoolean("isMastFlow");
            presenter.loadPendingChanges(this.phoneNumber);
        }

        TextView homeLink = findViewById(R.id.skip);
        InstrumentInjector.setAccessibilityDelegate(homeLink, new AccessibilityDelegate());


        // The skip link opens home the same way next does, but logs nothing.
        homeLink.setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {
                Intent intent = new Intent(ManagePendingChangesConfirmationActivity.this, HomeActivityNew.class);
                intent.putExtra("fragmentSelectionKey", 0);
                ManagePendingChangesConfirmationActivity.this.startActivity(intent);
            }
        });
    }



    /**
     * Called through the view interface with the confirmation heading.
     */
    @Override
    public void setTitleText(String titleText) {
        tvTitle.setText(titleText);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
