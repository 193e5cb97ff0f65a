/*
 * Shows one phone line's plan, add-ons, device and status alerts, and routes the user to plan
 * management or plan details. onCreate builds a LineDetailsPresenter by hand from the application
 * component, inflates the plan and upgrade sub-layouts, and asks the presenter to load the line
 * named by the "phoneNumber" extra. On each resume the activity drives the presenter's render
 * logic itself, reading cached data from TempDataRepository and calling back into this view's show
 * and disable methods. Status flags from the launching intent are applied afterwards, so their
 * texts overwrite any alert text set by the presenter pass.
 */
package com.cyvivik.acctmgt.mast.linedetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.ProfileSubscribers;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.manageplan.MastManagePlanActivity;
import com.cyvivik.acctmgt.mast.plandetails.PlanDetailsActivity;
import com.cyvivik.acctmgt.pending.changes.ManagePendingChangesActivity;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import app.support.tools.outline.ViewUtils;
import app.account.core.analytics.tracking.AnalyticsTracker;
import app.account.core.web.CmsWebViewClient;
import app.account.core.di.AppComponent;
import app.account.core.di.session.SessionStore;
import app.account.core.mast.linedetails.LineDetailsPresenter;
import app.account.core.mast.linedetails.LineDetailsView;
import app.account.core.mast.manageplan.CheckoutSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LineDetailsActivity extends BaseActivity implements LineDetailsView, View.OnClickListener {

    /**
     * Kept as a field so click handlers and tinting calls can use the activity as a Context
     * without qualifying this.
     */
    public Context context = this;
    public ImageView backArrow, changeRatePlan, manageImage;
    public RelativeLayout viewPlanDetails;
    public LinearLayout lineItemDetails;
    public LinearLayout managePlanLayout;
    public LinearLayout layUpgradeDetails;
    public RelativeLayout viewAddOnDetails;
    public TextView phoneNumber;
    public TextView txtLastRefresh;
    public LineDetailsPresenter lineDetailsPresenter;
    public TextView planNameLabel, planCostLabel;
    public TableLayout addOnsLayout;
    public View lineDetailsView, upgradeAlertView;
    public TextView labelManage, textDevice, labelManagePlanAlert, upgradeTitle;
    public CricketCmsWebView webView;
    public ImageView legacyImage;
    /**
     * Shared with the presenter's cached data; showAddOns reads feature names from it and the
     * manage-plan click resets the checkout session against it.
     */
    public TempDataRepository tempDataRepository;
    public RelativeLayout pendingChangesLayoutAlert, suspendedLayoutAlert;
    /**
     * Read from the launch intent in onCreate; missing extras leave each flag false, and onResume
     * applies them after the presenter pass on every resume.
     */
    public boolean lost, isPendingChange, suspended, isMaxPlanChangesReached;
    /**
     * Line number used for navigation extras; starts empty and is set in onCreate from the extra
     * or the fixed fallback number.
     */
    public String ctn = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject the activity and build the presenter from the application component
        AppComponent appComponent = (AppComponent) CricketApplication.component;
        // Each repository and service comes from a provider on the component; the presenter gets
        // the same set through its constructor plus the fields assigned below.
        analyticsTracker = AnalyticsTracker.create(appComponent.applicationModule);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(appComponent.stringsRepositoryProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        TempDataRepository dataRepository = appComponent.tempDataRepositoryProvider.get();
        LineDetailsPresenter presenter = new LineDetailsPresenter(authService, encryptionService, preferencesRepository, sessionStore, cmsService, dataRepository);
        presenter.baseTempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.renderStateManager = appComponent.renderStateManagerProvider.get();
        presenter.baseCmsService = appComponent.cmsServiceProvider.get();
        presenter.presenterHelper = appComponent.createPresenterHelper();
        lineDetailsPresenter = presenter;
        StringsRepository stringsRepository = appComponent.stringsRepositoryProvider.get();
        tempDataRepository = appComponent.tempDataRepositoryProvider.get();

        setContentView(R.layout.activity_line_details);
        // The base class gets the presenter before attachView, so lifecycle handling in
        // BaseActivity already knows it when this view is attached.
        super.attachPresenter(lineDetailsPresenter);

        lineDetailsPresenter.attachView(this);

        actionBar = getSupportActionBar();
        // The custom toolbar layout replaces the default title, so the back arrow is looked up
        // only after setCustomView has inflated it.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.activity_toolbar_line_details);
        backArrow = (ImageView) findViewById(R.id.back_arrow);
        ViewUtils.prepareToolbarIcon(backArrow);
        backArrow.setOnClickListener(this);

        phoneNumber = (TextView) findViewById(R.id.toolbar_line_number);
        txtLastRefresh = (TextView) findViewById(R.id.header_name);
        lineItemDetails = (LinearLayout) findViewById(R.id.line_layout);

        // Inflating with a null parent drops the layout's root parameters, which is why
        // full-width, wrap-height params are set explicitly on the next line.
        lineDetailsView = getLayoutInflater().inflate(R.layout.activity_plan_details, null);
        lineDetailsView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        changeRatePlan = (ImageView) lineDetailsView.findViewById(R.id.mast_view_change_rate_plan);
        changeRatePlan.setOnClickListener(this);
        planNameLabel = (TextView) lineDetailsView.findViewById(R.id.label_plan_name);
        planCostLabel = (TextView) lineDetailsView.findViewById(R.id.label_plan_cost);
        viewPlanDetails = (RelativeLayout) lineDetailsView.findViewById(R.id.plan_details_layout);
        TextView planPriceLabel = (TextView) lineDetailsView.findViewById(R.id.label_plan_price);
        viewAddOnDetails = (RelativeLayout) lineDetailsView.findViewById(R.id.layout_view_add_on_details);
        addOnsLayout = (TableLayout) lineDetailsView.findViewById(R.id.layout_add_ons);
        managePlanLayout = (LinearLayout) lineDetailsView.findViewById(R.id.layout_manage_plan);
        // Clicks on the whole manage-plan row are routed to onClick; disableManagePlan later turns
        // this row off.
        managePlanLayout.setOnClickListener(this);
        labelManage = (TextView) lineDetailsView.findViewById(R.id.label_manage_plan);
        manageImage = (ImageView) lineDetailsView.findViewById(R.id.manage_plan_image);
        pendingChangesLayoutAlert = (RelativeLayout) lineDetailsView.findViewById(R.id.pending_changes_layout_alert);
        suspendedLayoutAlert = (RelativeLayout) lineDetailsView.findViewById(R.id.suspended_layout_alert);
        upgradeTitle = (TextView) lineDetailsView.findViewById(R.id.upgrade_alert);
        legacyImage = (ImageView) lineDetailsView.findViewById(R.id.legacy_image);
        labelManagePlanAlert = (TextView) lineDetailsView.findViewById(R.id.manage_plan_alert);

        // The upgrade title gets a fixed green 12sp bold-italic style here; the status methods
        // only change its text, not its style.
        Typeface font = ResourcesCompat.getFont(this, R.font.roboto_italic);
        upgradeTitle.setTextColor(getResources().getColor(R.color.brand_green));
        upgradeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        upgradeTitle.setTypeface(font, Typeface.BOLD_ITALIC);

        layUpgradeDetails = (LinearLayout) findViewById(R.id.upgrade_alert_layout);

        //upgrade alert layout
        upgradeAlertView = getLayoutInflater().inflate(R.layout.activity_upgrade_alert, null);
        upgradeAlertView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ImageView deviceImage = (ImageView) upgradeAlertView.findViewById(R.id.device_image);
        textDevice = (TextView) upgradeAlertView.findViewById(R.id.device_text);
        webView = (CricketCmsWebView) upgradeAlertView.findViewById(R.id.upgrade_alert_view);

        CmsWebViewClient webViewClient = new CmsWebViewClient(this);
        // Installs a CmsWebViewClient on the banner web view through the instrumentation injector
        // rather than calling setWebViewClient directly.
        InstrumentInjector.setWebViewClient(webView, webViewClient);

        webView.loadStyledHtml("<h4>Ready to upgrade? <br><br> Visit <a href=\"https://www.carrier.example/?utm_source=myAccount&utm_medium=appBanner&utm_campaign=upgrade\">My Account</a> online today!</h4>");

        // Both sub-views start attached; clearPlanAndAddOns later removes them and showPlanDetails
        // and showDevice put them back.
        lineItemDetails.addView(lineDetailsView);
        layUpgradeDetails.addView(upgradeAlertView);

        Bundle bundle = getIntent().getExtras();

        // Only a present "phoneNumber" extra reads the status flags; the other path loads a fixed
        // line number and leaves all four flags false.
        if (bundle != null && bundle.get("phoneNumber") != null) {
            ctn = bundle.getString("phoneNumber");
            lineDetailsPresenter.loadLineDetails(ctn);
            lost = bundle.getBoolean("lost");
            isPendingChange = bundle.getBoolean("isPendingChange");
            suspended = bundle.getBoolean("suspended");
            isMaxPlanChangesReached = bundle.getBoolean("isMaxPlanChangesReached");
        } else {
            ctn = "5555550100";
            lineDetailsPresenter.loadLineDetails("5555550100");
        }
    }

    /**
     * Live cycle method - called after onCreate and when activity is resumed after onPause().
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs the presenter's render pass here: on first render, or whenever the repository's
        // refresh flag is set, it clears the screen and rebuilds it from cached data.
        LineDetailsPresenter presenter = lineDetailsPresenter;
        // Load the line data on first render or when a refresh was requested
        if (!presenter.renderStateManager.getRenderState(presenter) || presenter.tempDataRepository.isRefreshLineDetails()) {
            // The refresh flag is cleared before rebuilding so the next resume does not redo this
            // work unless something sets it again.
            presenter.tempDataRepository.setRefreshLineDetails(false);
            presenter.view.clearPlanAndAddOns();
            String lineCtn = presenter.ctn;
            // Both branches below read presenter.ctn, not this activity's ctn field.
            if (lineCtn != null && !lineCtn.isEmpty()) {
                PlansAndServices plansAndServices = presenter.tempDataRepository.getPlansAndServices(presenter.ctn);
                String defaultDevice = "";
                // With no cached plans for the line, showPlanDetails and showAddOns are never
                // called, so the plan view removed by clearPlanAndAddOns stays off screen.
                if (plansAndServices != null) {
                    float effecPlanMRC = plansAndServices.getPlan().getEffecPlanMRC();
                    float discount = plansAndServices.getDiscount();
                    presenter.planId = plansAndServices.getPlan().getPlanId();
                    String planName = plansAndServices.getPlan().getPlanName();
                    // Casting to int truncates cents: an effective charge of 39.99 becomes
                    // "$39/mo".
                    String planCost = "$" + (int) effecPlanMRC + "/mo";
                    // A discount of 5.5 gives "Includes $5 Group Save discount"; zero or less
                    // gives an empty string, which makes showPlanDetails hide the discount row.
                    String discountText = discount > 0.0F
                            ? "Includes $" + (int) discount + " Group Save discount" : "";
                    List<Service> addedServices = plansAndServices.getAddedServices();
                    presenter.view.showPlanDetails(planName, planCost, discountText);
                    ArrayList<Service> addOns = new ArrayList<>();
                    Service protectService = null;
                    Service expertService = null;
                    // Every added service goes into the list; the two IDs are only remembered so
                    // the protect entry can be dropped afterwards.
                    for (Service service : addedServices) {
                        if (service.getServiceId().equals("CPROTECT")) {
                            protectService = service;
                        }
                        if (service.getServiceId().equals("CPMYEXPRT")) {
                            expertService = service;
                        }
                        addOns.add(service);
                    }
                    // CPROTECT is not listed when CPMYEXPRT is also on the line
                    if (protectService != null && expertService != null) {
                        addOns.remove(protectService);
                    }
                    presenter.view.showAddOns(addOns);
                }
                // Starts from a generic label; only a matching subscriber whose device name lacks
                // "BYOD" replaces it, and the loop stops at the first subscriber matching the
                // line.
                String device = "Carrier Phone";
                if (presenter.tempDataRepository.getProfileDetails() != null && presenter.tempDataRepository.getProfileDetails().getSubscriberDetails() != null) {
                    for (ProfileSubscribers subscribers : presenter.tempDataRepository.getProfileDetails().getSubscriberDetails()) {
                        if (subscribers.getCtn().equals(presenter.ctn) && subscribers.getDevice() != null) {
                            // BYOD devices keep the default label
                            if (!subscribers.getDevice().contains("BYOD")) {
                                device = subscribers.getDevice();
                            }
                            break;
                        }
                    }
                }
                // The generic label maps to an empty string, so a BYOD device, an unmatched line,
                // or a device literally named "Carrier Phone" all show no device text.
                String deviceLabel = !device.equals("Carrier Phone") ? device : defaultDevice;
                presenter.view.showDevice(deviceLabel);
            } else {
                InstrumentInjector.log_e(presenter.tag, "Ctn is non populated");
            }
            boolean isInBridgePay = presenter.tempDataRepository.getIsInBridgePay();
            boolean billRunInd = presenter.tempDataRepository.getBillRunInd();
            boolean accountSuspended = presenter.accountState.getAccountLevelSuspended();
            boolean accountPendingPresent = presenter.tempDataRepository.getAccountPendingPresent();
            if (presenter.tempDataRepository.getAccountDetails() != null) {
                presenter.pendingOrder = presenter.tempDataRepository.getAccountDetails().isPendingOrderInd();
                presenter.pendingDelayedActivation = presenter.tempDataRepository.getAccountDetails().isPendingDelayedAct();
            }
            // Any one of these account conditions turns off plan management, e.g. an account in a
            // bill run or with a pending order.
            if (billRunInd || isInBridgePay || accountPendingPresent || presenter.pendingOrder || presenter.pendingDelayedActivation) {
                presenter.view.disableManagePlan();
            }
            if (presenter.pendingOrder) {
                presenter.view.showPendingOrderStatus();
            }
            // The max-line check runs only for accounts that are not suspended at account level.
            if (!accountSuspended && presenter.tempDataRepository.getAccountDetails() != null) {
                AccountDetails accountDetails = presenter.tempDataRepository.getAccountDetails();
                boolean isMaxLineReached = accountDetails.getIsMaxLineReached();
                presenter.pendingOrder = accountDetails.isPendingOrderInd();
                if (isMaxLineReached) {
                    presenter.view.showMaxPlanChangesStatus();
                }
            }
            // For a suspended account, the suspended alert and disabled manage row apply only if
            // this line is in the subscriber list and is not flagged lost or stolen.
            if (accountSuspended) {
                for (Subscriber subscriber : presenter.tempDataRepository.getSubscriberList()) {
                    if (subscriber.getCtn().equals(presenter.ctn) && !subscriber.isLostOrStolen()) {
                        presenter.view.showSuspendedStatus();
                        presenter.view.disableManagePlan();
                    }
                }
            }
            // The checkout session is reset during render only when the account has exactly one
            // subscriber.
            if (presenter.tempDataRepository.getSubscriberList() != null && presenter.tempDataRepository.getSubscriberList().size() == 1) {
                CheckoutSession.instance.reset(presenter.tempDataRepository);
            }
        }

        // These intent-driven blocks run on every resume, after the presenter pass, and each sets
        // upgradeTitle and the alert text; when several flags are true the later block wins, e.g.
        // lost and max-plan both true leaves the max-plan text.
        if (isPendingChange) {
            labelManage.setText(getResources().getString(R.string.label_pending_charges));
            upgradeTitle.setText(R.string.label_pending_change);
            DrawableCompat.setTint(legacyImage.getDrawable(), ContextCompat.getColor(context, R.color.material_text_color_900));
            pendingChangesLayoutAlert.setVisibility(View.VISIBLE);
            labelManagePlanAlert.setText(R.string.text_bill_run_manage);
        }

        if (suspended) {
            // Besides the alert text, this hides the whole upgrade layout.
            showSuspendedStatus();
        }

        if (lost) {
            upgradeTitle.setText(R.string.label_lost_stolen);
            DrawableCompat.setTint(legacyImage.getDrawable(), ContextCompat.getColor(context, R.color.lost_stolen));
            pendingChangesLayoutAlert.setVisibility(View.VISIBLE);
            labelManagePlanAlert.setText(R.string.label_cannot_update_plan);
        }

        if (isMaxPlanChangesReached) {
            showMaxPlanChangesStatus();
        }
    }

    @Override
    public void onBackPressed() {
        // Same result and navigation as the toolbar back arrow, so both exits report RESULT_OK to
        // the caller.
        setResult(RESULT_OK);
        navigateTo(ResultCode.BACK);
    }

    @Override
    public void onClick(View view) {
        // Once disableManagePlan has run, the disabled manage row no longer delivers clicks to
        // this method.
        switch (view.getId()) {

            case R.id.back_arrow:
                setResult(RESULT_OK);
                navigateTo(ResultCode.BACK);
                break;

            case R.id.layout_manage_plan:

                // A line with a pending change goes to the pending-changes screen instead; the
                // break here ends the whole case.
                if (isPendingChange) {
                    Intent intent = new Intent(context, ManagePendingChangesActivity.class);
                    intent.putExtra("phoneNumber", ctn);
                    intent.putExtra("isMastFlow", true);
                    startScreen(intent, ResultCode.START);
                    break;
                }

                // The checkout session is reset before entering the manage-plan flow so it starts
                // from the current cached data.
                CheckoutSession.instance.reset(tempDataRepository);
                Intent intent = new Intent(this, MastManagePlanActivity.class);
                intent.putExtra("CTN", ctn);
                intent.putExtra("suspended", suspended);
                intent.putExtra("phoneNumber", ctn);
                intent.putExtra("lost", lost);
                startScreen(intent, ResultCode.FORWARD);
                break;

            case R.id.mast_view_change_rate_plan:
                // Reuses the intent variable declared in the manage-plan case, which is allowed
                // because all cases share the switch block's scope.
                intent = new Intent(this, PlanDetailsActivity.class);
                intent.putExtra("purchase flow", false);
                intent.putExtra("current plan", false);
                intent.putExtra("plan name", planNameLabel.getText());
                // planId is set only during the presenter render pass when cached plans exist, so
                // it reflects the last successful render.
                intent.putExtra("plan id", lineDetailsPresenter.planId);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void showPlanDetails(String currentPlanName, String currentPlanFee, String planAlert) {

        planNameLabel.setText(currentPlanName);
        planCostLabel.setText(currentPlanFee);

        // An empty alert string hides the discount row; otherwise the row is shown with that text
        // in the plan price label.
        if (planAlert.isEmpty()) {
            viewPlanDetails.setVisibility(View.GONE);
        } else {
            viewPlanDetails.setVisibility(View.VISIBLE);
            ((TextView) lineDetailsView.findViewById(R.id.label_plan_price)).setText(planAlert);
        }

        // Re-attaching after removeAllViews restores the plan view that clearPlanAndAddOns
        // removed, and avoids adding it twice.
        lineItemDetails.removeAllViews();
        lineItemDetails.addView(lineDetailsView);

    }

    @Override
    public void showAddOns(List<Service> addOnData) {

        // The table is emptied first so a repeated render does not pile up rows from earlier
        // passes.
        addOnsLayout.removeAllViews();
        RelativeLayout row;
        TextView serviceFee;

        // An empty list hides the add-on section completely rather than showing an empty table.
        if (addOnData.size() > 0) {
            viewAddOnDetails.setVisibility(View.VISIBLE);
            TableRow tr;
            for (Service service : addOnData) {
                tr = new TableRow(context);

                row = (RelativeLayout) getLayoutInflater().inflate(R.layout.label_add_on_row, null);
                row.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.spacing_16));
                row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
                TextView addOn = (TextView) row.findViewById(R.id.label_addon);
                serviceFee = (TextView) row.findViewById(R.id.label_addon_fee);

                String amount = "$";
                // Recurring services show the whole-dollar monthly amount, e.g. 12.99 gives
                // "$12/mo"; others multiply by instance count, e.g. 5.0 times 3 gives "$15/once".
                if (service.getTypeIndicator().equals("REC")) {
                    amount += String.valueOf((int) service.getAmount()) + "/mo";
                } else {
                    amount += String.valueOf((int) (service.getAmount() * service.getNumberOfInstances())) + "/once";
                }
                serviceFee.setText(amount);
                // This service ID always shows a fixed monthly price, overriding the amount
                // computed above.
                if (service.getServiceId().equals("CPMYEXPRT")) {
                    serviceFee.setText("$10/mo");
                }

                String addOnName = service.getServiceName();
                HashMap<String, CloudCmsFeatureProperty> featureDetails = null;
                // The feature store is preferred when present; the feature details map is used
                // only when the store is null.
                if (tempDataRepository.getFeatureStore() != null) {
                    featureDetails = tempDataRepository.getFeatureStore();
                } else {
                    featureDetails = tempDataRepository.getFeatureDetails();
                }
                // The service's own name is kept unless the chosen map has an entry with a
                // non-null name for this service ID.
                if (featureDetails != null && featureDetails.get(service.getServiceId()) != null && featureDetails.get(service.getServiceId()).getName() != null) {
                    addOnName = featureDetails.get(service.getServiceId()).getName();
                }

                addOn.setText(addOnName);
                tr.addView(row);
                addOnsLayout.addView(tr);
            }
        } else {
            viewAddOnDetails.setVisibility(View.GONE);
        }

    }

    @Override
    public void showDevice(String device) {

        textDevice.setText(device);
        // Re-attaching the upgrade view restores what clearPlanAndAddOns removed; the device text
        // is set on the retained view first.
        layUpgradeDetails.removeAllViews();
        layUpgradeDetails.addView(upgradeAlertView);

    }

    @Override
    public void showHeader(String phoneNumber, String lastRefresh) {
        this.phoneNumber.setText(phoneNumber);
        txtLastRefresh.setText(lastRefresh);
    }

    @Override
    public void showSuspendedStatus() {

        upgradeTitle.setText(R.string.label_line_suspended);
        // Uses the lost-or-stolen color for the status icon, unlike the pending-change and
        // max-plan alerts.
        DrawableCompat.setTint(legacyImage.getDrawable(), ContextCompat.getColor(context, R.color.lost_stolen));
        pendingChangesLayoutAlert.setVisibility(View.VISIBLE);
        // Hides the container of the upgrade banner and device text; showDevice re-adds the view
        // but does not make the container visible again.
        layUpgradeDetails.setVisibility(View.GONE);
        labelManagePlanAlert.setText(R.string.label_no_upgrades_etc);
    }

    @Override
    public void showMaxPlanChangesStatus() {
        upgradeTitle.setText(R.string.label_max_plan_reached);
        DrawableCompat.setTint(legacyImage.getDrawable(), ContextCompat.getColor(context, R.color.material_text_color_900));
        pendingChangesLayoutAlert.setVisibility(View.VISIBLE);
        labelManagePlanAlert.setText(R.string.label_max_plan_alert);
    }

    @Override
    public void showPendingOrderStatus() {
        pendingChangesLayoutAlert.setVisibility(View.VISIBLE);
        // Only the pending-order alert is shown; the separate suspended alert layout is explicitly
        // hidden.
        suspendedLayoutAlert.setVisibility(View.GONE);
        labelManagePlanAlert.setText(R.string.text_pending_order_manage);
    }

    @Override
    public void disableManagePlan() {
        // Disabling the row stops its clicks; the label and icon are grayed separately because
        // disabling the parent does not recolor them.
        managePlanLayout.setEnabled(false);
        labelManage.setEnabled(false);
        labelManage.setTextColor(getResources().getColor(R.color.material_text_color_400));
        DrawableCompat.setTint(manageImage.getDrawable(), ContextCompat.getColor(context, R.color.material_text_color_400));
    }

    @Override
    public void clearPlanAndAddOns() {
        // Removes both sub-views before a render pass; they return only when showPlanDetails and
        // showDevice are called.
        lineItemDetails.removeAllViews();
        layUpgradeDetails.removeAllViews();
    }

}
