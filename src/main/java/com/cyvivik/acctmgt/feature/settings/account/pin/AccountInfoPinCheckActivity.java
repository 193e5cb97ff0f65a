/*
 * Runs a PIN entry screen under account information. onCreate takes services from the
 * application-wide component, builds the presenter and registers this activity as both of its
 * views. It then binds the toolbar, the PIN field, the action button and the message text. Input
 * leaves through click listeners and a text watcher that hold this activity, and the presenter
 * answers through showPinMessage. Leaving by back always reports RESULT_OK to the caller.
 */
package com.cyvivik.acctmgt.feature.settings.account.pin;

import accountinfopin.AccountInfoPinCheckClickListener;
import accountinfopin.AccountInfoPinCheckPresenter;
import accountinfopin.AccountInfoPinCheckView;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.TextView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;

import accessibility.ContentDescriptionDelegate;
import analytics.AnalyticsTracker;
import app.di2.ViewModelComponent;
import dependency.DependencyProvider;
import listener.PinTextListener;

public class AccountInfoPinCheckActivity extends BaseActivity implements AccountInfoPinCheckView {
  public AccountInfoPinCheckPresenter presenter;

  /**
   * Set once in the constructor to this same instance; it is what the close and action button
   * listeners receive.
   */
  public final AccountInfoPinCheckActivity activity;

  public CricketLightToolbar toolbar;

  public CustomEditableTextField pinField;

  public Button actionButton;

  public TextView messageView;

  public AccountInfoPinCheckActivity() {
    activity = this;
  }

  /**
   * Any progress indicator is hidden first so it does not cover the message, then the text is
   * shown and given focus. The content description gets the same string, and the focused event is
   * sent last, so an accessibility service reads the new text rather than the old one.
   */
  public final void showPinMessage(String message) {
    hideProgress();
    messageView.setVisibility(View.VISIBLE);
    messageView.requestFocus();
    messageView.setText(message);
    messageView.setContentDescription(message);
    messageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

  }

  @Override
  public final void onBackPressed() {
    // The result has to be set before finish for the caller to receive it, and back is reported as
    // success rather than RESULT_CANCELED.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startFsPage("Account Information PIN");
    setContentView(R.layout.activity_account_info_pin);

    ViewModelComponent component = CricketApplication.component;
    // Base activity dependencies
    firebaseAnalytics = component.firebaseAnalyticsProvider.get();
    analyticsTracker = component.analyticsTrackerProvider.get();
    sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    encryptionService = component.encryptionServiceProvider.get();
    stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
    DependencyProvider.lazy(component.tempDataRepositoryProvider);
    presenter = new AccountInfoPinCheckPresenter(
        component.onlineAuthenticationServiceProvider.get(),
        component.authServiceProvider.get(),
        component.encryptionServiceProvider.get(),
        component.sharedPreferencesRepositoryProvider.get(),
        component.sessionStoreProvider.get(),
        component.paymentsServiceProvider.get(),
        component.tempDataRepositoryProvider.get());
    // The presenter's remaining service fields are assigned after construction. They are all set
    // before any listener is attached, so no click can reach a half-built presenter.
    presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    presenter.cmsService = component.cmsServiceProvider.get();
    presenter.paymentsService = component.paymentsServiceProvider.get();
    presenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
    presenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
    presenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
    presenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
    setPaymentLifecycle(presenter);
    // Both view roles point at this activity, so presenter callbacks land here.
    presenter.view = this;
    presenter.threeStrikesView = this;

    toolbar = (CricketLightToolbar) findViewById(R.id.toolbar_my_acct_info);

    toolbar.getLightToolbarTitle().setText("Account Information");

    View lightToolbarCloseButton = toolbar.getLightToolbarCloseButton();

    FS.setAccessibilityDelegate(lightToolbarCloseButton, new ContentDescriptionDelegate(0));

    // The close button and the action button use one listener class and differ only by the index
    // passed with the activity, 0 for close and 1 for the action.
    lightToolbarCloseButton.setOnClickListener(new AccountInfoPinCheckClickListener(activity, 0));

    pinField = (CustomEditableTextField) findViewById(R.id.et_pin);
    actionButton = (Button) findViewById(R.id.btn_authenticate);
    messageView = (TextView) findViewById(R.id.tv_message);

    pinField.setDefaultBackground(R.drawable.bg_cricket_input_field);

    // Each change to the PIN field's text goes to a watcher that holds this activity.
    pinField.addTextWatcher(new PinTextListener(this, 6));
    actionButton.setOnClickListener(new AccountInfoPinCheckClickListener(activity, 1));

  }

  @Override
  public final void onResume() {
    super.onResume();
  }
}
