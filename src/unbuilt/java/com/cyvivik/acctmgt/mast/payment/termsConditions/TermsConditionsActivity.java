/*
 * Builds the checkout terms-and-conditions screen. onCreate gets services from the
 * application-wide AppComponent, builds a TermsConditionsPresenter and attaches it both to the
 * base activity and to this view, then replaces the action bar with a custom layout. Tapping the
 * terms heading either subscribes to a terms request through the presenter or reuses text already
 * held in termsCache; both routes end in showTermsContent, which opens a DynamicModalActivity. The
 * continue button logs analytics and uses the newAutoPayCard extra from the launching intent to
 * choose between auto-pay enrollment and checkout review. Every listener reads presenter fields
 * directly, so the presenter must be built and wired before any tap.
 */
package com.cyvivik.acctmgt.mast.payment.termsConditions;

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
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.off.AutoPayOffEnrollmentActivity;
import com.cyvivik.acctmgt.modal.DynamicModalActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.common.view.support.ViewUtils;
import app.account.manager.tracking.analytics.AnalyticsTracker;
import app.account.manager.accessibility.AccessibilityDelegate;
import app.account.manager.di.AppComponent;
import app.account.manager.mast.SummaryFragment;
import app.account.manager.mast.payment.terms.TermsConditionsPresenter;
import app.account.manager.mast.payment.terms.TermsConditionsView;
import app.account.manager.mast.payment.terms.TermsContentConsumer;
import app.account.manager.mast.payment.terms.TermsErrorConsumer;

/***
 * This class displays Terms and Conditions.
 */
public class TermsConditionsActivity extends BaseActivity implements TermsConditionsView {

    /**
     * Created in onCreate; the click handlers reach into its termsCache, termsService,
     * disposables, scheduler and view directly rather than calling presenter methods.
     */
    public TermsConditionsPresenter presenter;
    public TextView termsText;
    public CricketButton continueButton;
    /**
     * Holds the activity itself so the anonymous listeners and view callbacks can build Intents
     * and read resources without qualifying the outer class.
     */
    public Context context = this;
    /**
     * Chooses where the continue button leads; it stays false when the launching intent has no
     * extras or no "newAutoPayCard" key, which routes to checkout review.
     */
    public boolean newAutoPayCard = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        AppComponent appComponent = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsTracker.create(appComponent.appModule);
        sharedPreferences = appComponent.sharedPreferencesRepositoryProvider.get();
        dataProvider = f.c.a.a(appComponent.stringsRepositoryProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);
        // Core services go through the constructor; further presenter fields are assigned directly
        // right after construction.
        presenter = new TermsConditionsPresenter(appComponent.authServiceProvider.get(),
                appComponent.paymentsServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get(),
                appComponent.cmsServiceProvider.get());
        // Wire the presenter's remaining dependencies
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        presenter.cmsService = appComponent.cmsServiceProvider.get();
        presenter.errorHandler = appComponent.createErrorHandler();
        // Must be set before the listeners are installed, because the terms click handler reads
        // termsCache on every tap.
        presenter.termsCache = appComponent.tempDataRepositoryProvider.get();
        // Registers the presenter with the base activity, then binds this activity as its view,
        // which the listeners below reach as presenter.view.
        super.attachPresenter(presenter);
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        // Assumes the theme supplies a support action bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Passing only DISPLAY_SHOW_CUSTOM replaces the whole option set, so the default title and
        // home flags are cleared and only the custom view is shown.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // Inflated with a null parent, so the MATCH_PARENT sizes must be supplied explicitly
        // through setLayoutParams below.
        View v = getLayoutInflater().inflate(R.layout.actionbar_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        v.setLayoutParams(params);
        actionBar.setCustomView(v);
        // After setCustomView the inflated view sits inside the Toolbar; zeroing the Toolbar's
        // content insets lets the custom layout span its full width.
        Toolbar parent = (Toolbar) v.getParent();
        parent.setContentInsetsAbsolute(0,0);
        ImageView backArrow = (ImageView) findViewById(R.id.back_info_arrow);
        InstrumentInjector.setAccessibilityDelegate(backArrow, new AccessibilityDelegate());
        // The arrow and the text beside it do the same thing: finish with RESULT_OK and a back
        // transition, so either counts as a normal return to the caller.
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });
        TextView backText = (TextView) findViewById(R.id.back_info_button);
        InstrumentInjector.setAccessibilityDelegate(backText, new AccessibilityDelegate());
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_OK);
                finishWithTransition(ResultCode.BACK);
            }
        });
        TextView title = (TextView) findViewById(R.id.gs_title);
        title.setText(R.string.checkout_action_bar_title);
        // The summary fragment is added only when the inflated layout contains this container; the
        // value 4 is passed to SummaryFragment.newInstance as is.
        if (findViewById(R.id.twoLineSummaryContainer) != null) {
            SummaryFragment fragment = SummaryFragment.newInstance(4);
            getSupportFragmentManager().beginTransaction().add(R.id.twoLineSummaryContainer, fragment).commit();
        }

        termsText = (TextView) findViewById(R.id.mast_terms_and_conditions);
        ViewUtils.setHeading(termsText);
        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Load the terms from CMS unless they are already cached
                if (presenter.termsCache.getCmsPaymentTerms() == null) {
                    // Asynchronous path: results go to TermsContentConsumer and errors to
                    // TermsErrorConsumer, both given the presenter, and the subscription is added
                    // to presenter.disposables.
                    presenter.disposables.a(presenter.termsService.getCmsPaymentTerms().d(presenter.scheduler).i(new TermsContentConsumer(presenter), new TermsErrorConsumer(presenter)));
                } else {
                    // Cached path: a null result from getPaymentTermsText becomes "", which
                    // showTermsContent then swaps for the bundled fallback text.
                    presenter.view.showTermsContent(ViewUtils.getPaymentTermsText(presenter.termsCache) != null ? ViewUtils.getPaymentTermsText(presenter.termsCache) : "");
                }
            }
        });

        planDetailsTitle = (TextView) findViewById(R.id.mast_terms_conditions_plan_details_title);
        planDetails = (LinearLayout) findViewById(R.id.mast_terms_conditions_plan_details);

        textField = (TextView) findViewById(R.id.mast_terms_conditions_plan_details_text_field);

        Bundle data = getIntent().getExtras();
        if (data != null) {
            Class onUp = (Class) data.get("onUp");
            // Defaults to false when the key is absent.
            newAutoPayCard = data.getBoolean("newAutoPayCard", false);
        }

        continueButton = (CricketButton) findViewById(R.id.mast_terms_continue_button);
        ViewUtils.setButtonRole(continueButton);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analyticsTracker.setCurrentScreen(TermsConditionsActivity.this, "Terms & Conditions", null);
                analyticsTracker.logEvent("edit_plans_features_terms_accepted", null);
                // Progress shows first; both branches then call back into this activity through
                // presenter.view, landing in openAutoPayOffEnrollment or openCheckoutReview below.
                showProgress();
                if (newAutoPayCard) {
                    presenter.view.openAutoPayOffEnrollment();
                } else {
                    presenter.view.openCheckoutReview();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showTermsContent(String termsText) {
        Intent intent = new Intent(context, DynamicModalActivity.class);
        intent.putExtra("title", context.getResources().getString(R.string.mast_terms_conditions_title));
        // Example: a null argument and "" both become the mast_terms_conditions_text_field
        // resource text, so the modal never opens with empty content.
        if (termsText == null || termsText.equals("")) {
            termsText = context.getResources().getString(R.string.mast_terms_conditions_text_field);
        }
        intent.putExtra("content", termsText);
        // Uses the START transition code for the modal, while the two navigation methods below use
        // FORWARD.
        startWithTransition(intent, ResultCode.START);
    }

    @Override
    public void openCheckoutReview() {
        Intent intent = new Intent(context, MastCheckoutReviewActivity.class);
        startWithTransition(intent,ResultCode.FORWARD);
    }

    @Override
    public void openAutoPayOffEnrollment() {
        Intent intent = new Intent(context, AutoPayOffEnrollmentActivity.class);
        startWithTransition(intent,ResultCode.FORWARD);
    }
    
    
}
