/*
 * Shows the details of one phone plan and lets the user pick it for a line. onCreate builds a
 * presenter by hand from the application component, copies the launch extras into flags, chooses a
 * toolbar, and inflates detached card, includes, disclaimer and compatibility views. onResume then
 * asks the presenter and remote services for content, taking one of three paths depending on the
 * grandfathered and purchase-flow flags. The PlanDetailsView callbacks fill those views, wrap CMS
 * HTML in styled divs and attach them to their containers. Tapping select rebuilds the line's cart
 * entries in the temp data repository and moves on to the manage-features screen, passing the plan
 * id, name and plan object through CheckoutSession.
 */
package com.cyvivik.acctmgt.mast.plandetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.MastPlanAndServicesRequest;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsLegalContentProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketCmsWebView;

import app.account.main.analytics.tracking.AnalyticsTracker;
import app.account.main.injection.AppComponent;
import app.account.main.injection.session.SessionStore;
import app.account.main.plans.checkout.CheckoutSession;
import app.account.main.plans.details.FeatureDetailsErrorAction;
import app.account.main.plans.details.FeatureDetailsSuccessAction;
import app.account.main.plans.details.PlanDetailsPresenter;
import app.account.main.plans.details.PlanDetailsView;
import app.account.main.plans.details.PlansErrorAction;
import app.account.main.plans.details.PlansSuccessAction;
import app.account.main.plans.details.ServiceDetailsErrorAction;
import app.account.main.plans.details.ServiceDetailsSuccessAction;
import app.account.main.plans.model.FeatureItem;
import app.account.main.web.AccessibilityDelegate;
import app.account.main.web.CmsWebViewClient;
import app.common.ui.utils.ViewUtils;

import java.util.List;

/**
 * Acts as the presenter's view, so its show and hide callbacks render whatever the presenter
 * loads. It is also the single click listener for the select button and both toolbar icons, and
 * onClick tells them apart by view id.
 */
public class PlanDetailsActivity extends BaseActivity
        implements PlanDetailsView, View.OnClickListener {

    public static final String logTag = ViewUtils.classTag(PlanDetailsActivity.class, new StringBuilder(), "_TAG");

    /**
     * Built and attached in onCreate. onResume and onClick read its repositories, services and
     * disposables directly, so they rely on onCreate having run first.
     */
    public PlanDetailsPresenter presenter;

    /**
     * Holds the activity itself. createCompatibilityRow uses it as the context for new table rows.
     */
    public Context context = this;
    public String phoneNumber;
    public FeatureItem selectedPlan;

    public LinearLayout planContainer;
    public LinearLayout planCardLayout;
    public View planCardView;
    public TextView priceText;
    public TextView periodText;
    public TextView planNameText;
    public TextView planTitleText;
    public TextView descriptionText;

    public LinearLayout includesContainer;
    public View includesView;
    public TableLayout includesTable;
    public CricketCmsWebView includesLegalWebView;

    public LinearLayout disclaimerContainer;
    public View disclaimerView;

    public LinearLayout compatibilityContainer;
    public View compatibilityView;
    public TableLayout compatibilityTable;

    public LinearLayout footerContainer;
    public View footerView;
    public CricketButton selectButton;

    public CricketCmsWebView longDisclaimerWebView;
    public CricketCmsWebView shortDisclaimerWebView;
    public CricketCmsWebView longLegalWebView;
    public CricketCmsWebView secondShortLegalWebView;
    public CricketCmsWebView descriptionWebView;
    public CricketCmsWebView disclaimerWebView;
    public CricketCmsWebView thirdLongLegalWebView;

    /**
     * These defaults apply whenever the matching extra is absent. A launch with no extras is
     * therefore treated as a purchase flow for a plan that is neither current nor grandfathered,
     * with an empty name and id.
     */
    public boolean currentPlan = false;
    public boolean purchaseFlow = true;
    public boolean grandfathered = false;
    public String planName = "";
    /**
     * Starting as an empty string rather than null lets the contains("UN") checks in onCreate and
     * showPlanDetails run even when no plan id was passed. In that case they take the
     * no-disclaimer branch.
     */
    public String planId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_details);

        // dependencies are wired by hand from the application component
        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.provideTracker(appComponent.appModule);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        dataManager = f.c.a.a(appComponent.dataManagerProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        TempDataRepository tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        UsageService usageService = appComponent.usageServiceProvider.get();
        PlanDetailsPresenter planDetailsPresenter = new PlanDetailsPresenter(authService, encryptionService,
                preferencesRepository, sessionStore, cmsService, tempDataRepository, usageService);
        planDetailsPresenter.baseTempDataRepository = appComponent.tempDataRepositoryProvider.get();
        planDetailsPresenter.baseErrorHandler = appComponent.errorHandlerProvider.get();
        planDetailsPresenter.baseCmsService = appComponent.cmsServiceProvider.get();
        planDetailsPresenter.baseRequestHelper = appComponent.requestHelper();
        presenter = planDetailsPresenter;

        super.registerPresenter(planDetailsPresenter);
        presenter.attachView(this);
        showLoading();

        // Each extra is copied only when its key is present, so a missing key keeps the field
        // default above. phoneNumber and selectedPlanId have no such guard and are set to whatever
        // getString returns.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            if (extras.get("purchase flow") != null)
                purchaseFlow = extras.getBoolean("purchase flow");

            if (extras.get("current plan") != null)
                currentPlan = extras.getBoolean("current plan");

            if (extras.get("plan name") != null)
                planName = extras.getString("plan name");

            if (extras.get("plan id") != null)
                planId = extras.getString("plan id");

            if (extras.get("plan") != null)
                selectedPlan = (FeatureItem) extras.getParcelable("plan");

            if (extras.get("GRAMPS") != null)
                grandfathered = extras.getBoolean("GRAMPS");

            phoneNumber = extras.getString("phoneNumber");
            presenter.phoneNumber = extras.getString("phoneNumber");
            presenter.selectedPlanId = extras.getString("selectedPlanId");
        }

        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // show the custom view only
        actionBar.setDisplayOptions(16);

        // The purchase flow gets a back icon that onClick maps to ResultCode.BACK. Every other
        // flow gets a titled toolbar with a close icon that maps to ResultCode.END.
        if (purchaseFlow) {
            actionBar.setCustomView(R.layout.toolbar_linear_layout);

            toolbarIcon = findViewById(R.id.back_toolbar_icon);
            ViewUtils.prepareIcon(toolbarIcon);
            toolbarIcon.setOnClickListener(this);
        } else {
            actionBar.setCustomView(R.layout.toolbar_plans);
            toolbarTitle = findViewById(R.id.toolbar_title);
            toolbarTitle.setText(getResources().getString(R.string.plans_title));
            toolbarIcon = findViewById(R.id.close_toolbar_icon);
            ViewUtils.prepareIcon(toolbarIcon);
            toolbarIcon.setOnClickListener(this);
        }

        // The card, includes, disclaimer and compatibility views are inflated with a null parent
        // and held in fields. Later callbacks can then clear a container and re-add the same view
        // instance as often as needed. Because a null parent drops the root layout attributes,
        // width and height are set explicitly here.
        planContainer = findViewById(R.id.plan);

        LayoutInflater inflater = getLayoutInflater();
        planCardView = inflater.inflate(R.layout.layout_plan_card, null);
        planCardLayout = planCardView.findViewById(R.id.plan_card);
        priceText = planCardView.findViewById(R.id.price);
        periodText = planCardView.findViewById(R.id.period);
        planNameText = planCardView.findViewById(R.id.plan_name);
        planTitleText = planCardView.findViewById(R.id.plan_title);
        descriptionText = planCardView.findViewById(R.id.description);
        disclaimerWebView = planCardView.findViewById(R.id.plan_card_disclaimer);
        LinearLayout planDetailsLayout = findViewById(R.id.plan_details_layout);

        footerView = inflater.inflate(R.layout.layout_plan_footer, null);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(buttonLayoutParams);

        includesContainer = findViewById(R.id.includes);
        includesView = inflater.inflate(R.layout.layout_plan_includes, null);
        LinearLayout.LayoutParams includesLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        includesView.setLayoutParams(includesLayoutParams);
        includesTable = includesView.findViewById(R.id.plan_includes_table);
        includesLegalWebView = includesView.findViewById(R.id.plan_includes_legal);

        disclaimerContainer = findViewById(R.id.disclaimer_container);

        disclaimerView = inflater.inflate(R.layout.layout_plan_disclaimer, null);
        LinearLayout.LayoutParams drawerLayoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        disclaimerView.setLayoutParams(drawerLayoutParams);

        compatibilityContainer = findViewById(R.id.bullet_points_container);
        compatibilityView = inflater.inflate(R.layout.layout_compatibility_table, null);
        LinearLayout.LayoutParams compatibilityLayoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        compatibilityView.setLayoutParams(compatibilityLayoutParams);
        compatibilityTable = compatibilityView.findViewById(R.id.compatibility_table);

        footerContainer = findViewById(R.id.plan_footer);
        longDisclaimerWebView = findViewById(R.id.long_disclaimer);
        shortDisclaimerWebView = findViewById(R.id.short_disclaimer);
        longLegalWebView = findViewById(R.id.long_legal);
        secondShortLegalWebView = findViewById(R.id.second_short_legal);
        descriptionWebView = findViewById(R.id.plan_description);
        thirdLongLegalWebView = findViewById(R.id.third_long_legal);
        selectButton = findViewById(R.id.plan_select_button);
        // At this point the card has only just been inflated, so the title read here is the
        // layout's initial text. showPlanDetails later replaces the whole button label with the
        // loaded title.
        String plan = planTitleText.getText().toString();
        selectButton.setText(ViewUtils.startBuilder("Select ").append(planName).append(" Plan - ").append(plan).toString());
        selectButton.setOnClickListener(this);

        presenter.planName = planName;
        presenter.planId = planId;

        // The "UN" test picks the disclaimer handling through the presenter's view. With planId
        // "UN123" hideDisclaimer runs, while "" or "ABC" goes to the no-op onDisclaimerSkipped.
        if (planId.contains("UN")) {
            presenter.view.hideDisclaimer();
        } else {
            presenter.view.onDisclaimerSkipped();
        }

        // Only the presenter's planId is replaced. That key matches the one onResume looks up in
        // getCMSPlansDetails(). The activity's own planId still holds the extra, and
        // openManageFeatures uses that one.
        presenter.grandfathered = grandfathered;
        if (grandfathered) {
            presenter.planId = "GRANDFATHERED";
        }

        // A current plan shows its card straight away and has no select button, because the user
        // cannot choose the plan they already have.
        if (currentPlan) {
            planContainer.removeAllViews();
            planCardLayout.setVisibility(View.VISIBLE);
            selectButton.setVisibility(View.GONE);
            planContainer.addView(planCardView);
        }

        // Outside the purchase flow only the includes section stays visible. In a grandfathered
        // purchase flow the disclaimer and compatibility sections are hidden, but the card and the
        // footer remain.
        if (!purchaseFlow) {
            planContainer.setVisibility(View.GONE);
            disclaimerContainer.setVisibility(View.GONE);
            compatibilityContainer.setVisibility(View.GONE);
            footerContainer.setVisibility(View.GONE);
            selectButton.setVisibility(View.GONE);
        } else if (purchaseFlow && grandfathered) {
            disclaimerContainer.setVisibility(View.GONE);
            compatibilityContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        // Runs on every resume, including the return from the manage-features screen, so the
        // chosen branch reloads its content and fires its requests again each time.
        super.onResume();
        // A grandfathered plan is described from local data, not fetched: the CMS details stored
        // under "GRANDFATHERED" and the line's plan from getPlansAndServices. The description is
        // only shown when that CMS entry exists.
        if (grandfathered) {

            if (presenter.tempDataRepository.getCMSPlansDetails().get("GRANDFATHERED") != null) {
                CloudCmsPlanDetailsProperty planDetailsCms = (CloudCmsPlanDetailsProperty)
                        presenter.tempDataRepository.getCMSPlansDetails().get("GRANDFATHERED");

                PlanDetailsView view = presenter.view;
                view.showDescription(ViewUtils.startBuilder("<div>").append(planDetailsCms.getDescription()).append("</div>").toString());

            }

            String planName = presenter.tempDataRepository.getPlansAndServices(presenter.phoneNumber).getPlan().getPlanName();

            // The int cast drops any fractional part before the price is turned into text, so an
            // effective charge of 55.99 becomes "55". showPlanPrice then displays it as "$55".
            String planPrice = ViewUtils.appendAndBuild(new StringBuilder(),
                    (int) presenter.tempDataRepository.getPlansAndServices(presenter.phoneNumber).getPlan().getEffecPlanMRC()
                    , "");

            PlanDetailsView view = presenter.view;
            view.showPlanPrice(planPrice, planName);
            presenter.loadLegalContent();

        } else if (purchaseFlow) {
            // The purchase flow starts several loads side by side: legal content, plan details,
            // feature details, and two service-detail requests. Each remote call is paired with a
            // success action and an error action that both receive the presenter, and the result
            // is handed to presenter.disposables.
            presenter.loadLegalContent();
            presenter.loadPlanDetails();
            // getting Details from WS
            presenter.disposables.a(presenter.featureService.getFeatureDetails("").d(presenter.schedulers)
                    .i(new FeatureDetailsSuccessAction(presenter), new FeatureDetailsErrorAction(presenter)));
            String token = presenter.tokenRepository.getToken();
            String selectedCtn = presenter.tempDataRepository.getSelectedCtn();
            presenter.tempDataRepository.getPlansAndServices(selectedCtn);
            // This request includes presenter.planId, which is "GRANDFATHERED" only when
            // grandfathered is set, and that case never reaches this branch. The second request
            // below leaves the plan id out and reports through the ServiceDetails actions.
            MastPlanAndServicesRequest planRequest = new MastPlanAndServicesRequest(token, selectedCtn, presenter.planId);
            presenter.disposables.a(presenter.servicesApi.availableServiceDetails(planRequest).d(presenter.schedulers)
                    .i(new PlansSuccessAction(presenter), new PlansErrorAction(presenter)));
            MastPlanAndServicesRequest servicesRequest = new MastPlanAndServicesRequest(presenter.tokenRepository.getToken(),
                    presenter.tempDataRepository.getSelectedCtn());
            presenter.disposables.a(presenter.servicesApi.availableServiceDetails(servicesRequest).d(presenter.schedulers)
                    .i(new ServiceDetailsSuccessAction(presenter), new ServiceDetailsErrorAction(presenter)));
        } else {
            presenter.loadPlanDetails();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plan_select_button:

                analyticsTracker.setCurrentScreen(this, "Plan Details", null);
                analyticsTracker.logEvent("edit_plans_features_plan_selected", null);

                // put the line's existing plan back into the cart, then add the selected plan
                if (presenter.tempDataRepository.getPlansAndServices(presenter.phoneNumber) != null) {
                    Plan existingPlan = presenter.tempDataRepository.getPlansAndServices(presenter.phoneNumber).getPlan();
                    presenter.tempDataRepository.removeProductsFromLine(presenter.phoneNumber);
                    if (existingPlan != null) {
                        PricingLineInfo existingLine = new PricingLineInfo(existingPlan.getPlanId(), "P",
                                (int) existingPlan.getPlanMRC(), "U", existingPlan.getFeaturesList());
                        presenter.tempDataRepository.addProductToCart(presenter.phoneNumber, existingLine);
                    }
                }
                // Every available plan whose id equals selectedPlanId is added, so duplicate ids
                // add duplicate lines. If nothing matches, the cart holds only the restored
                // existing plan. Because mrc is boxed, intValue drops any fraction, for example
                // 40.5 becomes 40.
                for (FeatureItem availablePlan : presenter.tempDataRepository.getAvailablePlansList()) {
                    if (availablePlan.planId.equals(presenter.selectedPlanId)) {
                        PricingLineInfo selectedLine = new PricingLineInfo(availablePlan.planId, "P",
                                availablePlan.mrc.intValue(), "I", availablePlan.featuresList,
                                availablePlan.pricingFlag.booleanValue());
                        presenter.tempDataRepository.addProductToCart(presenter.phoneNumber, selectedLine);
                    }
                }
                // This class's openManageFeatures assigns CheckoutSession.instance.planId again
                // from the activity's planId field. When that method runs here, its value replaces
                // selectedPlanId.
                CheckoutSession.instance.planId = presenter.selectedPlanId;
                presenter.view.openManageFeatures();

                break;

            case R.id.close_toolbar_icon:

                // Both icons report RESULT_OK and differ only in the transition code. The close
                // icon exists only in the toolbar_plans toolbar and the back icon only in the
                // purchase-flow toolbar.
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.END);

                break;

            case R.id.back_toolbar_icon:

                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);

                break;
        }
    }

    /**
     * The five legal callbacks below each render one CMS field into their own web view. The short
     * field feeds two views and the long field feeds three, all through loadLegalHtml.
     */
    @Override
    public void showShortLegal(CloudCmsLegalContentProperty legal) {
        loadLegalHtml(shortDisclaimerWebView, legal.getShortDisclaimer());
    }

    @Override
    public void showLongLegal(CloudCmsLegalContentProperty legal) {
        loadLegalHtml(longLegalWebView, legal.getLongDisclaimer());
    }

    @Override
    public void showSecondShortLegal(CloudCmsLegalContentProperty legal) {
        loadLegalHtml(secondShortLegalWebView, legal.getShortDisclaimer());
    }

    @Override
    public void showThirdLongLegal(CloudCmsLegalContentProperty legal) {
        loadLegalHtml(thirdLongLegalWebView, legal.getLongDisclaimer());
    }

    @Override
    public void showLongDisclaimer(CloudCmsLegalContentProperty legal) {
        loadLegalHtml(longDisclaimerWebView, legal.getLongDisclaimer());
    }

    @Override
    public void showPlanDetails(String planTitle, String planName, String price, String period, String description, String disclaimer) {
        // The card is removed from its container and then added back, because a view can have only
        // one parent. Adding the card while it is still attached would throw.
        planContainer.removeAllViews();
        priceText.setText(price);

        // An empty period hides the period label. "/mo" in any letter case is read aloud as "per
        // month"; any other period is read as written. Nothing in this method makes the label
        // visible again once it has been hidden.
        if (period.isEmpty()) {
            periodText.setVisibility(View.GONE);
        } else {
            periodText.setText(period);
            periodText.setContentDescription(period.equalsIgnoreCase("/mo") ? "per month" : period);
        }

        planNameText.setText(planName);
        planTitleText.setText(planTitle);
        planContainer.addView(planCardView);

        selectButton.setText("Select " + planName + " Plan - " + planTitle);

        descriptionText.setText(description);
        descriptionText.setTextSize(14.0f);

        // The card disclaimer loads only for a non-empty disclaimer and a plan id containing "UN".
        // Otherwise the disclaimer web view keeps whatever state it already had.
        if (disclaimer != null && !disclaimer.isEmpty() && planId.contains("UN")) {
            CmsWebViewClient webViewClient = new CmsWebViewClient(this);
            disclaimerWebView.loadHtml("<div class=\"plan-disclaimer\">" + disclaimer + "</div>");
            InstrumentInjector.setWebViewClient(disclaimerWebView, webViewClient);
            InstrumentInjector.setAccessibilityDelegate(disclaimerWebView, new AccessibilityDelegate());
            disclaimerWebView.setVisibility(View.VISIBLE);
        }

        setListVisible();
    }

    @Override
    public void showPlanPrice(String planPrice, String planName) {
        planContainer.removeAllViews();
        // The price arrives without a currency sign; the dollar sign and the monthly period are
        // added here. A grandfathered plan has no select option and no CMS description on the
        // card.
        priceText.setText("$" + planPrice);
        periodText.setText("/mo");
        periodText.setContentDescription("per month");
        planNameText.setText(planName);
        planContainer.addView(planCardView);
        selectButton.setVisibility(View.GONE);
        descriptionText.setText("No Details Available");

        // Only names containing "Unlimited" change the card disclaimer. Both BYOD spellings match
        // the first test, and "BYOD Unlimited" also matches in any letter case. A name such as
        // "Unlimited Plus" matches no branch and loads an empty disclaimer div, which is still
        // made visible.
        if (planName.contains("Unlimited")) {

            String unlText;

            if (!planName.equalsIgnoreCase("BYOD Unlimited") && !planName.equals("BYOD Unlimited Plan")) {

                if (planName.equals("Unlimited Max")) {
                    unlText = "<p class=\"unl-disclaimer\"><strong>*Skylark may temporarily slow data speeds when the network is busy. Video streaming at SD quality (about 480p).</strong> </p>";
                } else {
                    if (planName.equals("Unlimited")) {
                        unlText = "<p class=\"unl-disclaimer\"><strong>*Data speed 3 MBPS. Video streaming 1.5 MBPS</strong> </p>";
                    } else {
                        if (planName.equals("Unlimited Extra")) {
                            unlText = "<p class=\"unl-disclaimer\"><strong>*Skylark may slow data speeds when the network is busy. Video streaming at SD quality.</strong> </p>";
                        } else {
                            unlText = "";
                        }
                    }
                }
            } else {
                unlText = "<p class=\"unl-disclaimer\"><strong>*Skylark may temporarily slow data speeds if the network is busy. Video streaming at SD quality (480p).</strong> </p>";
            }

            CmsWebViewClient webViewClient = new CmsWebViewClient(this);
            disclaimerWebView.loadHtml("<div class=\"plan-disclaimer\">" + unlText + "</div>");
            InstrumentInjector.setWebViewClient(disclaimerWebView, webViewClient);
            InstrumentInjector.setAccessibilityDelegate(disclaimerWebView, new AccessibilityDelegate());
            disclaimerWebView.setVisibility(View.VISIBLE);
        }

        setListVisible();
    }

    @Override
    public void showPlanIncludes(String featuresList) {
        CmsWebViewClient webViewClient = new CmsWebViewClient(this);
        includesContainer.removeAllViews();
        includesLegalWebView.loadHtml("<div class=\"plan-includes-legal\">" + featuresList + "</div>");
        InstrumentInjector.setWebViewClient(includesLegalWebView, webViewClient);
        InstrumentInjector.setAccessibilityDelegate(includesLegalWebView, new AccessibilityDelegate());
        includesLegalWebView.setVisibility(View.VISIBLE);
        includesTable.setVisibility(View.GONE);
        includesContainer.addView(includesView);
    }

    @Override
    public void showIncompatibleFeatures(List<String> incompatibleFeatures) {
        // Both the container and the table are cleared, so a repeat call replaces the rows instead
        // of adding to them. An empty list gives one "Compatible with all current features" row.
        // For example, ["Hotspot", "Roaming"] gives two "Incompatible with" rows.
        compatibilityContainer.removeAllViews();
        compatibilityTable.removeAllViews();
        if (incompatibleFeatures.isEmpty()) {
            compatibilityTable.addView(createCompatibilityRow("Compatible with all current features"));
        } else {
            for (String feature : incompatibleFeatures) {
                compatibilityTable.addView(createCompatibilityRow("Incompatible with " + feature));
            }
        }

        compatibilityContainer.addView(compatibilityView);
        compatibilityContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDescription(String planDetailsDescription) {
        CmsWebViewClient webViewClient = new CmsWebViewClient(this);
        InstrumentInjector.setWebViewClient(descriptionWebView, webViewClient);
        descriptionWebView.loadHtml(planDetailsDescription);
        descriptionWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDisclaimerSkipped() {
    }

    @Override
    public void showDisclaimer(String disclaimer) {
        disclaimerContainer.removeAllViews();
        // This local web view lives inside disclaimerView and shadows the disclaimerWebView field,
        // which belongs to the plan card. Editing the field would not affect this section.
        CricketCmsWebView disclaimerWebView = disclaimerView.findViewById(R.id.disclaimer_web_view);
        loadLegalHtml(disclaimerWebView, disclaimer);
        disclaimerContainer.addView(disclaimerView);
    }

    @Override
    public void hideDisclaimer() {
        // Only the inflated view is hidden, not disclaimerContainer. showDisclaimer re-adds the
        // view without changing its visibility, so it stays hidden after that.
        disclaimerView.setVisibility(View.GONE);
    }

    @Override
    public void openManageFeatures() {
        // The activity's fields are used here, not the presenter's, so a grandfathered plan still
        // passes its original id. selectedPlan is null when the launch carried no "plan" extra.
        CheckoutSession.instance.planId = planId;
        CheckoutSession.instance.planName = planName;
        CheckoutSession.instance.setPlan(selectedPlan);

        Intent planDetails = new Intent(this, MastManageFeatureActivity.class);
        planDetails.putExtra("suspended", false);
        planDetails.putExtra("phoneNumber", phoneNumber);
        planDetails.putExtra("lost", false);
        startActivityWithTransition(planDetails, ResultCode.FORWARD);
    }

    /**
     * Every legal block is wrapped in a plan-legal div so CMS styling can target it. Each call
     * attaches a new web view client and accessibility delegate before making the view visible.
     */
    public final void loadLegalHtml(CricketCmsWebView webView, String legalHtml) {
        CmsWebViewClient webViewClient = new CmsWebViewClient(this);
        InstrumentInjector.setWebViewClient(webView, webViewClient);
        webView.loadHtml("<div class=\"plan-legal\">" + legalHtml + "</div>");
        InstrumentInjector.setAccessibilityDelegate(webView, new AccessibilityDelegate());
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a two-cell row: a bullet view, then the message text. The text gets explicit TableRow
     * layout params because inflating with a null parent drops the layout's own params.
     * setSingleLine(false) lets long feature names wrap. getDimension returns pixels as a float,
     * and the int cast truncates them, so 12.75 becomes 12. That padding goes on the left, top and
     * right, with none at the bottom.
     */
    public final TableRow createCompatibilityRow(String rowText) {
        TableRow tableRow = new TableRow(context);
        TextView bulletPoint = (TextView) getLayoutInflater().inflate(R.layout.layout_bullet_text, null);
        tableRow.addView(bulletPoint);

        TextView row = (TextView) getLayoutInflater().inflate(R.layout.layout_table_text, null);
        int paddingSize = (int) getResources().getDimension(R.dimen.compatibility_table_padding);
        row.setPadding(paddingSize, paddingSize, paddingSize, 0);
        row.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.START);
        row.setSingleLine(false);
        row.setText(rowText);

        tableRow.addView(row);
        return tableRow;
    }
}
