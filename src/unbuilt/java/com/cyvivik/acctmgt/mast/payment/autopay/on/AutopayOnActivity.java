/*
 * Sets up the autopay enrollment screen. onCreate builds an AutopayOnPresenter from the
 * application component's providers, attaches this activity as its view, and wires the action bar,
 * two mutually exclusive checkboxes and a continue button. Continuing with the autopay box checked
 * goes to PIN security when the account has more than one subscriber, and straight to terms
 * otherwise. The different-card box sets a repository flag and opens card checkout. Each onResume
 * re-requests autopay details and home data through the presenter's services, handing the results
 * to action objects built with the presenter.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.on;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.base.analytics.AnalyticsFactory;
import com.cyvivik.acctmgt.di.AppComponent;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.SummaryFragment;
import com.cyvivik.acctmgt.mast.payment.form.CheckoutPaymentActivity;
import com.cyvivik.acctmgt.mast.payment.termsConditions.TermsConditionsActivity;
import com.cyvivik.acctmgt.mast.pin.MastPinSecurityActivity;
import com.cyvivik.acctmgt.util.AccessibilityDelegate;
import com.cyvivik.acctmgt.util.ui.CricketButton;

public class AutopayOnActivity extends BaseActivity implements AutopayOnView {

    public CheckBox autoPayCheckBox;
    public CheckBox otherCardCheckBox;
    public TextView statusText;
    /**
     * Holds the activity itself; navigateToPinSecurity uses it as the intent's context.
     */
    public Context context = this;
    /**
     * Created in onCreate; the continue handler and onResume read its repositories and services
     * directly rather than through presenter methods.
     */
    public AutopayOnPresenter presenter;
    public CricketButton continueButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_autopay_on);

        AppComponent appComponent = (AppComponent) CricketApplication.component;
        analyticsTracker = AnalyticsFactory.create(appComponent.applicationModule);
        preferences = appComponent.sharedPreferencesRepositoryProvider.get();
        dependencyProvider = f.c.a.a(appComponent.stringsRepositoryProvider);
        f.c.a.a(appComponent.tempDataRepositoryProvider);

        // Five services go through the constructor and the rest are assigned as fields right
        // after. The continue handler reads dataRepository, so it must be set before any tap. Both
        // tempDataRepository and dataRepository receive the temp data repository.
        presenter = new AutopayOnPresenter(
                appComponent.authServiceProvider.get(),
                appComponent.paymentsServiceProvider.get(),
                appComponent.encryptionServiceProvider.get(),
                appComponent.sharedPreferencesRepositoryProvider.get(),
                appComponent.sessionStoreProvider.get());
        presenter.tempDataRepository = appComponent.tempDataRepositoryProvider.get();
        presenter.configRepository = appComponent.configRepositoryProvider.get();
        presenter.networkStatus = appComponent.networkStatusProvider.get();
        presenter.resourceHelper = appComponent.resourceHelper();
        presenter.dataRepository = appComponent.tempDataRepositoryProvider.get();
        super.registerPresenter(presenter);
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        final LayoutInflater inflater = getLayoutInflater();
        View custom_actionbar = inflater.inflate(R.layout.mast_actionbar_layout, null);
        custom_actionbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The inflated layout fills the action bar's custom view area; the close button, back
        // label and header title are then looked up by id.
        actionBar.setCustomView(custom_actionbar);

        ((Toolbar) custom_actionbar.getParent()).setContentInsetsAbsolute(0, 0);

        ImageView closeButton = findViewById(R.id.btn_close);
        InstrumentInjector.setAccessibilityDelegate(closeButton, new AccessibilityDelegate());
        // Close and back both set RESULT_OK and finish with the BACK transition, so the caller
        // sees the same result either way.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });

        TextView backLabel = findViewById(R.id.back_arrow_text_view);
        InstrumentInjector.setAccessibilityDelegate(backLabel, new AccessibilityDelegate());
        backLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finishWithTransition(BaseActivity.ResultCode.BACK);
            }
        });

        TextView headerTitle = findViewById(R.id.header_title);
        headerTitle.setText(R.string.set_up_autopay_label);

        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already holds, so adding it again would stack a second copy. Layouts without the debt
        // stripe container skip this.
        if(savedInstanceState == null && findViewById(R.id.debt_stripe) != null){
            SummaryFragment summaryFragment = SummaryFragment.newInstance(4);
            getSupportFragmentManager().beginTransaction().add(R.id.debt_stripe, summaryFragment).commit();
        }

        ImageView plusImage = findViewById(R.id.plus_image);
        plusImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open the link in a browser
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.about_plus_url)));
                startActivityWithTransition(intent, ResultCode.NO_CODE);
            }
        });

        autoPayCheckBox = findViewById(R.id.autopay_checkbox);
        otherCardCheckBox = findViewById(R.id.different_card_checkbox);

        // Checking one box unchecks the other through the paired listener below. Unchecking does
        // nothing, so both may end up unchecked but never both checked.
        autoPayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    otherCardCheckBox.setChecked(false);
                }
            }
        });

        TextView autoPayLabel = findViewById(R.id.autopay_checkbox_label);
        InstrumentInjector.setAccessibilityDelegate(autoPayLabel, new AccessibilityDelegate());
        // Tapping the label always checks the box and never unchecks it; the checked listener then
        // clears the different-card box.
        autoPayLabel.setOnClickListener(v -> autoPayCheckBox.setChecked(true));

        TextView cardLabel = findViewById(R.id.different_card_checkbox_label);
        InstrumentInjector.setAccessibilityDelegate(cardLabel, new AccessibilityDelegate());
        cardLabel.setOnClickListener(v -> autoPayCheckBox.callOnClick());

        otherCardCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked) {
                autoPayCheckBox.setChecked(false);
            }
        });

        InstrumentInjector.setAccessibilityDelegate(cardLabel, new AccessibilityDelegate());
        // A view keeps a single click listener, so this one replaces the one set a few lines
        // above. Tapping the label checks the different-card box, whose listener then clears the
        // autopay box.
        cardLabel.setOnClickListener(v ->  otherCardCheckBox.setChecked(true));

        // Bound to the same view as the autopay checkbox label, so showAutoPayStatus replaces that
        // label's text.
        statusText = findViewById(R.id.autopay_checkbox_label);
        continueButton = findViewById(R.id.autopay_continue_button);

        InstrumentInjector.setAccessibilityDelegate(continueButton, new AccessibilityDelegate());

        // With neither box checked the tap does nothing, and because the listeners never leave
        // both checked, at most one branch runs. Example: a two-line account with autopay checked
        // goes to PIN security, while a one-line account goes to terms.
        continueButton.setOnClickListener(view -> {
            AutopayOnPresenter autopayPresenter = presenter;
            boolean useAutoPayCard = autoPayCheckBox.isChecked();
            boolean useDifferentCard = otherCardCheckBox.isChecked();
            if (useAutoPayCard) {
                // Accounts with several lines go through PIN security first
                if (autopayPresenter.dataRepository.getSubscriberList().size() > 1) {
                    autopayPresenter.view.navigateToPinSecurity();
                } else {
                    autopayPresenter.view.navigateToTerms();
                }
            }
            if (useDifferentCard) {
                // The flag is written to the shared temp data repository before leaving, so it is
                // in place when checkout opens.
                autopayPresenter.dataRepository.setAutoPayButUsingDifferentCard(true);
                autopayPresenter.view.navigateToCheckout();
            }
        });


        getIntent().getExtras();


    }

    @Override
    public void onResume(){
        super.onResume();
        AutopayOnPresenter autopayPresenter = presenter;
        // Both requests are re-issued every time the screen resumes, including returns from the
        // screens it opens. Results go to success and error action objects, each given the
        // presenter.
        autopayPresenter.disposables.a(autopayPresenter.paymentsService.getAutoPayDetails()
                .d(autopayPresenter.autoPayTransformer)
                .i(new AutopayDetailsSuccessAction(autopayPresenter), new AutopayDetailsErrorAction(autopayPresenter)));
        autopayPresenter.disposables.a(autopayPresenter.authService.getHome()
                .d(autopayPresenter.homeTransformer)
                .i(new HomeSuccessAction(autopayPresenter), new HomeErrorAction(autopayPresenter)));
    }

    @Override
    public void showAutoPayStatus(String status) {
        // Checking the box fires its listener, which clears the different-card box.
        autoPayCheckBox.setChecked(true);
        statusText.setText(status);


    }

    @Override
    public void navigateToCheckout() {

        Intent intent = new Intent(this, CheckoutPaymentActivity.class);

        startActivityWithTransition(intent, ResultCode.FORWARD);

    }

    @Override
    public void navigateToTerms() {

        Intent intent = new Intent(this, TermsConditionsActivity.class);

        startActivityWithTransition(intent, ResultCode.FORWARD);

    }

    @Override
    public void navigateToPinSecurity() {
        Intent intent = new Intent(context, MastPinSecurityActivity.class);

        // Incoming extras are copied first, so the puts below overwrite any keys with the same
        // names.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }

        intent.putExtra("checkoutHeader", true);
        // Tells the PIN screen where to go next and where Up leads. newAutoPayCard is false here,
        // while the checkout screen sends true.
        intent.putExtra("nextClass", TermsConditionsActivity.class.getName());
        intent.putExtra("onUp", AutopayOnActivity.class);
        intent.putExtra("newAutoPayCard", false);

        startActivityWithTransition(intent, ResultCode.FORWARD);
        completeForwardNavigation();
    }


}
