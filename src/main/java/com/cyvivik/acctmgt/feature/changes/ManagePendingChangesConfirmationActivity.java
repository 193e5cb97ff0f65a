/*
 * Confirmation step for pending changes. onCreate builds a PendingChangesTextUpdater presenter,
 * the same type the biometric setup screen uses but constructed with 1 instead of 0, and registers
 * it. It then installs a custom action bar and wires the back and confirm buttons to one listener
 * class. The phone number from the launching intent becomes the presenter's session id, and the
 * total line is hidden as the last step of setup. State is kept in five fields: the presenter, the
 * strings repository, the header text, the confirm button and the phone number.
 */
package com.cyvivik.acctmgt.feature.changes;

import dependency.DependencyProvider;

import accessibility.ContentDescriptionDelegate;

import analytics.AnalyticsTracker;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.biometrics.PendingChangesTextUpdater;

import app.di2.ViewModelComponent;


import app.pendingchanges.ManagePendingChangesConfirmClickListener;

import session.SessionStore;

import viewutil.ViewInflater;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;

public class ManagePendingChangesConfirmationActivity extends BaseActivity {
  /**
   * Set once in onCreate and shared with the base class through setPaymentLifecycle.
   */
  public PendingChangesTextUpdater presenter;
  public StringsRepository stringsRepository;

  public TextView headerText;
  public CricketButton confirmButton;
  /**
   * Null when the intent has no extras or no phoneNumber key.
   */
  public String phoneNumber;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startFsPage("Manage Pending Changes Confirmation");
    setContentView(R.layout.activity_manage_pending_changes_confirmation);

    ViewModelComponent component = CricketApplication.component;
    firebaseAnalytics = component.firebaseAnalyticsProvider.get();
    analyticsTracker = component.analyticsTrackerProvider.get();
    sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    encryptionService = component.encryptionServiceProvider.get();
    stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
    DependencyProvider.lazy(component.tempDataRepositoryProvider);
    OnlineAuthenticationService authenticationService = component.onlineAuthenticationServiceProvider.get();
    AuthService authService = component.authServiceProvider.get();
    EncryptionService cryptoService = component.encryptionServiceProvider.get();
    SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    SessionStore sessionStore = component.sessionStoreProvider.get();
    TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
    // The final argument is 1 here; the biometric setup screen passes 0 to the same constructor.
    PendingChangesTextUpdater confirmationPresenter = new PendingChangesTextUpdater(authenticationService, authService, cryptoService, preferencesRepository, sessionStore, 1);
    confirmationPresenter.tempDataRepository = tempDataRepository;
    confirmationPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    confirmationPresenter.cmsService = component.cmsServiceProvider.get();
    confirmationPresenter.paymentsService = component.paymentsServiceProvider.get();
    confirmationPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
    confirmationPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
    confirmationPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
    confirmationPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();

    presenter = confirmationPresenter;
    // Fetched eagerly here, in addition to the lazy base-class stringsProvider.
    stringsRepository = component.stringsRepositoryProvider.get();

    // setPaymentLifecycle runs before target and view are assigned. This is the reverse of the order
    // used by the biometric screens.
    setPaymentLifecycle(presenter);
    presenter.target = this;
    presenter.view = this;

    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    // A confirmation-specific action bar layout, given the same MATCH_PARENT sizing and zero
    // insets as the list screen.
    View v = getLayoutInflater().inflate(R.layout.view_balance_confirmation_action_bar, null);
    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
    );
    v.setLayoutParams(p);
    actionBar.setCustomView(v);
    // The cast assumes the action bar is backed by a Toolbar.
    Toolbar parent = (Toolbar) v.getParent();
    parent.setContentInsetsAbsolute(0, 0);

    // Looked up after setCustomView, so a back button inside the custom bar view can be found.
    ImageView backButton = findViewById(R.id.balance_back_button);
    FS.setAccessibilityDelegate(backButton, new ContentDescriptionDelegate());
    // The back and confirm buttons share one listener class, told apart by 0 and 1.
    backButton.setOnClickListener(new ManagePendingChangesConfirmClickListener(this, 0));

    headerText = findViewById(R.id.pending_changes_confirmation_header_text);
    confirmButton = findViewById(R.id.pending_changes_confirm_btn);
    ViewInflater.setupView(confirmButton);
    confirmButton.setOnClickListener(new ManagePendingChangesConfirmClickListener(this, 1));

    Bundle extras = getIntent().getExtras();
    // Without extras, no session id is set on the presenter and phoneNumber stays null.
    if (extras != null) {
      phoneNumber = extras.getString("phoneNumber");
      extras.getBoolean("isMastFlow");
      presenter.setSessionId(phoneNumber);
    }

    TextView totalText = findViewById(R.id.pending_changes_confirmation_total);
    // Hidden on every creation; any code that needs the total shown must set its visibility again
    // afterwards.
    totalText.setVisibility(View.GONE);
  }
}
