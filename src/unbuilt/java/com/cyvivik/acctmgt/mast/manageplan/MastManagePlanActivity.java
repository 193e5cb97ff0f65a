/*
 * Shows the plans a line can switch to and sends the user on to plan details, feature management,
 * an external plan page or a fees modal. onCreate builds a ManagePlanPresenter from the
 * application's dependency component and attaches this activity as its view. It then copies the
 * line's phone number and lost/suspended flags from the launching intent into fields, the
 * presenter and the shared CheckoutSession. When the line has cached plans data, each onResume
 * requests available services, and showPlans, showModal or showError end the loading state.
 * Tapping a plan in the adapter calls onPlanSelected, which opens PlanDetailsActivity.
 */
package com.cyvivik.acctmgt.mast.manageplan;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.MastPlanAndServicesRequest;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.mast.plandetails.PlanDetailsActivity;
import com.cyvivik.acctmgt.modal.DynamicModalActivity;

import core.account.app.accessibility.AccessibilityDelegate;
import core.account.app.analytics.tracking.AnalyticsTracker;
import core.account.app.di.AppComponent;
import core.account.app.di.session.SessionStore;
import core.account.app.mast.SummaryFragment;
import core.account.app.mast.cart.CartItemDecoration;
import core.account.app.mast.cart.PlansAdapter;
import core.account.app.mast.cart.holders.listeners.FeatureClickListener;
import core.account.app.mast.features.FeatureItem;
import core.account.app.mast.plans.ManagePlanPresenter;
import core.account.app.mast.plans.ManagePlanView;
import core.account.app.mast.plans.PlanDetailsSuccessHandler;
import core.account.app.mast.plans.PlanErrorHandler;
import core.account.app.mast.plans.PlanFeesErrorHandler;
import core.account.app.mast.plans.PlanFeesSuccessHandler;
import core.account.app.mast.session.CheckoutSession;
import core.support.ui.helpers.ViewUtils;

import java.util.List;

/**
 * Serves both as the presenter's view and as the plans adapter's click listener, so taps on list
 * items arrive in onPlanSelected.
 */
public class MastManagePlanActivity extends BaseActivity implements ManagePlanView, FeatureClickListener {

    public RecyclerView plansRecyclerView;
    public Button featuresButton;
    public Button dataOnlyLinkButton;
    public Button feesButton;
    public ManagePlanPresenter presenter;
    /**
     * Line id shown by the summary fragment; it starts equal to phoneNumber and is replaced by the
     * "CTN" extra when the summary container exists and that extra is set.
     */
    public String ctn;
    /**
     * Key for the cached plans data and passed unchanged to every screen opened from here; it
     * stays null when the intent has no "phoneNumber" extra.
     */
    public String phoneNumber;
    public TempDataRepository tempDataRepository;
    public StringsRepository stringsRepository;
    /**
     * Read from the intent only together with a phone number and false otherwise; it is forwarded
     * to both the features and the plan details screens.
     */
    public boolean isLost;
    public boolean isSuspended;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mast_change_plan);

        AppComponent component = (AppComponent) CricketApplication.component;
        analytics = AnalyticsTracker.create(component.appModule);
        preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(component.stringsRepositoryProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        UsageService usageService = component.usageServiceProvider.get();
        // Six collaborators go through the constructor and the rest are assigned as fields just
        // below; mastDataRepository must be set here because the fees handler, the cancel dialog
        // and onResume all read it.
        ManagePlanPresenter managePlanPresenter = new ManagePlanPresenter(authService, encryptionService,
                sharedPreferencesRepository, sessionStore, cmsService, usageService);
        managePlanPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        managePlanPresenter.configRepository = component.configRepositoryProvider.get();
        managePlanPresenter.cmsService = component.cmsServiceProvider.get();
        managePlanPresenter.errorMapper = component.provideErrorMapper();
        // mastDataRepository and tempDataRepository are filled from the same provider, and the
        // activity reaches plans, cart and modal content through mastDataRepository.
        managePlanPresenter.mastDataRepository = component.tempDataRepositoryProvider.get();
        presenter = managePlanPresenter;
        stringsRepository = component.stringsRepositoryProvider.get();
        tempDataRepository = component.tempDataRepositoryProvider.get();
        // The presenter is attached and given this view before any listener or onResume can
        // trigger a presenter call that reports back through view.
        super.attachPresenter(presenter);
        presenter.attachView(this);
        this.actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.mast_action_bar);
        this.actionBarTitle = (TextView) findViewById(R.id.action_bar_title);
        actionBarTitle.setText("Manage Plans");

        this.backButton = (ImageView) findViewById(R.id.action_bar_back_button);
        ViewUtils.setImageAccessibility(backButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow reports RESULT_OK to the caller, the same result finishWithResult
                // sends after the cart is dropped.
                setResult(RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        TextView cancelText = (TextView) findViewById(R.id.action_bar_cancel_button);
        InstrumentInjector.setAccessibilityDelegate(cancelText, new AccessibilityDelegate());
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MastManagePlanActivity.this);
                builder.setTitle("Cancel Changes");
                builder.setMessage("Are you sure you want to cancel your changes?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Drop the pending checkout and cart, then leave the flow
                        ManagePlanPresenter managePlanPresenter = presenter;
                        CheckoutSession.clear();
                        managePlanPresenter.mastDataRepository.resetMastCart();
                        // The presenter's view is this activity, so confirming ends in
                        // finishWithResult.
                        managePlanPresenter.view.finishWithResult();
                    }
                });

                // A null listener makes No simply dismiss the dialog and leave the cart as it is.
                builder.setNegativeButton("No", null);
                builder.show();
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The phone number and both flags are read only when a phone number is present;
            // without it the flags stay false and presenter.phoneNumber is not set here.
            if (extras.get("phoneNumber") != null) {
                this.phoneNumber = extras.getString("phoneNumber");
                ctn = phoneNumber;
                // Writes the line into the static CheckoutSession instance, where other screens
                // can read it.
                CheckoutSession.instance.ctn = ctn;
                isLost = extras.getBoolean("lost");
                isSuspended = extras.getBoolean("suspended");
                presenter.phoneNumber = phoneNumber;
            }
        }

        featuresButton = findViewById(R.id.features_button);
        dataOnlyLinkButton = findViewById(R.id.data_only_link_button);
        feesButton = findViewById(R.id.fees_button);

        plansRecyclerView = findViewById(R.id.plans_recycler_view);
        // Fixed size tells RecyclerView that adapter content changes do not change the list view's
        // own size, so it can skip a full relayout.
        plansRecyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        plansRecyclerView.setLayoutManager(layoutManager);

        Drawable divider = ContextCompat.getDrawable(this, R.drawable.item_decoration);
        plansRecyclerView.addItemDecoration(new CartItemDecoration(divider));

        // The summary fragment is added only when the layout includes its container.
        if (findViewById(R.id.summary_container) != null) {
            Bundle extrasCtn = getIntent().getExtras();
            if (extrasCtn != null) {
                if (extrasCtn.get("CTN") != null) {
                    ctn = extrasCtn.getString("CTN", "No number found");
                }
            }

            Fragment summaryFragment = SummaryFragment.newInstanceForLine(1, ctn);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().add(R.id.summary_container, summaryFragment).commit();
        }

        // Only data-only lines get the HTML link text and underline; other lines keep the button
        // text from the layout.
        if(tempDataRepository.getLineIsDataOnlyPlan(phoneNumber)){
            dataOnlyLinkButton.setText(Html.fromHtml(stringsRepository.getStringById(R.string.data_only_link_button)));
            dataOnlyLinkButton.setPaintFlags(dataOnlyLinkButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        dataOnlyLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Starts with the general plan page and switches to the data-only page if the
                // cached data marks the line as data-only at click time.
                intent.setData(Uri.parse(getString(R.string.change_plan_url)));
                if (tempDataRepository.getLineIsDataOnlyPlan(phoneNumber)) {
                    intent.setData(Uri.parse(getString(R.string.data_only_plan_url)));
                }
                startActivityWithTransition(intent, ResultCode.NO_CODE);
            }
        });

        feesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManagePlanPresenter managePlanPresenter = presenter;
                // Use the cached fees modal when present, otherwise fetch it
                if (managePlanPresenter.mastDataRepository.getModalContent("oneTimeChargesAndFees") == null) {
                    // The key "oneTimeChargesAndFees" is also the id requested from
                    // modalContentService, together with the "changePlan" context; the fetched
                    // result goes to PlanFeesSuccessHandler or PlanFeesErrorHandler.
                    managePlanPresenter.disposables.a(managePlanPresenter.modalContentService
                            .getModalContent("oneTimeChargesAndFees", "changePlan").d(managePlanPresenter.scheduler)
                            .i(new PlanFeesSuccessHandler(managePlanPresenter), new PlanFeesErrorHandler(managePlanPresenter)));
                } else {
                    // On the cached path the modal opens at once through showModal, and the loader
                    // is never shown.
                    managePlanPresenter.view.showModal(
                            managePlanPresenter.mastDataRepository.getModalContent("oneTimeChargesAndFees").getModalTitle(),
                            managePlanPresenter.mastDataRepository.getModalContent("oneTimeChargesAndFees").getModalBody());
                }
            }
        });

        featuresButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.setCurrentScreen(MastManagePlanActivity.this, "Change Your Plan", null);
                analytics.logEvent("edit_plans_features_skiptofeatures", null);
                PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(phoneNumber);
                // The tap does nothing when no plans data is cached for the line or the data has
                // no current plan.
                if (plansAndServices != null && plansAndServices.getPlan() != null) {
                    // Skipping straight to features keeps the current plan: if no plan is
                    // selected, or the selected id differs from the current one, planId and
                    // planName are set to the current plan, e.g. selected "b" with current "a"
                    // sets planId to "a". selectedPlan itself is left unchanged.
                    if (CheckoutSession.instance.selectedPlan == null
                            || !CheckoutSession.instance.selectedPlan.planId.equals(plansAndServices.getPlan().getPlanId())) {
                        CheckoutSession.instance.planId = plansAndServices.getPlan().getPlanId();
                        CheckoutSession.instance.planName = plansAndServices.getPlan().getPlanName();
                    }
                    Intent intent = new Intent(MastManagePlanActivity.this, MastManageFeatureActivity.class);
                    intent.putExtra("suspended", isSuspended);
                    intent.putExtra("phoneNumber", phoneNumber);
                    intent.putExtra("lost", isLost);
                    startActivityWithTransition(intent, ResultCode.FORWARD);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loader is shown on each resume that sends a request. It is hidden by showPlans,
        // showModal or showError. If no plans are cached, no request is sent here.
        ManagePlanPresenter managePlanPresenter = presenter;
        // The token comes from the presenter's token store and is sent in the request together
        // with the phone number.
        String token = managePlanPresenter.tokenStore.getToken();
        PlansAndServices plansAndServices = managePlanPresenter.mastDataRepository.getPlansAndServices(managePlanPresenter.phoneNumber);
        if (plansAndServices != null) {
            showLoading();
            // The cached current plan is captured now and handed to PlanDetailsSuccessHandler
            // along with the later response.
            Plan plan = plansAndServices.getPlan();
            MastPlanAndServicesRequest request = new MastPlanAndServicesRequest(token, managePlanPresenter.phoneNumber);
            managePlanPresenter.disposables.a(managePlanPresenter.usageService.availableServiceDetails(request)
                    .d(managePlanPresenter.scheduler)
                    .i(new PlanDetailsSuccessHandler(managePlanPresenter, plan), new PlanErrorHandler(managePlanPresenter)));
        }
    }

    @Override
    public void showPlans(List<FeatureItem> plans) {
        // Each call replaces the adapter with a new one and passes this activity as its click
        // listener.
        PlansAdapter planAdapter = new PlansAdapter(plans, MastManagePlanActivity.this);
        plansRecyclerView.setAdapter(planAdapter);
        hideLoading();
    }

    @Override
    public void onPlanSelected(Object item) {
        // The item is cast without a check, so the adapter must deliver FeatureItem objects.
        FeatureItem plan = (FeatureItem) item;
        String planId = plan.planId;
        analytics.setCurrentScreen(this, "Change Your Plan", null);
        analytics.logEvent("edit_plans_features_plan_initated", null);
        Intent intent = new Intent(this, PlanDetailsActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("selectedPlanId", planId);
        intent.putExtra("lost", isLost);
        intent.putExtra("suspended", isSuspended);
        // Boxed copy of plan.isCurrentPlan, sent under the "current plan" key.
        Boolean isCurrentPlan = Boolean.FALSE;
        if (plan.isCurrentPlan) {
            isCurrentPlan = Boolean.TRUE;
        }
        // Only the exact id "grand" adds the "GRAMPS" extra; for any other id the key is absent.
        if (planId.equals("grand")) {
            intent.putExtra("GRAMPS", true);
        }
        // The plan id goes out twice, as "selectedPlanId" and "plan id", and the whole item goes
        // as "plan", so FeatureItem must be a type an intent extra can carry.
        intent.putExtra("purchase flow", true);
        intent.putExtra("current plan", isCurrentPlan);
        intent.putExtra("plan name", plan.planName);
        intent.putExtra("plan id", plan.planId);
        intent.putExtra("plan", plan);
        startActivityWithTransition(intent, ResultCode.FORWARD);
    }

    @Override
    public void showModal(String title, String body) {
        final Intent modalIntent = new Intent(this, DynamicModalActivity.class);
        modalIntent.putExtra("title", title);
        modalIntent.putExtra("content", body);
        // hideLoading follows the launch so that a loader shown earlier is cleared once the modal
        // starts.
        startActivityWithTransition(modalIntent, ResultCode.START);
        hideLoading();
    }

    @Override
    public void finishWithResult() {
        setResult(RESULT_OK);
        finishWithTransition(ResultCode.BACK);
    }

    @Override
    public void showError(int errorMessage) {
        // errorMessage is a string resource id and is passed unchanged to showErrorMessage after
        // the loader is hidden.
        hideLoading();
        showErrorMessage(errorMessage);
    }
}
