/*
 * Shows the plans available for one phone line in a list and lets the user open a plan's details,
 * skip straight to features, view a one-time charges modal, follow an external link or cancel
 * pending changes. onCreate builds a ManagePlanPresenter from the application component and
 * registers this activity as its view. It then reads the line and its lost or suspended flags from
 * the launching intent and wires the click handlers. onResume asks the presenter's plansService
 * for the line's available services, but only when plans and services for the line are already
 * cached in presenter.tempDataRepository. It passes the presenter and the cached current plan to
 * PlanSuccessAction. The global AppConfig.instance carries ctn, planId and planName between
 * screens, and cancelling resets it.
 */
package com.cyvivik.acctmgt.feature.mast.manageplan;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.AvailablePlansAndServicesRequest;
import com.cyvivik.acctmgt.data.model.response.PlansAndServices;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsNotice;
import com.cyvivik.acctmgt.data.model.response.util.Plan;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.managefeatures.MastManageFeatureActivity;
import com.cyvivik.acctmgt.feature.mast.plandetails.PlanDetailsActivity;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.feature.modal.DynamicModalActivity;

import da.AppConfig;
import app.auth.BasePaymentPresenter;
import app.di2.ViewModelComponent;
import dependency.DependencyProvider;
import lineitems.DrawableItemDecoration;
import loading.LoadingFragment;
import g9.PricePlanAdapter;
import g9.PricePlanContract;
import accessibility.AccessibilityDelegate;
import n7.CmsNoticeView;
import s9.ManagePlanPresenter;
import s9.ManagePlanView;
import s9.ModalErrorAction;
import s9.ModalSuccessAction;
import s9.PlanErrorAction;
import s9.PlanSuccessAction;
import session.SessionStore;
import viewutil.ViewInflater;

import java.util.List;

/**
 * Implements ManagePlanView so the presenter can drive this screen, and the plan click listener so
 * rows from PricePlanAdapter report the tapped plan to onPlanSelected.
 */
public class MastManagePlanActivity extends BaseActivity implements ManagePlanView, PricePlanContract.Listener.OnPlanClickListener {
    /**
     * Built in onCreate; its disposables, services, phoneNumber and tempDataRepository are reached
     * directly by the click handlers and onResume.
     */
    public ManagePlanPresenter presenter;
    public StringsRepository stringsRepository;
    public TempDataRepository tempDataRepository;
    public SharedPreferencesRepository sharedPreferencesRepository;

    /**
     * Stays null unless the launching intent carries a non-null "phoneNumber" extra; in that case
     * presenter.phoneNumber also stays unset.
     */
    public String phoneNumber;
    /**
     * Starts as phoneNumber but is replaced by the "CTN" extra when the layout has a fragment
     * container; only the loading fragment receives it.
     */
    public String ctn;
    public LinearLayoutCompat noticeContainer;
    public RecyclerView recyclerView;
    public Button oneTimeChargesButton;
    public Button dataOnlyLinkButton;
    public Button skipToFeaturesButton;
    /**
     * Both flags come from the intent and default to false when that block is skipped; they are
     * forwarded to the plan details and feature screens.
     */
    public boolean lost;
    public boolean suspended;
    public ImageView backButton;

    @Override
    public final void showPlans(List<PricePlanSocInfo> plans) {
        // Each call builds a fresh adapter, so a repeated onResume replaces the list instead of
        // appending to it.
        PricePlanAdapter adapter = new PricePlanAdapter(plans, this);
        recyclerView.setAdapter(adapter);
        // Hides the spinner that onResume shows before sending the request.
        hideProgress();
    }

    @Override
    public final void showNotice(CloudCmsNotice cloudCmsNotice) {
        // Each call appends another notice view; the container is never cleared here.
        final CmsNoticeView cmsNoticeView = new CmsNoticeView(this, cloudCmsNotice, this);
        noticeContainer.setVisibility(View.VISIBLE);
        noticeContainer.addView(cmsNoticeView);
    }

    @Override
    public final void showError() {
        hideProgress();
        // The spinner is hidden first so it does not stay over the error.
        showErrorById(R.string.general_error);
    }

    @Override
    public final void onPlanSelected(Object plan) {
        // The adapter reports an Object, so anything other than a PricePlanSocInfo would throw
        // ClassCastException here.
        PricePlanSocInfo price = (PricePlanSocInfo) plan;
        String planCode = price.getSocCode();
        logScreenEvent(null, "edit_plans_features_plan_initated", "Change Your Plan");
        Intent intent = new Intent(this, PlanDetailsActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("selectedPlanId", planCode);
        intent.putExtra("lost", lost);
        intent.putExtra("suspended", suspended);
        Boolean isCurrent = false;
        if(price.isCurrent()){
            isCurrent = true;
        }
        // Only the soc code "grand" adds the GRAMPS flag; other plans leave that extra out.
        if(planCode.equals("grand")){
            intent.putExtra("GRAMPS", true);
        }
        // The code is sent under both "selectedPlanId" and "plan id". The whole PricePlanSocInfo
        // also goes in, which putExtra accepts only for Parcelable or Serializable values.
        intent.putExtra("purchase flow",true);
        intent.putExtra("current plan", isCurrent);
        intent.putExtra("plan name", price.getSocDescription());
        intent.putExtra("plan id", price.getSocCode());
        intent.putExtra("plan", price);
        // Request code 1 is shared with the skip-to-features launch.
        startActivityWithTransition(1, intent);
    }

    @Override
    public final void showModal(String title, String modal) {
        Intent intent = new Intent(this, DynamicModalActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", modal);
        // The caller must hide the spinner here too, because the cached-modal path never shows one
        // but the CMS path follows a spinner-free request.
        startActivityWithTransition(2, intent);
        hideProgress();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mastmanageplan);
        ViewModelComponent appComponent = CricketApplication.component;
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        // Fills the base class's lazy strings provider; stringsRepository below is fetched eagerly
        // from the same component.
        stringsProvider = DependencyProvider.lazy(appComponent.stringsRepositoryProvider);
        DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);

        OnlineAuthenticationService onlineAuthenticationService = appComponent.onlineAuthenticationServiceProvider.get();
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore appSettings = appComponent.sessionStoreProvider.get();
        CmsService cmsService = appComponent.cmsServiceProvider.get();
        UsageService usageService = (UsageService) appComponent.usageServiceProvider.get();
        ManagePlanPresenter presenter =
                new ManagePlanPresenter(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, appSettings, cmsService, usageService);
        // Set after construction and before any handler or onResume reads
        // presenter.tempDataRepository.
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        this.presenter = presenter;
        this.stringsRepository = appComponent.stringsRepositoryProvider.get();
        this.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        this.sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        // Hands the presenter to the base activity's payment lifecycle handling.
        setPaymentLifecycle(this.presenter);



        // Field access follows the static type, so the cast on the next line writes
        // BasePaymentPresenter's own view field. If the subclass declares its own view, setting
        // both lets callbacks through either type reach this activity.
        presenter.view = this;
        ((BasePaymentPresenter) presenter).view = this;

        // Assumes the theme provides an action bar; getSupportActionBar returns null otherwise.
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // setDisplayOptions with a single flag replaces the whole option set, so the custom title
        // layout set next supplies the visible back control.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.activity_feature_titlebar);

        titleView = findViewById(R.id.txt_Title);
        titleView.setText("Manage Plans");


        backButton = (ImageView) findViewById(R.id.img_Back_Feat);
        ViewInflater.setupView(backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports RESULT_OK just like a confirmed cancel, without clearing the cart.
                setResult(RESULT_OK);
                finishWithTransition(3);
            }
        });

        TextView cancel_text = findViewById(R.id.txt_Cancel);
        FS.setAccessibilityDelegate(cancel_text, new AccessibilityDelegate());
        cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A "No" button with a null listener only dismisses the dialog.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MastManagePlanActivity.this);
                alertDialogBuilder.setTitle("Cancel Changes");
                alertDialogBuilder.setMessage("Are you sure you want to cancel your changes?");

                alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears the global selection and the pending cart before closing, so no
                        // chosen plan or feature survives the cancel.
                        AppConfig.reset();
                        presenter.tempDataRepository.resetMastCart();
                        presenter.view.onChangesCancelled();
                    }
                });

                alertDialogBuilder.setNegativeButton("No", null);
                alertDialogBuilder.show();

            }
        });

        // ctn, AppConfig's ctn, lost, suspended and presenter.phoneNumber are set only when a
        // non-null "phoneNumber" extra is present.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("phoneNumber") != null) {
                phoneNumber = bundle.getString("phoneNumber");
                ctn = phoneNumber;
                AppConfig.instance.ctn = ctn;
                lost = bundle.getBoolean("lost");
                suspended = bundle.getBoolean("suspended");
                presenter.phoneNumber = phoneNumber;
            }
        }

        skipToFeaturesButton = (Button) findViewById(R.id.btn_skiptofeatures);
        dataOnlyLinkButton = (Button) findViewById(R.id.btn_dataonlylink);
        oneTimeChargesButton = (Button) findViewById(R.id.btn_onetimecharges);
        noticeContainer = findViewById(R.id.ll_container);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        Drawable divider = ContextCompat.getDrawable(this, R.drawable.line_divider);
        recyclerView.addItemDecoration(new DrawableItemDecoration(divider));

        // The loading fragment is added only if the layout has this container.
        if (findViewById(R.id.fragment_container) != null) {
            Bundle fragmentBundle = getIntent().getExtras();
            if (fragmentBundle != null) {
                // The key is checked non-null first, so the "No number found" fallback is reached
                // only when "CTN" holds a non-String value.
                if (fragmentBundle.get("CTN") != null) {
                    ctn = fragmentBundle.getString("CTN", "No number found");
                }
            }
            LoadingFragment loading = LoadingFragment.newInstance(1, ctn);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, loading).commit();
        }

        // For data-only lines the link button gets HTML text from the strings repository plus an
        // underline; other lines keep the layout's label.
        if(tempDataRepository.getLineIsDataOnlyPlan(phoneNumber)) {
            dataOnlyLinkButton.setText(Html.fromHtml(stringsRepository.getStringById(R.string.data_only_special_link_text)));
            dataOnlyLinkButton.setPaintFlags(dataOnlyLinkButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        dataOnlyLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts with the general link and switches to the data-only link under the same
                // check used for the label, so the label and the target agree.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.special_cinglular_link)));
                if(tempDataRepository.getLineIsDataOnlyPlan(phoneNumber)) {
                    intent.setData(Uri.parse(getString(R.string.dataonly_account_link)));
                }
                // Request code 5 marks the external link launch.
                startActivityWithTransition(5, intent);
            }
        });

        oneTimeChargesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Load the modal content from the CMS unless it is already cached
                if (presenter.tempDataRepository.getModalContent("oneTimeChargesAndFees") == null) {
                    // The key "oneTimeChargesAndFees" must match the one read in the else branch.
                    // The result is handled by the presenter through the modal actions, and the
                    // subscription joins presenter.disposables.
                    presenter.disposables.add(presenter.cmsService.getModalContent("oneTimeChargesAndFees", "changePlan").compose(presenter.defaultTransformer)
                            .subscribe(new ModalSuccessAction(presenter), new ModalErrorAction(presenter)));
                } else {
                    // A cache hit opens the modal at once with no network call; the cached content
                    // is looked up twice, once for the title and once for the body.
                    presenter.view.showModal(presenter.tempDataRepository.getModalContent("oneTimeChargesAndFees").getModalTitle(),
                            presenter.tempDataRepository.getModalContent("oneTimeChargesAndFees").getModalBody());
                }

            }
        });

        skipToFeaturesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logScreenEvent(null, "edit_plans_features_skiptofeatures", "Change Your Plan");
                // Nothing happens unless a current plan for the line is cached.
                PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(phoneNumber);
                if(plansAndServices != null && plansAndServices.getPlan() != null) {
                    // With no selection the current plan fills planId and planName. With a
                    // selection, say soc "A" against current id "B", they are reset to "B"; a
                    // selection matching "B" leaves them untouched.
                    if(AppConfig.instance.selectedPlan == null) {
                        AppConfig.instance.planId = plansAndServices.getPlan().getPlanId();
                        AppConfig.instance.planName = plansAndServices.getPlan().getPlanName();
                    } else {
                        if (!AppConfig.instance.selectedPlan.getSocCode().equals(plansAndServices.getPlan().getPlanId())) {
                            AppConfig.instance.planId = plansAndServices.getPlan().getPlanId();
                            AppConfig.instance.planName = plansAndServices.getPlan().getPlanName();
                        }
                    }

                    Intent intent = new Intent(MastManagePlanActivity.this, MastManageFeatureActivity.class);
                    intent.putExtra("suspended", suspended);
                    intent.putExtra("phoneNumber", phoneNumber);
                    intent.putExtra("lost", lost);
                    // Request code 1, as for plan selection.
                    startActivityWithTransition(1, intent);
                }
            }
        });

        // Show the ACP enrollment notice to customers who are not enrolled, when the notice is enabled
        if (presenter.tempDataRepository.getCustomerDetails() != null && !presenter.tempDataRepository.getCustomerDetails().getAccountDetails()
                .getEbbEnrollmentDetails().getEbbEnrollmentStatus().equals("ACPENROLLED")
                && presenter.tempDataRepository.getNoticeMastAcpEnroll() != null && presenter.tempDataRepository.getNoticeMastAcpEnroll().getDisplay().equals("Y")) {
            // Assumes a non-null customer details object carries account and enrollment details
            // with a status. Only a display value of exactly "Y" shows the notice, and the check
            // runs once per onCreate, not on resume.
            presenter.view.showNotice(presenter.tempDataRepository.getNoticeMastAcpEnroll());
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The spinner is shown on each resume that sends a request. It is hidden by showPlans,
        // showError or showModal.
        String token = presenter.sharedPreferencesRepository.getHaloToken();
        // Uses presenter.phoneNumber, which is null if the intent lacked a phone number. Without
        // cached plans and services no request is sent and no spinner appears.
        PlansAndServices plansAndServices = presenter.tempDataRepository.getPlansAndServices(presenter.phoneNumber);
        if (plansAndServices != null) {
            showProgress();
            // The cached current plan is passed to PlanSuccessAction together with the response.
            Plan plan = plansAndServices.getPlan();
            // The request pairs the token from shared preferences with the line's number.
            AvailablePlansAndServicesRequest request = new AvailablePlansAndServicesRequest(token, presenter.phoneNumber);
            // Adding to presenter.disposables keeps the subscription with the presenter's other
            // work; defaultTransformer is applied before subscribing.
            presenter.disposables.add(presenter.plansService.availableServiceDetails(request).compose(presenter.defaultTransformer)
                    .subscribe(new PlanSuccessAction(presenter, plan), new PlanErrorAction(presenter)));
        }
    }

    @Override
    public final void onChangesCancelled() {
        // Gives the same RESULT_OK and exit transition as the back button, after the cancel dialog
        // has cleared the cart.
        setResult(RESULT_OK);
        finishWithTransition(3);
    }
}
