/*
 * Shows a list of pending changes. onCreate builds a FutureChangesPresenter from the application
 * component and installs a custom action bar view. It binds the summary views and the back and
 * continue buttons, then passes the phone number from the launching intent to the presenter as its
 * session id. Rows are added one at a time through addPendingChangeRow, which inflates a listing
 * into pendingChangesContainer and chooses its icon from a short change code. onStop empties that
 * container, and onCreate does not run again when the screen is restarted. So whatever fills the
 * list must add its rows again each time the screen returns to view, or the list will be empty.
 */
package com.cyvivik.acctmgt.feature.changes;

import app.auth.BasePaymentPresenter;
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

import app.di2.ViewModelComponent;


import app.pendingchanges.FutureChangesPresenter;
import com.cyvivik.acctmgt.data.network.appaccountsummary.AppAccountSummaryService;
import app.pendingchanges.ManagePendingChangesClickListener;

import session.SessionStore;

import viewutil.ViewInflater;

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

public class ManagePendingChangesActivity extends BaseActivity {
  public final ManagePendingChangesActivity self = this;
  /**
   * The same instance is also stored in the base-class paymentLifecycle field.
   */
  public FutureChangesPresenter presenter;

  public ImageView backButton;
  public TextView titleText;
  public CricketButton continueButton;
  public LinearLayout firstRowContainer;
  public TextView firstTitleText;
  public TextView secondTitleText;
  public TextView thirdTitleText;
  public TextView fourthTitleText;

  public TextView totalText;
  public LinearLayout pendingChangesContainer;
  /**
   * Read from the intent extras in onCreate; null when there are no extras or no phoneNumber key.
   */
  public String phoneNumber;
  /**
   * Bundle.getBoolean returns false when the key is absent.
   */
  public boolean isMastFlow;

  /**
   * Each call adds one more row, so calling it twice with the same data shows two rows. The row is
   * inflated against the container with attachToRoot false so that it gets the container's layout
   * params, and it is added explicitly at the end.
   */
  public final void addPendingChangeRow(String changeCode, String changeTitle, String changeText) {
    LinearLayout changeRow = (LinearLayout) getLayoutInflater().inflate(R.layout.pending_changes_listing, pendingChangesContainer, false);

    ImageView changeRowImageView = changeRow.findViewById(R.id.change_row_image_view);
    LinearLayout changeRowImageContainer = changeRow.findViewById(R.id.change_row_image_view_container);
    TextView changeRowTitle = changeRow.findViewById(R.id.change_row_title);
    TextView changeRowDescription = changeRow.findViewById(R.id.change_row_description);

    // A switch on a String throws NullPointerException when the value is null, so changeCode must
    // be non-null. Matching is case-sensitive.
    switch (changeCode) {
      case "DZR":
        changeRowImageView.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.change_icon_dzr));
        break;
      case "MHT":
        changeRowImageView.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.change_icon_mht));
        break;
      // GIG is the only code that shows no icon drawable: it hides the image view and shows its
      // container instead.
      case "GIG":
        changeRowImageView.setVisibility(View.GONE);
        changeRowImageContainer.setVisibility(View.VISIBLE);
        break;
      // INTL and ILD both map to the board icon.
      case "INTL":
        changeRowImageView.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.ic_board));
        break;
      case "ILD":
        changeRowImageView.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.ic_board));
        break;
      case "CP":
        changeRowImageView.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.ic_calling_plans));
        break;
      // Any code not listed falls through to the data icon; for example, a lower-case "gig" would
      // land here.
      default:
        changeRowImageView.setImageDrawable(FS.Resources_getDrawable(getResources(), R.drawable.ic_data));
    }

    // TextView shows null text as empty.
    changeRowTitle.setText(changeTitle);
    changeRowDescription.setText(changeText);
    pendingChangesContainer.addView(changeRow);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startFsPage("Manage Pending Changes");
    setContentView(R.layout.activity_manage_pending_changes);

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
    // The provider result is cast, so the component must supply a CustomerPlanService or a
    // ClassCastException is thrown here.
    CustomerPlanService customerPlanService = (CustomerPlanService) component.customerPlanServiceProvider.get();
    CmsService cmsService = component.cmsServiceProvider.get();
    // The constructor takes eight services; the remaining payment and identifier services are
    // assigned as fields afterwards.
    FutureChangesPresenter changesPresenter = new FutureChangesPresenter(sessionStore, customerPlanService, authenticationService, preferencesRepository, tempDataRepository, authService, cmsService, cryptoService);
    ((BasePaymentPresenter) changesPresenter).tempDataRepository = component.tempDataRepositoryProvider.get();
    changesPresenter.cmsService = component.cmsServiceProvider.get();
    // This cast requires the provider to return an AppAccountSummaryService.
    changesPresenter.accountSummaryService = (AppAccountSummaryService) component.appAccountSummaryServiceProvider.get();
    changesPresenter.paymentsService = component.paymentsServiceProvider.get();
    changesPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
    changesPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
    changesPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
    changesPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();

    // Assigned to paymentLifecycle directly rather than through setPaymentLifecycle. Both activity and
    // view refer to this screen.
    presenter = changesPresenter;
    paymentLifecycle = changesPresenter;
    changesPresenter.activity = this;
    changesPresenter.view = this;

    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    // Inflated with a null parent, so explicit MATCH_PARENT params are set before setCustomView,
    // letting the view fill the bar.
    View v = getLayoutInflater().inflate(R.layout.view_balance_action_bar, null);
    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
    );
    v.setLayoutParams(p);
    actionBar.setCustomView(v);
    // The cast assumes a Toolbar-backed action bar; zero content insets let the custom view reach
    // both edges of the bar.
    Toolbar parent = (Toolbar) v.getParent();
    parent.setContentInsetsAbsolute(0, 0);

    // Looked up after setCustomView, so a back button inside the custom bar view can be found
    // through the window's view tree.
    backButton = findViewById(R.id.balance_back_button);
    FS.setAccessibilityDelegate(backButton, new ContentDescriptionDelegate());
    // The back and continue buttons share one listener class and are told apart by 0 and 1.
    backButton.setOnClickListener(new ManagePendingChangesClickListener(this, 0));
    titleText = findViewById(R.id.title_text);
    firstRowContainer = findViewById(R.id.pending_changes_first_row);
    firstTitleText = findViewById(R.id.pending_changes_first_change_title);
    secondTitleText = findViewById(R.id.pending_changes_first_change_promo);
    thirdTitleText = findViewById(R.id.pending_changes_change_promo);
    fourthTitleText = findViewById(R.id.pending_changes_second_change_promo);


    pendingChangesContainer = findViewById(R.id.pending_changes_container);
    LinearLayout pendingChangesFirstRow = findViewById(R.id.pending_changes_first_row_layout);
    ImageView firstRowImageView = findViewById(R.id.change_row_image_view);
    LinearLayout firstRowImageViewContainer = findViewById(R.id.change_row_image_view_container);
    TextView firstRowChangeTitle = findViewById(R.id.change_row_title);
    TextView firstRowChangeDescription = findViewById(R.id.change_row_description);

    totalText = findViewById(R.id.pending_changes_total);

    continueButton = findViewById(R.id.pending_changes_next_btn);
    ViewInflater.setupView(continueButton);
    continueButton.setOnClickListener(new ManagePendingChangesClickListener(this, 1));

    // Without extras, phoneNumber stays null and the presenter never receives a session id.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      phoneNumber = extras.getString("phoneNumber");
      isMastFlow = extras.getBoolean("isMastFlow");
      // The phone number from the intent serves as the presenter's session id.
      presenter.setSessionId(phoneNumber);
    }
  }

  @Override
  public final void onStop() {
    super.onStop();
    // Clears the rows when the screen leaves view, so rows added again on return do not stack on
    // top of the old ones.
    pendingChangesContainer.removeAllViews();
  }
}
