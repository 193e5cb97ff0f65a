/*
 * Shows a review of a subscriber's pending plan or feature changes and lets the user cancel them.
 * onCreate builds a PendingChangesReviewPresenter from the application component and attaches it.
 * It then sets up the custom top bar and the confirm button, reads the phone number and flow flag
 * from the launching intent, and asks the presenter to load the pending changes. The presenter
 * calls back through the view methods to fill the header, the summary block and one row per
 * service, and later to open the PIN or confirmation screen. Both of those screens receive the
 * same phone number and flow flag.
 */
package com.cyvivik.acctmgt.pending.changes;

import android.app.Activity;
import android.content.Context;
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
import com.cyvivik.acctmgt.data.models.request.util.RemoveServiceId;
import com.cyvivik.acctmgt.data.models.response.util.AddedService;
import com.cyvivik.acctmgt.data.models.response.util.RemovedService;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.account.manage.analytics.tracking.AnalyticsTracker;
import app.account.manage.di.AppComponent;
import app.account.manage.di.session.SessionStore;
import app.account.manage.pending.changes.PendingChangesReviewPresenter;
import app.account.manage.pending.changes.PendingChangesReviewView;
import app.account.manage.pending.changes.RemoveFeatureErrorAction;
import app.account.manage.pending.changes.RemoveFeatureSuccessAction;
import app.account.manage.pending.changes.RemovePlanErrorAction;
import app.account.manage.pending.changes.RemovePlanSuccessAction;
import app.ui.view.util.ViewUtils;

import f.c.a;

import java.util.ArrayList;
import java.util.List;

public class ManagePendingChangesReviewActivity extends BaseActivity implements PendingChangesReviewView {

  /**
   * Set in onCreate before any listener can fire; the confirm handler reads its changeType,
   * pending plan and service data, phone number and subscriptions directly instead of calling a
   * presenter method.
   */
  public PendingChangesReviewPresenter presenter;


  /**
   * Holds the activity itself so the anonymous listeners and the navigation methods have a Context
   * for building intents.
   */
  public Context context = this;
  public TextView headerTitle;
  /**
   * Filled from the intent extras in onCreate; it stays null when the activity starts without
   * extras and is then forwarded as null by both navigation methods.
   */
  public String phoneNumber;
  /**
   * Read from the extras and only forwarded to the next screens; false when there are no extras.
   */
  public boolean isMastFlow;
  public LinearLayout summaryLayout;
  public TextView summaryTitle;
  public TextView summarySubtitle;
  public TextView summaryCost;
  public TextView summaryBillingDate;
  public LinearLayout serviceItems;
  public CricketButton confirmButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_manage_pending_changes_review);

    // wire the presenter by hand from the application component
    AppComponent component = (AppComponent) CricketApplication.component;
    // Base-class fields are filled first; the analytics tracker set here is used later by the
    // confirm button handler.
    analytics = AnalyticsTracker.provideAnalytics(component.contextProvider);
    sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    lazyStringsRepository = a.a(component.stringsRepositoryProvider);
    a.a(component.tempDataRepositoryProvider);
    AuthService authService = component.authServiceProvider.get();
    EncryptionService encryptionService = component.encryptionServiceProvider.get();
    SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
    SessionStore sessionStore = component.sessionStoreProvider.get();
    TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
    UsageService usageService = component.usageServiceProvider.get();
    CmsService cmsService = component.cmsServiceProvider.get();
    // Only the core services go through the constructor; the remaining dependencies are assigned
    // to the presenter's fields right after, before the view is attached and before
    // loadPendingChanges runs.
    PendingChangesReviewPresenter reviewPresenter = new PendingChangesReviewPresenter(authService, encryptionService,
        preferencesRepository, sessionStore, tempDataRepository, usageService, cmsService);
    reviewPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
    reviewPresenter.commonService = component.commonServiceProvider.get();
    reviewPresenter.cmsService = component.cmsServiceProvider.get();
    reviewPresenter.commonTools = component.createCommonTools();
    presenter = reviewPresenter;
    // The presenter is registered with BaseActivity and then given this activity as its view, both
    // before loadPendingChanges is called at the end of onCreate.
    super.attachPresenter(reviewPresenter);
    presenter.attachView(this);

    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    // Makes the action bar show the custom view set just below.
    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    View topBar = getLayoutInflater().inflate(R.layout.top_bar, null);
    // The top bar is inflated without a parent, so its layout params are set explicitly to fill
    // the action bar in both directions.
    topBar.setLayoutParams(new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT));
    actionBar.setCustomView(topBar);
    // After setCustomView the top bar's parent is the Toolbar; zeroing its content insets lets the
    // custom bar span the full width.
    Toolbar toolbar = (Toolbar) topBar.getParent();
    toolbar.setContentInsetsAbsolute(0, 0);
    // The close icon lives in the inflated top bar and is found through the activity's view
    // hierarchy.
    closeIcon = (ImageView) findViewById(R.id.close_icon);
    ViewUtils.prepareImageView(closeIcon);
    closeIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Closing reports RESULT_OK to the caller, then leaves with the BACK transition.
        setResult(Activity.RESULT_OK);
        closeScreen(ResultCode.BACK);
      }
    });

    headerTitle = (TextView) findViewById(R.id.manage_pending_changes_review_header_title);

    summaryLayout = (LinearLayout) findViewById(R.id.manage_pending_change_review_summary_layout);
    summaryTitle = (TextView) findViewById(R.id.manage_pending_change_review_summary_title);
    summarySubtitle = (TextView) findViewById(R.id.manage_pending_change_review_summary_subtitle);
    summaryCost = (TextView) findViewById(R.id.manage_pending_change_review_summary_cost);
    LinearLayout imageLayout = (LinearLayout) findViewById(R.id.manage_pending_changes_review_image_layout);
    summaryBillingDate = (TextView) findViewById(R.id.manage_pending_change_review_summary_billing_date);

    serviceItems = (LinearLayout) findViewById(R.id.service_items);

    LinearLayout itemsLayout = (LinearLayout) findViewById(R.id.manage_pending_changes_review_items_layout);
    ImageView summaryImage = findViewById(R.id.summary_image);
    TextView featureItem = findViewById(R.id.summary_feature_item);
    TextView featureCost = findViewById(R.id.summary_feature_cost);
    LinearLayout endLayout = (LinearLayout) findViewById(R.id.manage_pending_changes_review_end_layout);

    confirmButton = (CricketButton) findViewById(R.id.confirmation);
    ViewUtils.prepareButton(confirmButton);
    confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each tap logs the screen and an event and shows the loading state before the request is
        // chosen by the presenter's changeType; a changeType other than "plan" or "service" starts
        // no request.
        analytics.setCurrentScreen(ManagePendingChangesReviewActivity.this, "Manage Changes Review", null);
        analytics.a("mange_changes_review", null);
        showLoading();
        PendingChangesReviewPresenter currentPresenter = presenter;
        switch (currentPresenter.changeType) {
          case "plan":
            // Plan case: cancels the single pending plan named by its plan id and the presenter's
            // planSequenceNumber, with success and failure handled by the RemovePlan actions bound
            // to this presenter and the request kept in its subscriptions.
            RemoveServiceId planId = new RemoveServiceId(currentPresenter.pendingPlan.getPlanId(),
                currentPresenter.planSequenceNumber);
            currentPresenter.subscriptions.a(currentPresenter.changesService
                .removeFutureDatedPlan(currentPresenter.phoneNumber, planId)
                .d(currentPresenter.schedulerTransformer)
                .i(new RemovePlanSuccessAction(currentPresenter), new RemovePlanErrorAction(currentPresenter)));
            break;
          case "service":
            // Service case: builds one RemoveServiceId per pending added service plus one for the
            // pending removed service, so all of them are undone in a single request. For example,
            // two added services and one removed give a list of three ids; when both are null, an
            // empty list is still sent.
            ArrayList<RemoveServiceId> serviceIds = new ArrayList<>();
            List<AddedService> addedServices = currentPresenter.addedServices;
            if (addedServices != null) {
              for (AddedService service : addedServices) {
                serviceIds.add(new RemoveServiceId(service.getServiceId(), service.getSequenceNumber()));
              }
            }
            RemovedService removedService = currentPresenter.removedService;
            if (removedService != null) {
              serviceIds.add(new RemoveServiceId(removedService.getServiceId(), currentPresenter.removedService.getSequenceNumber()));
            }
            currentPresenter.subscriptions.a(currentPresenter.changesService
                .removeFutureDatedFeature(currentPresenter.phoneNumber, serviceIds)
                .d(currentPresenter.schedulerTransformer)
                .i(new RemoveFeatureSuccessAction(currentPresenter), new RemoveFeatureErrorAction(currentPresenter)));
            break;
          default:
            break;
        }
      }
    });

    // Without extras no load is started and phoneNumber keeps its null value.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      phoneNumber = bundle.getString("phoneNumber");
      isMastFlow = bundle.getBoolean("isMastFlow");
      presenter.loadPendingChanges(phoneNumber);
    }
  }

  @Override
  public void showMessage(String msg) {

  }

  @Override
  public void showTitle(String title) {
    headerTitle.setText(title);
  }

  @Override
  public void showSummary(String title, String subtitle, String cost, String billingDate) {
    summaryTitle.setText(title);
    // A null or empty subtitle hides its view instead of leaving a blank line.
    if (subtitle == null || subtitle.isEmpty()) {
      summarySubtitle.setVisibility(View.GONE);
    } else {
      summarySubtitle.setText(subtitle);
    }
    summaryCost.setText(cost);
    summaryBillingDate.setText(billingDate);

    // The summary block is made visible only after all its texts are set.
    summaryLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void addServiceItem(String itemKey, String itemName, String itemCost) {
    // Each call inflates one row against serviceItems without attaching it, so the row gets
    // serviceItems' layout params and is added once at the end.
    LinearLayout imageLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.row_pending_changes_review, serviceItems, false);

    ImageView itemIcon = (ImageView) imageLayout.findViewById(R.id.summary_image);
    LinearLayout testLayout = (LinearLayout) imageLayout.findViewById(R.id.manage_pending_changes_review_image_layout);
    TextView itemNameText = (TextView) imageLayout.findViewById(R.id.summary_feature_item);
    TextView itemCostText = (TextView) imageLayout.findViewById(R.id.summary_feature_cost);

    // The item key picks the row icon: "INTL" and "ILD" share one drawable, "GIG" hides the icon
    // and shows the row's image layout instead, and any unlisted key gets a default drawable.
    switch (itemKey) {
      case "CP":
        itemIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231143));
        break;
      case "DZR":
        itemIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231150));
        break;
      case "INTL":
      case "ILD":
        itemIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231156));
        break;
      case "MHT":
        itemIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231161));
        break;
      case "GIG":
        testLayout.setVisibility(View.VISIBLE);
        itemIcon.setVisibility(View.GONE);
        break;
      default:
        itemIcon.setImageDrawable(InstrumentInjector.Resources_getDrawable(getResources(), 2131231147));
    }

    itemNameText.setText(itemName);
    itemCostText.setText(itemCost);

    serviceItems.addView(imageLayout);
  }

  @Override
  public void navigateToPin() {
    // Passes the phone number and flow flag on so the PIN screen works on the same subscriber's
    // changes.
    Intent intent = new Intent(context, PendingChangesPinActivity.class);
    intent.putExtra("phoneNumber", phoneNumber);
    intent.putExtra("isMastFlow", isMastFlow);
    startActivityWithTransition(intent, BaseActivity.ResultCode.FORWARD);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Clears every service row when the screen stops; rows appear again only when addServiceItem
    // is called again.
    serviceItems.removeAllViews();
  }

  @Override
  public void navigateToConfirmation() {
    // Sends the same two extras as navigateToPin, so the confirmation screen gets the number and
    // flow flag.
    Intent intent = new Intent(context, ManagePendingChangesConfirmationActivity.class);
    intent.putExtra("isMastFlow", isMastFlow);
    intent.putExtra("phoneNumber", phoneNumber);
    startActivityWithTransition(intent, BaseActivity.ResultCode.FORWARD);
  }
}
