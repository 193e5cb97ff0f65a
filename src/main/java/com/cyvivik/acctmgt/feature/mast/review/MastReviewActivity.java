/*
 * Runs the review step of a plan and feature change. onCreate builds the presenter, resolves every
 * widget and then either starts two content requests (when the account promo extra is set) or asks
 * the presenter for plans, services and pricing. The view methods further down fill in the plan
 * list, the prices, the three checklist sections and the extra feature rows. They write into
 * fields that onCreate assigns, so they only work after onCreate has run. Cancelling through the
 * dialog empties the cart and opens the home screen, while the back arrow only finishes with a
 * result.
 */
package com.cyvivik.acctmgt.feature.mast.review;

import aa.CmsPlansErrorHandler;
import aa.CmsPlansSuccessHandler;
import aa.FeatureDetailsErrorHandler;
import aa.FeatureDetailsSuccessHandler;
import aa.MastReviewPresenter;
import aa.MastReviewView;

import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.model.response.PlansAndServices;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.model.response.util.PricingDetails;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.home.HomeActivityNew;

import loading.LoadingFragment;

import g9.MastReviewAdapter;

import accessibility.AccessibilityDelegate;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import m8.CheckoutClickListener;
import m8.ContinueClickListener;

import app.di2.ViewModelComponent;

import com.cyvivik.acctmgt.data.services.UsageService;

/**
 * Every widget sits in a public field assigned once in onCreate and then read by the view
 * callbacks below.
 */
public class MastReviewActivity extends BaseActivity implements MastReviewView {

    public MastReviewPresenter mastReviewPresenter;
    /**
     * Self reference assigned in onCreate and used as the Context in addFeatureRow and
     * navigateHome, so it is null until onCreate reaches that assignment.
     */
    public MastReviewActivity mastReviewActivity;
    public RecyclerView recyclerView;
    public MastReviewAdapter mastReviewAdapter;
    public TextView pricesAfterDiscount;
    public TextView pricesAfterTaxes;
    public LinearLayout totalPrices;
    public FrameLayout fragmentContainer;
    public LinearLayout loadingContainer;
    public LinearLayout secondSection;
    public LinearLayout thirdSection;

    public TextView checkOutTextView;
    public TextView addressTextView;
    public TextView paymentMethodTextView;
    public TextView plansFeaturesTextView;
    public ImageView checkIcon;
    public ImageView crossIcon2;
    public ImageView crossIcon3;
    public CricketButton continueToCheckout;
    /**
     * Stays false unless the launching intent carries the hasAccountPromo extra set to true.
     */
    public boolean isAccountPromo = false;
    /**
     * Fixed to US English, so showPricing formats every amount as US dollars with two decimals
     * whatever the device locale is.
     */
    public Locale locale = new Locale("en", "US");
    public ActionBar toolbar;
    public TextView title;
    public ImageView backIconImageView;
    public TextView cancelText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mast_review);

        // Manual dependency wiring of the base activity and the presenter
        ViewModelComponent appComponent = CricketApplication.component;
        // Fills fields inherited from BaseActivity from the static application component, which
        // must already be set when this activity is created.
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        analyticsTracker = appComponent.analyticsTrackerProvider.get();
        MastReviewPresenter presenter = new MastReviewPresenter(
                appComponent.onlineAuthenticationServiceProvider.get(),
                appComponent.authServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get(),
                appComponent.cmsServiceProvider.get(),
                appComponent.tempDataRepositoryProvider.get(),
                appComponent.paymentsServiceProvider.get(),
                (UsageService) appComponent.usageServiceProvider.get());
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.cmsService = appComponent.cmsServiceProvider.get();
        mastReviewPresenter = presenter;
        setPaymentLifecycle(presenter);

        // The view is attached before any presenter call, because the promo branch below reports
        // status back through the presenter's view.
        mastReviewPresenter.attachView(this);
        mastReviewActivity = this;

        // Assumes the theme provides a support action bar; if it does not, getSupportActionBar
        // returns null and the following calls throw.
        toolbar = getSupportActionBar();
        toolbar.setDisplayHomeAsUpEnabled(true);
        toolbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom layout supplies toolbar_title, back_icon and cancel_text, so it has to be set
        // before those ids are looked up below.
        toolbar.setCustomView(R.layout.action_bar_custom_layout);

        title = (TextView) findViewById(R.id.toolbar_title);
        title.setText("Review");
        backIconImageView = (ImageView) findViewById(R.id.back_icon);
        FS.setAccessibilityDelegate(backIconImageView, new AccessibilityDelegate());
        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back reports RESULT_OK to the caller even though nothing is confirmed, and
                // leaves the cart as it is.
                setResult(RESULT_OK);
                finishWithTransition(3);
            }
        });

        cancelText = (TextView) findViewById(R.id.cancel_text);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder cancelChangesDialog = new AlertDialog.Builder(MastReviewActivity.this);
                cancelChangesDialog.setTitle("Cancel Changes");
                cancelChangesDialog.setMessage("Are you sure you want to cancel your changes?");
                // Only the Yes button has an effect: it clears the cart, routes through the
                // presenter's view to navigateHome, and then finishes with RESULT_OK.
                cancelChangesDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MastReviewPresenter presenter = mastReviewPresenter;
                                presenter.cartRepository.resetMastCart();
                                presenter.reviewView.navigateHome();
                                setResult(RESULT_OK);
                                finishWithTransition(3);
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });

        // The loading fragment is added only when the inflated layout has a fragment container,
        // with arguments for step 3, no CTN and the title shown on it.
        if (findViewById(R.id.fragment_container) != null) {
            Bundle bundle = new Bundle();
            Fragment loadingFragment = new LoadingFragment();
            bundle.putInt("step", 3);
            bundle.putBoolean("SHOW_CTN", false);
            bundle.putString("TITLE", "Review Changes");
            loadingFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, loadingFragment).commit();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // Starts the list with an adapter built from the context alone, so the RecyclerView has an
        // adapter before any data arrives; showPlans replaces it.
        mastReviewAdapter = new MastReviewAdapter(this);

        recyclerView = (RecyclerView) findViewById(R.id.mast_recycler_view);
        // Tells the RecyclerView that adapter changes do not resize it, which lets it skip a full
        // relayout on item changes.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mastReviewAdapter);

        pricesAfterDiscount = (TextView) findViewById(R.id.discount_price);
        pricesAfterTaxes = (TextView) findViewById(R.id.total_price);
        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);
        loadingContainer = (LinearLayout) findViewById(R.id.loading_layout);
        LinearLayout firstSection = (LinearLayout) findViewById(R.id.section_one);
        secondSection = (LinearLayout) findViewById(R.id.section_two);
        thirdSection = (LinearLayout) findViewById(R.id.section_three);
        checkOutTextView = (TextView) findViewById(R.id.mast_checkout_textview);
        addressTextView = (TextView) findViewById(R.id.address_textview);
        paymentMethodTextView = (TextView) findViewById(R.id.payment_textview);
        plansFeaturesTextView = (TextView) findViewById(R.id.plans_features_textview);
        checkIcon = (ImageView) findViewById(R.id.check_icon);
        crossIcon2 = (ImageView) findViewById(R.id.cross_icon_2);
        crossIcon3 = (ImageView) findViewById(R.id.cross_icon_3);
        continueToCheckout = (CricketButton) findViewById(R.id.continue_to_checkout);
        totalPrices = (LinearLayout) findViewById(R.id.mast_total_payment);

        // With no extras at all the promo flag keeps its default of false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isAccountPromo = extras.getBoolean("hasAccountPromo", false);
        }

        // In promo mode the loading fragment is hidden in favour of the loading layout. Feature
        // and plan details are fetched from the content service, each subscription is held in the
        // presenter's disposables, and results go to handlers that are given the presenter.
        if (isAccountPromo) {
            fragmentContainer.setVisibility(View.GONE);
            loadingContainer.setVisibility(View.VISIBLE);
            MastReviewPresenter promoPresenter = mastReviewPresenter;
            promoPresenter.disposables.add(promoPresenter.contentService.getFeatureDetails("manageFeatures")
                    .compose(promoPresenter.defaultTransformer)
                    .subscribe(new FeatureDetailsSuccessHandler(promoPresenter), new FeatureDetailsErrorHandler(promoPresenter)));
            // This writes into checkOutTextView through showStatusMessage, which is why every view
            // lookup has to come before this branch.
            promoPresenter.reviewView.showStatusMessage("Applying Changes...");
            promoPresenter.cartRepository.getAccountPromoPlanSku();
            promoPresenter.disposables.add(promoPresenter.contentService.getCMSPlansDetails("managePlan")
                    .compose(promoPresenter.defaultTransformer)
                    .subscribe(new CmsPlansSuccessHandler(promoPresenter), new CmsPlansErrorHandler(promoPresenter)));
        } else {
            // In the normal path the loading fragment stays visible while the presenter loads
            // plans and services, followed by pricing.
            fragmentContainer.setVisibility(View.VISIBLE);
            mastReviewPresenter.getPlansAndServices();
            mastReviewPresenter.getPricingDetails();
        }
    }

    @Override
    public void updateFirstSection(boolean isAddressChanged) {
        // In all three section updates an unchanged item shows the red check and a changed one
        // shows the gray check, and the label text turns dark gray either way.
        addressTextView.setTextColor(getColor(R.color.colorDarkGray));
        if (!isAddressChanged) {
            checkIcon.setImageDrawable(FS.Resources_getDrawable(this, R.drawable.ic_check_red));
        } else {
            checkIcon.setImageDrawable(FS.Resources_getDrawable(this, R.drawable.ic_check_gray));
        }
    }

    @Override
    public void updateSecondSection(boolean isPaymentChanged) {
        paymentMethodTextView.setTextColor(getColor(R.color.colorDarkGray));
        if (!isPaymentChanged) {
            crossIcon2.setImageDrawable(FS.Resources_getDrawable(this, R.drawable.ic_check_red));
        } else {
            crossIcon2.setImageDrawable(FS.Resources_getDrawable(this, R.drawable.ic_check_gray));
        }
    }

    @Override
    public void updateThirdSection(boolean isPlansFeaturesChanged) {
        plansFeaturesTextView.setTextColor(getColor(R.color.colorDarkGray));
        if (!isPlansFeaturesChanged) {
            // Only the third section shows or hides a different section: unchanged plans and
            // features also make the payment section visible.
            secondSection.setVisibility(View.VISIBLE);
            crossIcon3.setImageDrawable(FS.Resources_getDrawable(this, R.drawable.ic_check_red));
        } else {
            crossIcon3.setImageDrawable(FS.Resources_getDrawable(this, R.drawable.ic_check_gray));
        }
    }

    @Override
    public void showPlans(List<PricingDetails> pricingDetailsList,
                          List<Subscriber> subscriberList,
                          HashMap<String, CloudCmsPlanDetailsProperty> cloudCmsPlanDetailsPropertyHashMap,
                          HashMap<String, CloudCmsFeatureProperty> cloudCmsFeaturePropertyHashMap,
                          HashMap<String, PlansAndServices> plansAndServicesHashMap) {

        // The right-slide layout animation is set before the new adapter is attached, so the rows
        // laid out from the new data slide in.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_rightslide);
        recyclerView.setLayoutAnimation(animation);

        // Replaces the placeholder adapter from onCreate with one holding the pricing, subscriber
        // and content maps.
        mastReviewAdapter = new MastReviewAdapter(this, pricingDetailsList, subscriberList, cloudCmsPlanDetailsPropertyHashMap, cloudCmsFeaturePropertyHashMap, plansAndServicesHashMap);
        recyclerView.setAdapter(mastReviewAdapter);

        // The continue button is enabled at the point plan data is shown.
        continueToCheckout.setEnabled(true);
    }

    @Override
    public void showPricing(int discountPrice, int totalPrice) {
        // Example: discountPrice 5 and totalPrice 40 give "- $5.00" in the discount field and
        // "$40.00" in the total field.
        NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
        String discountPriceFormatted = formatter.format(discountPrice);
        String totalPriceFormatted = formatter.format(totalPrice);
        pricesAfterDiscount.setText("- " + discountPriceFormatted);
        // A zero discount hides the whole totals layout, and any other value, including a negative
        // one, shows it.
        if (discountPrice == 0) {
            totalPrices.setVisibility(View.GONE);
        } else {
            totalPrices.setVisibility(View.VISIBLE);
        }
        pricesAfterTaxes.setText(totalPriceFormatted);
    }

    @Override
    public void setContinueButton(boolean reviewCharges) {
        // When charges need review, an analytics event is logged, the button shows the terms label
        // and its click goes to the checkout listener; otherwise it shows the continue label with
        // the continue listener.
        if (reviewCharges) {
            logScreenEvent(null, "edit_plans_features_checkout", "Review");
            continueToCheckout.setText(getString(R.string.mast_terms));
            continueToCheckout.setOnClickListener(new CheckoutClickListener(this, 2));
        } else {
            continueToCheckout.setText(getString(R.string.continue_to_checkout));
            continueToCheckout.setOnClickListener(new ContinueClickListener(this, 3));
        }
    }

    @Override
    public void addFeatureRow(String cn, String checkoutReviewLineFeatureProductName) {
        // Inflated without a parent, so the row gets default layout params when it is added to the
        // third section.
        LinearLayout featureRowLayout = (LinearLayout) View.inflate(mastReviewActivity, R.layout.feature_row_layout, null);

        TextView mastFeatureName;
        TextView mastFeaturePrice;

        mastFeatureName = (TextView) featureRowLayout.findViewById(R.id.mast_feature_name);
        mastFeaturePrice = (TextView) featureRowLayout.findViewById(R.id.mast_feature_price);

        // Formats the number as (XXX) XXX-XXXX
        mastFeatureName.setText(new StringBuilder().append("(").append(cn.substring(0, 3)).append(") ")
                .append(cn.substring(3, 6)).append("-").append(cn.substring(6, cn.length())).toString());

        mastFeaturePrice.setText(checkoutReviewLineFeatureProductName);

        // Each call appends one more row, and earlier rows are never removed, so calling twice for
        // the same number shows it twice.
        thirdSection.addView(featureRowLayout);
    }

    @Override
    public void navigateHome() {
        // Opens the home screen with selection key 0 but does not finish this activity; the cancel
        // dialog finishes it separately.
        Intent intent = new Intent(mastReviewActivity, HomeActivityNew.class);
        intent.putExtra("fragmentSelectionKey", 0);
        startActivity(intent);
    }

    @Override
    public void showStatusMessage(String progressMask) {
        // Replaces the checkout label text instead of showing a separate progress message.
        checkOutTextView.setText(progressMask);
    }
}
