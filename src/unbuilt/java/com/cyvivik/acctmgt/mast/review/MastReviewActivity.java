/*
 * Drives the review screen for plan and feature changes. onCreate takes services from the
 * application component, builds a MastReviewPresenter, attaches this activity as its view and
 * binds the layout's views to fields. The presenter then calls back through the MastReviewView
 * methods to fill the pricing list, the discount and total, the plan rows and the three check
 * indicators. A hasAccountPromo intent extra chooses the path. With a promo, the summary fragment
 * is hidden and the presenter's feature and plan CMS requests start here. Otherwise, the presenter
 * loads the review data and options. setEditMode switches the action button's text and click
 * target.
 */
package com.cyvivik.acctmgt.mast.review;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.home.HomeActivityNew;
import com.cyvivik.acctmgt.mast.effectiveDate.EffectiveDateActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.client.main.analytics.tracking.AnalyticsTracker;
import app.client.main.di.AppComponent;
import app.client.main.di.session.SessionStore;
import app.client.main.mast.SummaryFragment;
import app.client.main.mast.adapter.PricingAdapter;
import app.client.main.mast.review.CmsPlanDetailsErrorHandler;
import app.client.main.mast.review.CmsPlanDetailsSuccessHandler;
import app.client.main.mast.review.FeatureDetailsErrorHandler;
import app.client.main.mast.review.FeatureDetailsSuccessHandler;
import app.client.main.mast.review.MastReviewPresenter;
import app.client.main.mast.review.MastReviewView;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Mast Review activity class. Provides content and functionality to the mast review screen.
 */
public class MastReviewActivity extends BaseActivity implements MastReviewView {
    //The recycler view adapter used for adding line item pricing details and subsequent line items
    public RecyclerView.Adapter adapter;
    //The locale used when formatting text into a currency
    public Locale locale = new Locale("en", "US");
    //The presenter associated with this view
    public MastReviewPresenter presenter;
    //A boolean set to true if this activity contains an account promo
    public boolean hasAccountPromo = false;
    //The context of this activity
    public Context context;
    //The recycler view used to display line items
    public RecyclerView recyclerView;
    //The discounted price for a subscriber
    public TextView discountText;
    //The total price for a subscriber
    public TextView totalText;
    //The layout displaying the discount price for a subscriber
    public LinearLayout discountLayout;
    /**
     * Holds the SummaryFragment. It is hidden on the account-promo path and shown on the normal
     * path.
     */
    public FrameLayout fragmentContainer;
    //The layout displaying a loading spinner
    public LinearLayout progressLayout;
    //The layout with the default date displayed
    public LinearLayout effectiveDateLayout;
    //The layout that contains an account promo's plan list
    public LinearLayout planListLayout;
    //The text message explain what the application view should be doing at the moment
    public TextView applyingText;
    /**
     * Check-row labels are turned light green on API 23 and above whenever the matching
     * set...Checked method runs, whatever flag is passed.
     */
    public TextView planCheckText;
    public TextView featureCheckText;
    public TextView effectiveDateCheckText;
    /**
     * Check icons show the done drawable when the matching flag is true and the limited drawable
     * when it is false.
     */
    public ImageView planCheckIcon;
    public ImageView featureCheckIcon;
    public ImageView effectiveDateCheckIcon;
    //The button that either continues to the effective date screen or cancels the changes
    public CricketButton actionButton;

    /**
     * Looks up a drawable through the instrumentation injector. Every call in this class passes
     * the activity itself, so it takes the Context branch.
     */
    public static Drawable Resources_getDrawable(android.app.Activity receiver, int param0) {
        if (receiver instanceof android.content.Context) {
            return com.fullstory.instrumentation.InstrumentInjector.Resources_getDrawable((android.content.Context) receiver, param0);
        } else if ((Object) receiver instanceof android.content.res.Resources) {
            return com.fullstory.instrumentation.InstrumentInjector.Resources_getDrawable((android.content.res.Resources) (Object) receiver, param0);
        } else {
            return receiver.getDrawable(param0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mast_review);

        // The fields inherited from BaseActivity are filled from the application component here,
        // before any callback runs. setEditMode relies on analyticsTracker being set.
        AppComponent component = (AppComponent) CricketApplication.applicationComponent;
        analyticsTracker = AnalyticsTracker.provideAnalytics(component.applicationModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyDependency = f.c.a.a(component.lazyDependencyProvider);
        f.c.a.a(component.tempDataRepositoryProvider);

        // Each service is pulled from its provider and handed to the presenter's constructor.
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.authorizationRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        PaymentsService paymentsService = component.paymentsServiceProvider.get();
        UsageService usageService = component.usageServiceProvider.get();

        presenter = new MastReviewPresenter(authService, encryptionService, preferencesRepository,
                sessionStore, cmsService, tempDataRepository, paymentsService, usageService);
        // These presenter fields are set after construction. The temp-data repository and the CMS
        // service are requested from their providers again for them.
        presenter.injectedTempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.mastDependency = component.mastDependencyProvider.get();
        presenter.injectedCmsService = component.cmsServiceProvider.get();
        presenter.mastHelper = component.createMastHelper();

        // The presenter must have this activity as its view before any load call below. The promo
        // path calls promoPresenter.view directly, and the loaders report back through the view
        // methods.
        super.registerPresenter(presenter);
        presenter.attachView(this);

        // Stored so that the click handlers, goHome and addPlanRow can build intents and inflate
        // views from this activity.
        context = this;

        // Set up the action bar
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_basic);
        actionBarTitle = findViewById(R.id.action_bar_title);
        actionBarTitle.setText("Review");

        // Back reports RESULT_OK and leaves with the BACK transition. It does not touch the cart.
        backButton = findViewById(R.id.action_bar_back_button);
        e.b.a.a.a.J(backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });

        cancelText = findViewById(R.id.action_bar_cancel);

        // Cancel asks for confirmation first. Only Yes clears the cart, starts the home screen and
        // finishes with RESULT_OK. No just dismisses the dialog.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MastReviewActivity.this);
                builder.setTitle("Cancel Changes");
                builder.setMessage("Are you sure you want to cancel your changes?");

                builder.setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // goHome is reached through the presenter's view, which is this
                                // activity once attachView has run.
                                MastReviewPresenter cancelPresenter = presenter;
                                cancelPresenter.tempDataRepository.resetMastCart();
                                cancelPresenter.view.goHome();
                                setResult(RESULT_OK);
                                finishWithTransition(ResultCode.BACK);
                            }
                        });
                builder.setNegativeButton("No", null);
                builder.show();
            }
        });

        // The summary fragment is added only when the inflated layout has a fragment container.
        if (findViewById(R.id.fragment_container) != null) {
            SummaryFragment summaryFragment = SummaryFragment.newInstance("Review Changes", 3);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, summaryFragment).commit();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // This first PricingAdapter fills the list until showPlans swaps in one built from the
        // loaded pricing data.
        this.adapter = new PricingAdapter(this, true, 4);
        recyclerView = findViewById(R.id.mast_rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        discountText = findViewById(R.id.discount_txt);
        totalText = findViewById(R.id.total_txt);
        this.fragmentContainer = findViewById(R.id.fragment_container);
        progressLayout = findViewById(R.id.progress_ll);
        LinearLayout statusLayout = (LinearLayout) findViewById(2131361851);
        effectiveDateLayout = findViewById(R.id.mast_review_effective_date_ll);
        planListLayout = findViewById(R.id.mast_plan_list_ll);
        applyingText = findViewById(R.id.applying_tv);
        planCheckText = findViewById(R.id.plan_check_tv);
        featureCheckText = findViewById(R.id.feature_check_tv);
        effectiveDateCheckText = findViewById(R.id.effective_date_check_tv);
        planCheckIcon = findViewById(R.id.mast_plan_check_icon);
        featureCheckIcon = findViewById(R.id.mast_feature_check_icon);
        effectiveDateCheckIcon = findViewById(R.id.mast_effective_date_check_icon);
        actionButton = findViewById(R.id.action_btn);
        discountLayout = findViewById(R.id.discount_ll);

        // With no extras, hasAccountPromo stays false and the normal review path runs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.hasAccountPromo = bundle.getBoolean("hasAccountPromo", false);
        }

        // The promo path shows the spinner and subscribes to two CMS requests, features first and
        // then plans. Each subscription is added to the presenter's subscriptions, and the results
        // go to handler objects that hold the presenter.
        if (hasAccountPromo) {
            fragmentContainer.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
            MastReviewPresenter promoPresenter = presenter;
            promoPresenter.subscriptions.a(promoPresenter.cmsService.getFeatureDetails("manageFeatures")
                    .d(promoPresenter.schedulerTransformer)
                    .i(new FeatureDetailsSuccessHandler(promoPresenter), new FeatureDetailsErrorHandler(promoPresenter)));
            // The applying message is set right after the feature request is subscribed, before
            // either result arrives.
            promoPresenter.view.showApplyingMessage("Applying Changes...");
            promoPresenter.tempDataRepository.getAccountPromoPlanSku();
            promoPresenter.subscriptions.a(promoPresenter.cmsService.getCMSPlansDetails("managePlan")
                    .d(promoPresenter.schedulerTransformer)
                    .i(new CmsPlanDetailsSuccessHandler(promoPresenter), new CmsPlanDetailsErrorHandler(promoPresenter)));
        } else {
            // The normal path shows the summary fragment and leaves data loading to the presenter:
            // review data first, then the options.
            fragmentContainer.setVisibility(View.VISIBLE);
            presenter.loadReviewData();
            presenter.loadReviewOptions();
        }
    }

    @Override
    public void showApplyingMessage(String message) {
        applyingText.setText(message);
    }

    @Override
    public void setPlanChecked(boolean checked) {
        // Context.getColor(int) exists only from API 23, so on older devices the label keeps its
        // layout color.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            planCheckText.setTextColor(getColor(R.color.light_green));
        }
        if (checked) {
            planCheckIcon.setImageDrawable(Resources_getDrawable(this, R.drawable.done));
        } else {
            planCheckIcon.setImageDrawable(Resources_getDrawable(this, R.drawable.limited));
        }
    }

    @Override
    public void setFeatureChecked(boolean checked) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            featureCheckText.setTextColor(getColor(R.color.light_green));
        }
        if (checked) {
            featureCheckIcon.setImageDrawable(Resources_getDrawable(this, R.drawable.done));
        } else {
            featureCheckIcon.setImageDrawable(Resources_getDrawable(this, R.drawable.limited));
        }
    }

    @Override
    public void setEffectiveDateChecked(boolean checked) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            effectiveDateCheckText.setTextColor(getColor(R.color.light_green));
        }
        if (checked) {
            effectiveDateCheckIcon.setImageDrawable(Resources_getDrawable(this, R.drawable.done));
        } else {
            // Only an unchecked effective date makes the default-date layout visible. A checked
            // one leaves that layout as the XML sets it.
            effectiveDateLayout.setVisibility(View.VISIBLE);
            effectiveDateCheckIcon.setImageDrawable(Resources_getDrawable(this, R.drawable.limited));
        }
    }

    /**
     * Determines if the action button continues to the effective date screen or cancels the changes.
     *
     * @param editMode boolean - when true, edit mode is enabled, when false,
     *                 edit mode is disabled
     */
    @Override
    public void setEditMode(boolean editMode) {
        // Only edit mode reports the screen and the checkout event to analytics. The other mode
        // makes the button a cancel that clears the cart and goes home without a confirmation
        // dialog.
        if (editMode) {
            analyticsTracker.setCurrentScreen(this, "Review", null);
            analyticsTracker.logEvent("edit_plans_features_checkout", null);
            actionButton.setText(getString(R.string.edit_plans));
            actionButton.setOnClickListener(this::onEditClick);
        } else {
            actionButton.setText(getString(R.string.cancel_text));
            actionButton.setOnClickListener(this::onCancelClick);
        }
    }

    /**
     * Opens the effective date screen.
     *
     * @param view View - the view that was clicked
     */
    public void onEditClick(View view) {
        // Uses the stored context, which is this activity, and moves forward to the effective date
        // step with the FORWARD transition.
        Intent intent = new Intent(context, EffectiveDateActivity.class);
        startActivityWithTransition(intent, ResultCode.FORWARD);

    }

    /**
     * Resets the mast cart and returns to the home screen.
     *
     * @param view View - the view that was clicked
     */
    public void onCancelClick(View view) {
        // Unlike the action-bar cancel, this path sets no result and does not finish this activity
        // itself.
        MastReviewPresenter cancelPresenter = presenter;
        cancelPresenter.tempDataRepository.resetMastCart();
        cancelPresenter.view.goHome();
    }

    @Override
    public void showPlans(List<PricingDetails> pricingDetails, List<Subscriber> subscribers,
                          HashMap<String, CloudCmsPlanDetailsProperty> planMap,
                          HashMap<String, CloudCmsFeatureProperty> featureMap,
                          HashMap<String, PlansAndServices> productsMap) {
        // The fade-in layout animation is set before the new adapter is attached, so the newly
        // bound rows animate in.
        LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(
                this, R.anim.layout_fade_in);
        recyclerView.setLayoutAnimation(animationController);

        // A new adapter replaces the earlier one rather than updating it. The action button is
        // enabled only here, once pricing data is shown.
        this.adapter = new PricingAdapter(this, false,
                pricingDetails, subscribers, planMap, featureMap, productsMap);
        recyclerView.setAdapter(adapter);

        //Enable action button
        actionButton.setEnabled(true);
    }

    @Override
    public void showDiscount(int discount, int total) {
        //Currency is always formatted in US format
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        // The ints are formatted as whole currency units. For example, discount 5 and total 40
        // become $5.00 and $40.00, shown as "- $5.00" and "$40.00".
        final String discountAmount = format.format(discount);
        final String priceTotal = format.format(total);

        discountText.setText("- " + discountAmount);

        // A zero discount hides the row even though its text was already set. Any nonzero value,
        // negative included, shows the row.
        if (discount == 0) {
            discountLayout.setVisibility(View.GONE);
        } else {
            discountLayout.setVisibility(View.VISIBLE);
        }

        totalText.setText(priceTotal);
    }

    @Override
    public void addPlanRow(String phoneNumber, String planName) {
        @SuppressLint("InflateParams") LinearLayout itemRowLayout = (LinearLayout)
                View.inflate(context, R.layout.item_plan, null);
        TextView phoneText = itemRowLayout.findViewById(R.id.plan_phone_txt);
        // Formats the number as (xxx) xxx-xxxx
        String partOne = "(" + phoneNumber.substring(0, 3) + ") " + phoneNumber.substring(3, 6) + "-";
        String partTwo = phoneNumber.substring(6, phoneNumber.length());

        phoneText.setText(new StringBuilder().append(partOne).append(partTwo).toString());
        TextView planText = itemRowLayout.findViewById(R.id.item_plan_txt);
        planText.setText(planName);
        // Rows are appended, so repeated calls add more rows instead of replacing earlier ones.
        planListLayout.addView(itemRowLayout);
    }

    @Override
    public void goHome() {
        // Passes fragmentSelectionKey 0 to the home screen. This method does not finish this
        // activity; the cancel dialog does that itself after calling it.
        Intent intent = new Intent(context, HomeActivityNew.class);
        intent.putExtra("fragmentSelectionKey", 0);
        startActivity(intent);
    }
}
