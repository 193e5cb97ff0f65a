/*
 * Shows the full details of one plan and lets the user select it or leave. onCreate reads the
 * intent extras into flags, builds the presenter from the application component's providers,
 * inflates the header, includes, legal and compatibility subviews detached, and hides sections
 * according to the flags. onResume starts the loads that match those flags. The presenter answers
 * through the PlanDetailsView callbacks below, which fill the subviews and attach them to their
 * containers. The select button checks whether the change would drop a plan-included feature
 * across the account's lines, asks for confirmation where needed, and then calls
 * presenter.proceedWithPlanChange.
 */
package com.cyvivik.acctmgt.feature.mast.plandetails;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.model.response.AvailablePlansAndServicesRequest;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsLegalContentProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsPropertyAlert;
import com.cyvivik.acctmgt.data.model.response.util.Plan;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.webview.CricketCmsWebView;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.util.CricketWebViewClient;

import accessibility.AccessibilityDelegate;

import app.auth.BasePaymentPresenter;
import app.di2.ViewModelComponent;

import da.AppConfig;

import dependency.DependencyProvider;

import java.util.ArrayList;
import java.util.List;

import presentation.PlanDetailsPresenter;
import presentation.PlanDetailsView;
import presentation.AvailablePlansError;
import presentation.AvailablePlansSuccess;
import presentation.AvailableServicesError;
import presentation.AvailableServicesSuccess;
import presentation.FeatureDetailsError;
import presentation.FeatureDetailsSuccess;

import session.SessionStore;

import viewutil.ViewInflater;

/**
 * Activity to display all of the details of an available plan.
 */

public class PlanDetailsActivity extends BaseActivity implements PlanDetailsView, View.OnClickListener {

    /**
     * Keys for the intent extras read in onCreate. The GRAMPS value sets the grandfathered flag.
     * The PHONE_NUMBER value "phoneNumber" is the same literal key that navigateToManageFeatures
     * writes for the next screen.
     */
    public static final String IS_PURCHASEFLOW = "purchase flow";
    public static final String IS_CURRENTPLAN = "current plan";
    public static final String PLANNAME = "plan name";
    public static final String PLANID = "plan id";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String GRAMPS = "GRAMPS";
    public static final String PLAN = "plan";
    public static final String SelectPlanId = "selectedPlanId";

    /**
     * These defaults stay in effect when the matching extra is absent: a purchase flow that is not
     * the current plan and not grandfathered.
     */
    public boolean currentPlan = false;
    public boolean purchaseFlow = true;
    public boolean grandfathered = false;


    /**
     * Created in onCreate. It calls back into this activity through PlanDetailsView, and it also
     * holds the repositories and services that onResume and onClick read directly.
     */
    public PlanDetailsPresenter presenter;
    /**
     * Used as the Context for the confirm dialog builder and for the table rows built in
     * createDetailRow.
     */
    public PlanDetailsActivity activity = this;

    public String phoneNumber;
    /**
     * Default to empty strings so that the contains("UN") checks and the button text in onCreate
     * still work when the extras are missing.
     */
    public String planName = "";
    public String planId = "";

    /**
     * Parcelable from the PLAN extra; it stays null when that extra is absent.
     * navigateToManageFeatures hands it to AppConfig.
     */
    public PricePlanSocInfo plan;

    /**
     * The header fields below are found inside planHeaderView, which is inflated without a parent.
     * They appear on screen only once planHeaderView is added to planPriceLayout.
     */
    public LinearLayout currentPlanLayout;
    public TextView priceText;
    public TextView periodText;
    public TextView nameText;
    public TextView titleText;
    public TextView detailsText;
    public View planHeaderView;
    public TableLayout planIncludesTable;
    public LinearLayout planPriceLayout;
    public LinearLayout planIncludesContainer;
    public CricketCmsWebView planIncludesWebView;
    public LinearLayout legalContainer;
    public View planIncludesView;
    public View legalView;
    public LinearLayout compatibilityContainer;
    public View compatibilityView;
    public TableLayout compatibilityTable;
    public LinearLayout disclaimerContainer;

    /**
     * Most of these disclaimer web views come from the activity layout. The price disclaimer view
     * comes from the header subview, and the alert view comes from the plan includes subview.
     */
    public CricketCmsWebView longDisclaimerWebView;
    public CricketCmsWebView shortDisclaimerWebView;
    public CricketCmsWebView networkDisclaimerWebView;
    public CricketCmsWebView networkShortDisclaimerWebView;
    public CricketCmsWebView grandfatheredWebView;
    public CricketCmsWebView featureLongDisclaimerWebView;
    public CricketCmsWebView priceDisclaimerWebView;
    public CricketCmsWebView alertWebView;
    public LinearLayout alertContainer;

    public CricketButton selectButton;
    public View navIcon;
    public TextView actionBarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The content view must be set before any findViewById below; otherwise those lookups
        // return null.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_plan_details);

        // Wire up the dependencies from the application component
        ViewModelComponent component = CricketApplication.component;
        // This sets the base class field. The presenter receives its own repository from the same
        // provider through the constructor.
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore serviceGateway = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        UsageService usageService = (UsageService) component.usageServiceProvider.get();
        // The presenter is built from the constructor arguments, and then its remaining fields are
        // filled in directly. The view is assigned both on the presenter and through the
        // BasePaymentPresenter cast, so the base payment logic can also reach this activity.
        presenter = new PlanDetailsPresenter(onlineAuthenticationService, authService, encryptionService,
                preferencesRepository, serviceGateway, cmsService, tempDataRepository, usageService);
        presenter.dataRepository = component.tempDataRepositoryProvider.get();
        presenter.analytics = component.analyticsTrackerProvider.get();
        setPaymentLifecycle(presenter);
        presenter.view = this;
        ((BasePaymentPresenter) presenter).view = this;
        // The spinner stays up until showPlanDetails or showPlanPrice calls hideProgress, or until
        // the confirm dialog path shows it again.
        showProgress();

        // Each flag or name is overwritten only when its extra is present, so the field defaults
        // survive. The phone number and the selected plan id are read regardless and become null
        // when absent. The phone number also becomes presenter.ctn, the line being changed.
        Bundle bun = this.getIntent().getExtras();
        if (bun != null) {
            if (bun.get(IS_PURCHASEFLOW) != null)
                purchaseFlow = bun.getBoolean(IS_PURCHASEFLOW);
            if (bun.get(IS_CURRENTPLAN) != null)
                currentPlan = bun.getBoolean(IS_CURRENTPLAN);
            if (bun.get(PLANNAME) != null)
                planName = bun.getString(PLANNAME);
            if (bun.get(PLANID) != null)
                planId = bun.getString(PLANID);
            if (bun.get(PLAN) != null) {
                plan = bun.getParcelable(PLAN);
            }
            if (bun.get(GRAMPS) != null)
                grandfathered = bun.getBoolean(GRAMPS);
            phoneNumber = bun.getString(PHONE_NUMBER);
            presenter.ctn = bun.getString(PHONE_NUMBER);
            presenter.selectedPlanId = bun.getString(SelectPlanId);
        }

       /* For a purchase flow, we want to use a Custom View which is a Nav Icon only.
          Otherwise, we will display a Title and Nav Icon */
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The chosen layout fixes the nav icon's id. onClick maps actionbar_nav_icon_only to
        // transition 3 and actionbar_nav_icon_title2 to transition 4.
        if (purchaseFlow) {
            actionBar.setCustomView(R.layout.actionbar_nav_icon_only);
            navIcon = findViewById(R.id.actionbar_nav_icon_only);
        } else {
            actionBar.setCustomView(R.layout.actionbar_nav_icon_title);
            actionBarTitle = findViewById(R.id.actionbar_nav_icon_title);
            actionBarTitle.setText(getResources().getString(R.string.all_lines_activity_title));
            navIcon = findViewById(R.id.actionbar_nav_icon_title2);
        }
        ViewInflater.setupView(navIcon);
        navIcon.setOnClickListener(this);

        // The subviews are inflated with a null parent, so the root layout params from their XML
        // are not applied. That is why explicit MATCH_PARENT width and WRAP_CONTENT height params
        // are set on each of the subviews below before they are added.
        planPriceLayout = findViewById(R.id.plan_details_plan_price_layout);
        planHeaderView = getLayoutInflater().inflate(R.layout.plan_head, null);
        currentPlanLayout = planHeaderView.findViewById(R.id.plan_details_current_plan);
        priceText = planHeaderView.findViewById(R.id.plan_details_price_text);
        periodText = planHeaderView.findViewById(R.id.plan_details_period_text);
        nameText = planHeaderView.findViewById(R.id.plan_details_name_text);
        titleText = planHeaderView.findViewById(R.id.plan_details_title_text);
        detailsText = planHeaderView.findViewById(R.id.plan_details_details_text);
        priceDisclaimerWebView = planHeaderView.findViewById(R.id.plan_details_price_disclaimer_webview);

        LinearLayout planIncludesLayout = findViewById(R.id.plan_details_plan_includes_layout);
        View planIncludesTitle = getLayoutInflater().inflate(R.layout.plan_details_header, null);
        planIncludesTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        planIncludesContainer = findViewById(R.id.plan_details_plan_includes_container);
        planIncludesView = getLayoutInflater().inflate(R.layout.plan_includes, null);
        planIncludesView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        planIncludesTable = planIncludesView.findViewById(R.id.plan_details_includes_table_layout);
        planIncludesWebView = planIncludesView.findViewById(R.id.plan_details_includes_webview);

        legalContainer = findViewById(R.id.legal_container);
        legalView = getLayoutInflater().inflate(R.layout.plan_details_legal, null);
        legalView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        compatibilityContainer = findViewById(R.id.plan_details_compatibility_container);
        compatibilityView = getLayoutInflater().inflate(R.layout.plan_details_compatibility, null);
        compatibilityView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        compatibilityTable = compatibilityView.findViewById(R.id.plan_details_compatibility_table_layout);
        // The alert container and its web view sit inside planIncludesView. They become visible on
        // screen only after showPlanIncludes attaches that view to planIncludesContainer.
        alertContainer = planIncludesView.findViewById(R.id.plan_details_alert_container);

        disclaimerContainer = findViewById(R.id.plan_details_disclaimer_container);
        longDisclaimerWebView = findViewById(R.id.plan_details_long_disclaimer_content);
        shortDisclaimerWebView = findViewById(R.id.plan_details_short_legal_webview);
        networkDisclaimerWebView = findViewById(R.id.plan_details_network_disclaimer_webview);
        networkShortDisclaimerWebView = findViewById(R.id.plan_details_Network_short_disclaimer_webview);
        grandfatheredWebView = findViewById(R.id.plan_details_grandfathered_content);
        featureLongDisclaimerWebView = findViewById(R.id.plan_details_feature_long_disclaimer_webview);
        alertWebView = planIncludesView.findViewById(R.id.plan_details_alert_webview);

        selectButton = findViewById(R.id.plan_details_select_button);
        // At this point titleText still holds the header layout's initial text. showPlanDetails
        // later rewrites the whole label, for example name "Max" with title "Unlimited" gives
        // "Select Max Plan - Unlimited".
        String text = "Select " + planName + " Plan - " + titleText.getText().toString();
        selectButton.setText(text);
        selectButton.setOnClickListener(this);

        // The "UN" check uses the planId from the extra, before the grandfathered override below.
        // For example, planId "55UNLCOR" hides legalView, while an id without "UN" calls
        // hideUnlimitedNote instead.
        presenter.planName = planName;
        presenter.planId = planId;
        if (planId.contains("UN")) {
            presenter.view.hideLegalView();
        } else {
            presenter.view.hideUnlimitedNote();
        }
        presenter.grandfathered = grandfathered;
        // "GRANDFATHERED" is also the key onResume uses to look up this plan's description in the
        // CMS plan details map.
        if (presenter.grandfathered) {
            presenter.planId = "GRANDFATHERED";
        }
        // The current plan gets its header attached immediately, with the current plan badge
        // visible and no select button. removeAllViews first clears anything already in the price
        // layout.
        if (currentPlan) {
            planPriceLayout.removeAllViews();
            currentPlanLayout.setVisibility(View.VISIBLE);
            selectButton.setVisibility(View.GONE);
            planPriceLayout.addView(planHeaderView);
        }
        // Outside a purchase flow, the price, legal, compatibility and disclaimer sections and the
        // select button are all hidden. A grandfathered purchase flow hides only the legal and
        // compatibility sections.
        if (!purchaseFlow) {
            planPriceLayout.setVisibility(View.GONE);
            legalContainer.setVisibility(View.GONE);
            compatibilityContainer.setVisibility(View.GONE);
            disclaimerContainer.setVisibility(View.GONE);
            selectButton.setVisibility(View.GONE);
        } else if (purchaseFlow) {
            if (grandfathered) {
                legalContainer.setVisibility(View.GONE);
                compatibilityContainer.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onResume() {

        super.onResume();

        // Runs on every return to the foreground, including coming back from the manage features
        // screen, so the loads repeat each time. The grandfathered branch is checked first and
        // takes priority over the purchaseFlow flag.
        if (grandfathered) {
            // The CMS description is shown only when an entry exists under "GRANDFATHERED". The
            // price is the line's current monthly charge truncated to an int: 40.99 becomes "40",
            // which showPlanPrice then displays as "$40".
            if (presenter.tempDataRepository.getCMSPlansDetails().get("GRANDFATHERED") != null) {
                CloudCmsPlanDetailsProperty property = presenter.tempDataRepository.getCMSPlansDetails().get("GRANDFATHERED");
                showGrandfatheredDescription("<div>" + property.getDescription() + "</div>");
            }
            String planName = presenter.tempDataRepository.getPlansAndServices(presenter.ctn).getPlan().getPlanName();
            String price = (int) presenter.tempDataRepository.getPlansAndServices(presenter.ctn).getPlan().getEffecPlanMRC() + "";
            showPlanPrice(price, planName);
            presenter.loadLegalContent();
        } else if (purchaseFlow) {
            presenter.loadLegalContent();
            presenter.loadPlanDetails();
            presenter.compositeDisposable.add(presenter.cmsService
                    .getFeatureDetails("")
                    .compose(presenter.defaultTransformer)
                    .subscribe(new FeatureDetailsSuccess(presenter), new FeatureDetailsError(presenter)));
            //Calling service to get the available plan and services.
            String token = presenter.sharedPreferencesRepository.getHaloToken();
            String ctn = presenter.tempDataRepository.getSelectedCtn();
            presenter.tempDataRepository.getPlansAndServices(ctn);
            AvailablePlansAndServicesRequest request = new AvailablePlansAndServicesRequest(token, ctn, presenter.planId);
            presenter.compositeDisposable.add(presenter.usageService
                    .availableServiceDetails(request)
                    .compose(presenter.defaultTransformer)
                    .subscribe(new AvailableServicesSuccess(presenter), new AvailableServicesError(presenter)));
            AvailablePlansAndServicesRequest requestsss = new AvailablePlansAndServicesRequest(presenter.sharedPreferencesRepository.getHaloToken(), presenter.tempDataRepository.getSelectedCtn());
            presenter.compositeDisposable.add(presenter.usageService
                    .availableServiceDetails(requestsss)
                    .compose(presenter.defaultTransformer)
                    .subscribe(new AvailablePlansSuccess(presenter), new AvailablePlansError(presenter)));
        } else {
            // Neither grandfathered nor a purchase flow, which covers viewing from the all lines
            // screen, so only the plan details load.
            presenter.loadPlanDetails();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plan_details_select_button: {
                logScreenEvent(null, "edit_plans_features_plan_selected", "Plan Details");
                // The other lines are scanned only on multi-line accounts. The loop skips the line
                // being changed (presenter.ctn) and stops at the first other line whose plan's CMS
                // entry has hasHboAvodIncluded true. Both branches assign planSoc, so no value
                // carries over from the previous subscriber.
                int size = presenter.tempDataRepository.getAccountDetails().getSubscribers().size();
                // Whether another line on the account keeps a plan that includes HBO Max
                boolean otherLineHasHbo = false;
                if (size > 1) {
                    String planSoc = "";
                    for (Subscriber subscriber : presenter.tempDataRepository.getAccountDetails().getSubscribers()) {
                        // For each other line, the plan SOC is the last cart item with service
                        // type "P" and mode "I". A line with no such item in its cart uses its
                        // current plan id instead.
                        if (!subscriber.getCtn().equals(presenter.ctn)) {
                            if (presenter.tempDataRepository.hasProductsInCart(subscriber.getCtn())) {
                                planSoc = presenter.tempDataRepository.getPlansAndServices(subscriber.getCtn()).getPlan().getPlanId();
                                // The loop does not stop on a match, so when a cart holds two
                                // "P"/"I" items, the later one wins.
                                for (PricingLineInfo info : presenter.tempDataRepository.getProductsInCart(subscriber.getCtn())) {
                                    if (info.getServiceType().equals("P") && info.getServiceMode().equals("I")) {
                                        planSoc = info.getPricePlanSocCode();
                                    }
                                }
                            } else {
                                planSoc = presenter.tempDataRepository.getPlansAndServices(subscriber.getCtn()).getPlan().getPlanId();
                            }
                            CloudCmsPlanDetailsProperty lineProperty = presenter.tempDataRepository.getCMSPlansDetails()
                                    .get(planSoc);
                            if (lineProperty != null && lineProperty.hasHboAvodIncluded() != null
                                    && lineProperty.hasHboAvodIncluded()) {
                                otherLineHasHbo = true;
                                break;
                            }
                        }
                    }
                }
                // The warning is needed only when the line's current plan includes the feature and
                // no other line keeps it; in that case the change would remove it from the
                // account. The dialog text depends on whether the presenter reports a Simply
                // Tablet plan.
                Plan currentPlanInfo = presenter.tempDataRepository.getPlansAndServices(presenter.ctn).getPlan();
                CloudCmsPlanDetailsProperty currentProperty = presenter.tempDataRepository.getCMSPlansDetails()
                        .get(currentPlanInfo.getPlanId());
                if (currentProperty != null && currentProperty.hasHboAvodIncluded() != null
                        && currentProperty.hasHboAvodIncluded() && !otherLineHasHbo) {
                    String title;
                    String message;
                    if (presenter.hasSimplyTabletPlan()) {
                        title = "HBO Max & Simply Tablet Plan impact";
                        message = "If you change your $60 plan, you will lose your Simply Tablet Plan and HBO Max feature. You can keep both by canceling this change.";
                    } else {
                        title = "HBO Max Incompatible";
                        message = "Switching to this plan will remove the HBO Max feature from your account. Do you want to continue?";
                    }
                    // The change goes ahead only through the dialog's Continue button. Cancel just
                    // closes the dialog.
                    presenter.view.showConfirmDialog(title, message);
                } else if (presenter.hasSimplyTabletPlan()) {
                    String selectedCtn = presenter.tempDataRepository.getSelectedCtn();
                    if (presenter.tempDataRepository.getPlansAndServices(selectedCtn).getPlan().getPlanId().equals("55UNLCOR")) {
                        presenter.view.showConfirmDialog("Simply Tablet Plan impact",
                                "If you change your $55 plan, you will lose your Simply Tablet Plan. You can keep it by canceling this change.");
                    } else {
                        String selectedCtnAgain = presenter.tempDataRepository.getSelectedCtn();
                        if (presenter.tempDataRepository.getPlansAndServices(selectedCtnAgain).getPlan().getPlanId().equals("60UNLMORE")) {
                            presenter.view.showConfirmDialog("Simply Tablet Plan impact",
                                    "If you change your $60 plan, you will lose your Simply Tablet Plan. You can keep it by canceling this change.");
                        } else {
                            presenter.proceedWithPlanChange();
                        }
                    }
                } else {
                    presenter.proceedWithPlanChange();
                }
                break;
            }
            // Both nav icons finish with RESULT_OK. Only the transition code differs, and it
            // follows the action bar layout chosen in onCreate.
            case R.id.actionbar_nav_icon_only:
                setResult(Activity.RESULT_OK);
                finishWithTransition(3);
                break;
            case R.id.actionbar_nav_icon_title2:
                setResult(Activity.RESULT_OK);
                finishWithTransition(4);
                break;

        }
    }

    @Override
    public void showCompatibility(List<String> incompatibleFeatures) {
        // Both the container and the table are cleared so that repeated calls do not stack rows.
        // Clearing the container also detaches compatibilityView, which cannot be added while it
        // still has a parent.
        compatibilityContainer.removeAllViews();
        compatibilityTable.removeAllViews();
        ArrayList<String> features = (ArrayList<String>) incompatibleFeatures;
        // An empty list yields one "Compatible with all current features" row. Otherwise there is
        // one row per feature, for example ["Hotspot"] gives "Incompatible with Hotspot".
        if (features.isEmpty()) {
            compatibilityTable.addView(createDetailRow("Compatible with all current features"));
        } else {
            for (String feature : features) {
                compatibilityTable.addView(createDetailRow("Incompatible with " + feature));
            }
        }
        compatibilityContainer.addView(compatibilityView);
        compatibilityContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlanDetails(String title, String name, String price, String period, String details, String disclaimer) {
        // planHeaderView may already be attached by onCreate for the current plan. Removing it
        // first lets addView below succeed, since a view can have only one parent.
        planPriceLayout.removeAllViews();
        priceText.setText(price);
        // An empty period hides the period text. "/mo" in any case is read aloud as "per month",
        // and any other period is read as written.
        if (period.isEmpty()) {
            periodText.setVisibility(View.GONE);
        } else {
            periodText.setText(period);
            periodText.setContentDescription(period.equalsIgnoreCase("/mo") ? "per month" : period);
        }
        nameText.setText(name);
        titleText.setText(title);
        planPriceLayout.addView(planHeaderView);
        selectButton.setText("Select " + name + " Plan - " + title);
        detailsText.setText(details);
        detailsText.setTextSize(14);
        // The price disclaimer is shown only when it is non-empty and the activity's planId, not
        // the presenter's, contains "UN".
        if (disclaimer != null && !disclaimer.isEmpty() && planId.contains("UN")) {
            CricketWebViewClient legalWebViewClient = new CricketWebViewClient(this);
            priceDisclaimerWebView.loadStyledHtml("<div class=\"plan-disclaimer\">" + disclaimer + "</div>");
            FS.setWebViewClient(priceDisclaimerWebView, legalWebViewClient);
            FS.setAccessibilityDelegate(priceDisclaimerWebView, new AccessibilityDelegate());
            priceDisclaimerWebView.setVisibility(View.VISIBLE);
        }
        hideProgress();
    }


    @Override
    public void showPlanPrice(String price, String planName) {
        // Used for grandfathered plans. The price gets a "$" prefix, the period is always "/mo",
        // the select button is hidden, and the details text is a fixed placeholder.
        planPriceLayout.removeAllViews();
        String s;
        priceText.setText("$" + price);
        periodText.setText("/mo");
        periodText.setContentDescription("per month");
        nameText.setText(planName);
        planPriceLayout.addView(planHeaderView);
        selectButton.setVisibility(View.GONE);
        detailsText.setText("No Details Available");

        // Only names containing "Unlimited" get the disclaimer view. The text is chosen by exact
        // name; "BYOD Unlimited" also matches case-insensitively. Any other name, such as
        // "Unlimited Plus", gets an empty div but the web view is still made visible.
        if (planName.contains("Unlimited")) {
            if (planName.equalsIgnoreCase("BYOD Unlimited") || planName.equals("BYOD Unlimited Plan")) {
                s = "<p class=\"unl-disclaimer\"><strong>*Meadowlark may temporarily slow data speeds if the network is busy. Video streaming at SD quality (480p).</strong> </p>";
            } else if (planName.equals("Unlimited Max")) {
                s = "<p class=\"unl-disclaimer\"><strong>*Meadowlark may temporarily slow data speeds when the network is busy. Video streaming at SD quality (about 480p).</strong> </p>";
            } else if (planName.equals("Unlimited")) {
                s = "<p class=\"unl-disclaimer\"><strong>*Data speed 3 MBPS. Video streaming 1.5 MBPS</strong> </p>";
            } else if (planName.equals("Unlimited Extra")) {
                s = "<p class=\"unl-disclaimer\"><strong>*Meadowlark may slow data speeds when the network is busy. Video streaming at SD quality.</strong> </p>";
            } else {
                s = "";
            }
            CricketWebViewClient legalWebViewClient = new CricketWebViewClient(this);
            priceDisclaimerWebView.loadStyledHtml("<div class=\"plan-disclaimer\">" + s + "</div>");
            FS.setWebViewClient(priceDisclaimerWebView, legalWebViewClient);
            FS.setAccessibilityDelegate(priceDisclaimerWebView, new AccessibilityDelegate());
            priceDisclaimerWebView.setVisibility(View.VISIBLE);

        }
        hideProgress();
    }

    @Override
    public void hideUnlimitedNote() {
    }

    @Override
    public void hideLegalView() {
        // The view is only hidden. showLegalText still attaches it, so the legal container then
        // holds an invisible view.
        legalView.setVisibility(View.GONE);
    }

    @Override
    public void showPlanIncludes(String planAllIncludes) {
        // Shows the CMS includes HTML in place of the table. Clearing the container first detaches
        // planIncludesView so it can be re-added, and with it the alert container nested inside.
        CricketWebViewClient legalWebViewClient = new CricketWebViewClient(this);
        planIncludesContainer.removeAllViews();
        planIncludesWebView.loadStyledHtml("<div class=\"plan-includes-legal\">" + planAllIncludes + "</div>");
        FS.setWebViewClient(planIncludesWebView, legalWebViewClient);
        FS.setAccessibilityDelegate(planIncludesWebView, new AccessibilityDelegate());
        planIncludesWebView.setVisibility(View.VISIBLE);
        planIncludesTable.setVisibility(View.GONE);
        planIncludesContainer.addView(planIncludesView);

    }

    @Override
    public void showGrandfatheredDescription(String description) {
        // The description is loaded exactly as given; onResume already wraps it in a div.
        CricketWebViewClient legalWebViewClient = new CricketWebViewClient(this);
        FS.setWebViewClient(grandfatheredWebView, legalWebViewClient);
        grandfatheredWebView.loadStyledHtml(description);
        grandfatheredWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLegalText(String legalText) {
        legalContainer.removeAllViews();
        // The web view is looked up inside legalView on each call, because legalView is inflated
        // detached from the activity layout.
        CricketCmsWebView cricketCmsWebView = legalView.findViewById(R.id.plan_details_legal_webView);
        loadLegalWebView(cricketCmsWebView, legalText);
        legalContainer.addView(legalView);
    }

    @Override
    public void showShortDisclaimer(CloudCmsLegalContentProperty property) {
        // This short disclaimer goes to the network short disclaimer view, while
        // showPlanShortDisclaimer fills the plan short disclaimer view.
        loadLegalWebView(networkShortDisclaimerWebView, property.getShortDisclaimer());

    }

    @Override
    public void showPlanShortDisclaimer(CloudCmsLegalContentProperty property) {
        loadLegalWebView(shortDisclaimerWebView, property.getShortDisclaimer());
    }

    @Override
    public void showLongDisclaimer(CloudCmsLegalContentProperty property) {
        // The three long disclaimer callbacks differ only in their target view: the plan long,
        // feature long and network views.
        loadLegalWebView(longDisclaimerWebView, property.getLongDisclaimer());

    }

    @Override
    public void showFeatureLongDisclaimer(CloudCmsLegalContentProperty property) {
        loadLegalWebView(featureLongDisclaimerWebView, property.getLongDisclaimer());
    }

    @Override
    public void showNetworkDisclaimer(CloudCmsLegalContentProperty property) {
        loadLegalWebView(networkDisclaimerWebView, property.getLongDisclaimer());
    }

    @Override
    public void showConfirmDialog(String title, String msg) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        // Progress is shown before proceedWithPlanChange so the screen is busy while the change
        // runs.
        DialogInterface.OnClickListener confirmButtonListener = (dialog, which) -> {
            showProgress();
            presenter.proceedWithPlanChange();
        };

        alertDialogBuilder.setPositiveButton("Continue", confirmButtonListener);
        alertDialogBuilder.setNegativeButton("Cancel", null);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.show();
    }


    @Override
    public void navigateToManageFeatures() {
        // The selection is stored on the shared AppConfig instance rather than in the intent; only
        // the phone number and the two false flags travel as extras.
        AppConfig.instance.selectedPlanId = planId;
        AppConfig.instance.selectedPlanName = planName;
        AppConfig.instance.setSelectedPlan(plan);
        Intent intent = new Intent(this, MastManageFeatureActivity.class);
        intent.putExtra("suspended", false);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("lost", false);
        startActivityWithTransition(1, intent);
    }

    @Override
    public void showPlanAlert(final CloudCmsPlanDetailsPropertyAlert planAlert) {
        // A null alert or empty content hides the whole alert container. Otherwise the content is
        // wrapped in a "plan-note" div and shown.
        if (planAlert == null || planAlert.getContent().isEmpty()) {
            alertContainer.setVisibility(View.GONE);
        } else {
            CricketWebViewClient legalWebViewClient = new CricketWebViewClient(this);
            FS.setWebViewClient(alertWebView, legalWebViewClient);
            alertWebView.loadStyledHtml("<div class=\"plan-note\">" + planAlert.getContent() + "</div>");
            FS.setAccessibilityDelegate(alertWebView, new AccessibilityDelegate());
            alertWebView.setVisibility(View.VISIBLE);
            alertContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by the legal and disclaimer callbacks. It installs the web view client through FS
     * before loading, wraps the text in a "plan-legal" div, adds an accessibility delegate and
     * makes the view visible.
     */
    public void loadLegalWebView(CricketCmsWebView cricketCmsWebView, String legalText) {

        CricketWebViewClient legalWebViewClient = new CricketWebViewClient(this);
        FS.setWebViewClient(cricketCmsWebView, legalWebViewClient);
        cricketCmsWebView.loadStyledHtml("<div class=\"plan-legal\">" + legalText + "</div>");
        FS.setAccessibilityDelegate(cricketCmsWebView, new AccessibilityDelegate());
        cricketCmsWebView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one compatibility row: a check mark view followed by a multi-line, start-aligned
     * text. The text gets the spacing dimension as padding on its start, top and end sides, with
     * zero at the bottom.
     */
    public TableRow createDetailRow(String description) {

        TableRow row = new TableRow(activity);
        TextView checkMark = (TextView) getLayoutInflater().inflate(R.layout.plan_details_check_mark, null);
        row.addView(checkMark);
        TextView descriptionText = (TextView) getLayoutInflater().inflate(R.layout.plan_details_features_text, null);
        int padding = (int) getResources().getDimension(R.dimen.plan_details_spacing_ten);
        descriptionText.setPadding(padding, padding, padding, 0);
        // The text is inflated without a parent, so TableRow layout params must be set here for it
        // to size by its content.
        descriptionText.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        descriptionText.setGravity(Gravity.START);
        descriptionText.setSingleLine(false);
        descriptionText.setText(description);
        row.addView(descriptionText);
        return row;
    }

}
