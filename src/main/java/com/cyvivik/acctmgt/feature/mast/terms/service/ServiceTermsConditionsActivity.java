/*
 * Shows the terms and conditions step of the change flow and sends the user to the next screen
 * once they accept. The presenter is wired in onCreate with this activity as both of its view
 * fields. That makes the accept handler's calls through presenter.termsView land on this
 * activity's own navigation methods. The newAutoPayCard extra picks the target: auto pay off
 * enrollment when it is true, checkout review otherwise. Back and cancel both finish with
 * RESULT_OK.
 */
package com.cyvivik.acctmgt.feature.mast.terms.service;


import viewutil.ViewInflater;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import ca.ServiceTermsPresenter;
import ca.ServiceTermsView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.mast.checkout.review.MastCheckoutReviewActivity;
import com.cyvivik.acctmgt.feature.mast.payment.autopay.off.AutoPayOffEnrollmentActivity;

import dependency.DependencyProvider;

import loading.LoadingFragment;

import accessibility.AccessibilityDelegate;

import app.di2.ViewModelComponent;

public class ServiceTermsConditionsActivity extends BaseActivity implements ServiceTermsView {

    public ServiceTermsPresenter serviceTermsPresenter;
    public TextView website;
    public CricketButton mastTermsButton;
    /**
     * Defaults to false, so without the extra, accepting always leads to checkout review.
     */
    public boolean newAutoPayCard = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_terms);

        // Manual dependency wiring of the base activity and the presenter
        ViewModelComponent appComponent = CricketApplication.component;
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        DependencyProvider.lazy(appComponent.tempDataRepositoryProvider);
        ServiceTermsPresenter presenter = new ServiceTermsPresenter(appComponent.onlineAuthenticationServiceProvider.get(),
                appComponent.authServiceProvider.get(),
                appComponent.paymentsServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get(),
                appComponent.cmsServiceProvider.get());
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.paymentsService = appComponent.paymentsServiceProvider.get();
        presenter.cmsService = appComponent.cmsServiceProvider.get();
        presenter.applicationIdentifierService = appComponent.applicationIdentifierServiceProvider.get();
        presenter.firebaseAnalytics = appComponent.firebaseAnalyticsProvider.get();
        serviceTermsPresenter = presenter;
        setPaymentLifecycle(presenter);
        // Both presenter view fields point at this activity, which is what routes the accept
        // button's termsView calls back to navigateToAutoPayOff and navigateToCheckoutReview.
        serviceTermsPresenter.view = this;
        serviceTermsPresenter.termsView = this;

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        // The custom bar is inflated here with MATCH_PARENT params, so it fills the action bar's
        // width and height.
        View viewActionBar = getLayoutInflater().inflate(R.layout.action_bar_custom_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        viewActionBar.setLayoutParams(params);
        actionBar.setCustomView(viewActionBar);

        ((Toolbar) viewActionBar.getParent()).setContentInsetsAbsolute(0, 0);

        ImageView backIcon = (ImageView) findViewById(R.id.back_icon);
        FS.setAccessibilityDelegate(backIcon, new AccessibilityDelegate());
        // Back and cancel behave the same: neither asks for confirmation, and both return
        // RESULT_OK.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finishWithTransition(3);
            }
        });

        TextView cancelText = (TextView) findViewById(R.id.cancel_text);
        FS.setAccessibilityDelegate(cancelText, new AccessibilityDelegate());
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finishWithTransition(3);
            }
        });

        TextView title = (TextView) findViewById(R.id.toolbar_title);
        title.setText(R.string.mast_terms);

        // The loading fragment is added only when the layout has a fragment container, with step 4
        // passed to its factory.
        if (findViewById(R.id.fragment_container) != null) {
            LoadingFragment loadingFragment = LoadingFragment.newInstance(4);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, loadingFragment).commit();
        }

        website = (TextView) findViewById(R.id.website);
        ViewInflater.setupView(website);
        website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms web page through the base class's openUrl helper.
                openUrl("https://www.mobile-carrier.example/terms");
            }
        });

        TextView termsTextView = (TextView) findViewById(R.id.terms_conditions_text);
        LinearLayout bpwContainer = (LinearLayout) findViewById(R.id.bpw_linear_container);
        TextView bpwCheckbox = (TextView) findViewById(R.id.checkbox_for_bpw);

        // Without extras newAutoPayCard keeps its default; with extras, a missing key also gives
        // false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Class onUpClass = (Class) extras.get("onUp");
            newAutoPayCard = extras.getBoolean("newAutoPayCard", false);
        }

        mastTermsButton = (CricketButton) findViewById(R.id.mast_terms_button);
        ViewInflater.setupView(mastTermsButton);
        mastTermsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Progress is shown before navigating, and nothing here hides it again when the
                // next screen opens.
                showProgress();
                ServiceTermsPresenter presenter = serviceTermsPresenter;
                // A new auto pay card logs the terms-accepted event and goes to auto pay off
                // enrollment; otherwise the auto pay terms event is logged and checkout review
                // opens.
                if (newAutoPayCard) {
                    presenter.termsView.logScreenEvent(null, "edit_plans_features_terms_accepted", "Terms & Conditions");
                    presenter.termsView.navigateToAutoPayOff();
                } else {
                    presenter.termsView.logScreenEvent(null, "mast_autopay_terms_accepted", "Auto Pay Terms");
                    presenter.termsView.navigateToCheckoutReview();
                }
            }
        });
    }

    @Override
    public void navigateToCheckoutReview() {
        Intent intent = new Intent(this, MastCheckoutReviewActivity.class);
        // Starts the next screen with transition 1 and does not finish this one, so back returns
        // to the terms screen.
        startActivityWithTransition(1, intent);
    }

    @Override
    public void navigateToAutoPayOff() {
        Intent intent = new Intent(this, AutoPayOffEnrollmentActivity.class);
        startActivityWithTransition(1, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
