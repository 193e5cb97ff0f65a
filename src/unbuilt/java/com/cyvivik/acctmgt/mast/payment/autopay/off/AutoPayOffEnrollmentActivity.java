/*
 * Screen where the user picks whether to turn on automatic payment before moving on. onCreate
 * wires the presenter from the application component, reads the newAutoPayCard flag from the
 * intent, and connects the continue button, the checkbox and the terms link to it. The checkbox
 * keeps the presenter's autoPayChecked in step with the UI, and continue branches on that flag:
 * checked opens the authorization screen, unchecked records an opt-out in temporary storage and
 * opens checkout review. The presenter drives the rest through AutoPayOffEnrollmentView, setting
 * the status and price text, the button label and the How AutoPay Works screen, while onResume
 * re-enables the button that the continue click disabled.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.off;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.mast.checkout.review.MastCheckoutReviewActivity;
import com.cyvivik.acctmgt.mast.payment.autopay.auth.AutoPayOffAuthorizationActivity;
import com.cyvivik.acctmgt.settings.autopay.HowAutoPayWorksActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;

import app.internal.core.accessibility.AccessibilityDelegate;
import app.internal.core.analytics.tracking.AnalyticsTracker;
import app.internal.core.di.AppComponent;
import app.internal.core.di.session.SessionStore;
import app.internal.core.mast.SummaryFragment;
import app.internal.core.mast.payment.autopay.off.AutoPayOffEnrollmentCallback;
import app.internal.core.mast.payment.autopay.off.AutoPayOffEnrollmentPresenter;
import app.internal.core.mast.payment.autopay.off.AutoPayOffEnrollmentView;
import app.internal.core.presenter.BasePresenter;

public class AutoPayOffEnrollmentActivity extends BaseActivity implements AutoPayOffEnrollmentView {

    public AutoPayOffEnrollmentPresenter presenter;

    /**
     * Used only for the HTML price text shown when autopay is off and isLuSim is true.
     */
    public StringsRepository stringsRepository;

    public Context context;

    public TextView priceText;
    public CheckBox autoPayCheckBox;
    public TextView checkboxLabel;
    public CricketButton continueButton;
    public TextView statusText;
    public TextView termsLink;

    public AutoPayOffEnrollmentActivity() {
        this.context = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any view lookups and before the action bar is customized.
        this.setContentView(2131558478);

        // Wire dependencies from the application component
        AppComponent appComponent = (AppComponent) CricketApplication.appComponent;
        analyticsTracker = AnalyticsTracker.provideTracker(appComponent.appModule);
        sharedPreferencesRepository = appComponent.sharedPreferencesRepositoryProvider.get();
        lazyStringsRepository = f.c.a.a(appComponent.stringsRepositoryProvider);
        f.c.a.a(appComponent.temporaryStorageProvider);
        AuthService authService = appComponent.authServiceProvider.get();
        EncryptionService encryptionService = appComponent.encryptionServiceProvider.get();
        SharedPreferencesRepository repository = appComponent.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = appComponent.sessionStoreProvider.get();
        // Built like the ctn screen's presenter but without a payments service, since this screen
        // sends no payment.
        AutoPayOffEnrollmentPresenter enrollmentPresenter = new AutoPayOffEnrollmentPresenter(authService,
                encryptionService, repository, sessionStore);
        enrollmentPresenter.storage = appComponent.temporaryStorageProvider.get();
        enrollmentPresenter.resourceHelper = appComponent.resourceHelperProvider.get();
        enrollmentPresenter.configuration = appComponent.configurationProvider.get();
        enrollmentPresenter.utilities = appComponent.createUtilities();
        enrollmentPresenter.temporaryStorage = appComponent.temporaryStorageProvider.get();
        presenter = enrollmentPresenter;
        // Fetched directly here, apart from the lazy repository the base activity keeps.
        stringsRepository = appComponent.stringsRepositoryProvider.get();
        super.attachPresenter(presenter);

        // Attaching the view must come before anything the presenter reports back through this
        // activity.
        this.presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        View stepHeaderView = getLayoutInflater().inflate(2131558429, null);
        stepHeaderView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        actionBar.setCustomView(stepHeaderView);
        Toolbar parent = (Toolbar) stepHeaderView.getParent();
        // Zeroing the Toolbar insets lets the inflated step header fill the whole bar width.
        parent.setContentInsetsAbsolute(0, 0);


        ImageView cancelButton = (ImageView) findViewById(R.id.cricket_toolbar_cancel);
        InstrumentInjector.setAccessibilityDelegate(cancelButton, new AccessibilityDelegate());
        // Cancel and back both report RESULT_OK and close with the BACK transition.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutoPayOffEnrollmentActivity.this.setResult(Activity.RESULT_OK);
                AutoPayOffEnrollmentActivity.this.finishWithTransition(ResultCode.BACK);
            }
        });

        TextView backButton = (TextView) this.findViewById(R.id.cricket_toolbar_back);
        InstrumentInjector.setAccessibilityDelegate(backButton, new AccessibilityDelegate());
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutoPayOffEnrollmentActivity.this.setResult(Activity.RESULT_OK);
                AutoPayOffEnrollmentActivity.this.finishWithTransition(ResultCode.BACK);
            }
        });

        TextView stepTitle = (TextView) this.findViewById(R.id.title_header_title);
        stepTitle.setText(2131951867);

        // The summary fragment is added only when this layout includes its container.
        if (this.findViewById(R.id.summary_fragment_container) != null) {
            SummaryFragment fragment = SummaryFragment.newInstance(4);
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction()
                    .add(R.id.summary_fragment_container, fragment).commit();
        }

        // With no extras the flag is false; with extras but no newAutoPayCard key,
        // Bundle.getBoolean also yields false, so only an explicit true sets it.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            this.presenter.newAutoPayCard = bundle.getBoolean("newAutoPayCard");
        } else {
            this.presenter.newAutoPayCard = false;
        }

        this.continueButton = (CricketButton) findViewById(R.id.cricket_button_continue);
        e.b.a.a.a.L(continueButton);
        this.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled before navigation to block double taps, and onResume
                // enables it again when the user comes back.
                continueButton.setEnabled(false);
                showProgress();
                AutoPayOffEnrollmentPresenter currentPresenter = presenter;
                // Reads the presenter's flag, not the checkbox, so the two must be kept in sync by
                // the checked-change listener.
                if (currentPresenter.autoPayChecked) {
                    currentPresenter.view.openAuthorization();
                } else {
                    // Only the unchecked path writes to temporary storage; the authorization path
                    // leaves autoPayment as it was.
                    currentPresenter.temporaryStorage.setString("autoPayment", "no");
                    currentPresenter.view.openCheckoutReview();
                }
            }
        });

        priceText = (TextView)findViewById(R.id.price_text);

        autoPayCheckBox = (CheckBox)this.findViewById(R.id.autoPayCheckBox);
        checkboxLabel = (TextView)this.findViewById(R.id.checkboxLabel);

        // Each toggle updates the presenter first, then rewrites the spoken description so
        // TalkBack reports the new state.
        autoPayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                presenter.setAutoPayChecked(isChecked);
                updateCheckboxDescription(isChecked);
            }
        });

        this.termsLink = (TextView) this.findViewById(R.id.checkboxLink);
        // The link label is a resource string wrapped in underline and bold tags and rendered
        // through Html.fromHtml.
        this.termsLink.setText(Html.fromHtml(e.b.a.a.a
                .y("<u><b>")
                .append(getResources().getString(2131951733))
                .append("</b></u>")
                .toString()));
        e.b.a.a.a.K(termsLink);
        termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AutoPayOffEnrollmentPresenter currentPresenter = presenter;
                BasePresenter.ErrorHandler errorHandler = currentPresenter.errorHandler;
                // The shared error handler gets its request path and retry flag before the call,
                // because that same handler is passed as the error consumer of the getHome
                // request.
                errorHandler.requestPath = "/selfservice/rest/authentication/home/";
                errorHandler.shouldRetry = Boolean.TRUE;
                currentPresenter.disposables.a(currentPresenter.authService.getHome()
                        .d(currentPresenter.schedulers)
                        .i(new AutoPayOffEnrollmentCallback(currentPresenter), currentPresenter.errorHandler));
            }
        });

        statusText = (TextView)this.findViewById(R.id.auto_pay_status_text);

        // Starts the presenter with autopay unchecked to match the checkbox, which is unchecked
        // unless the layout says otherwise.
        this.presenter.setAutoPayChecked(false);

    }

    @Override
    public void setButtonText(String text){
        continueButton.setText(text);
    }

    /**
     * Builds the spoken text from the current label; for a label "Enroll" and checked true the
     * result is "Enroll  is selected. Double tap to unselect", with two spaces after the label.
     */
    public void updateCheckboxDescription(boolean checked){
        if(checked){
            autoPayCheckBox.setContentDescription(checkboxLabel.getText() + "  is selected. Double tap to unselect");
        } else {
            autoPayCheckBox.setContentDescription(checkboxLabel.getText() + "  is unselected. Double tap to select");
        }
    }

    @Override
    public void showAutoPayState(boolean autoPayOn, boolean isLuSim) {
        if(autoPayOn){
            statusText.setText(2131952824);
            priceText.setText(2131952826);
            checkboxLabel.setText(2131952825);

        } else {
            statusText.setText(2131952426);

            if(isLuSim){
                priceText.setText(Html.fromHtml(stringsRepository.getStringById(2131952427)));
            } else {
                priceText.setText(getResources().getString(2131952428));
            }

            checkboxLabel.setText(2131952653);
        }
        // The checkbox label may just have changed, so the accessibility description is rebuilt
        // from the checkbox's current state.
        updateCheckboxDescription(autoPayCheckBox.isChecked());
    }

    @Override
    public void openHowAutoPayWorks(String mrc, String billCycleDate) {

        // Passes the mrc and billCycleDate values on as extras of the same names and opens the
        // screen with the START transition.
        Intent paymentIntent = new Intent(context, HowAutoPayWorksActivity.class);
        paymentIntent.putExtra("mrc",mrc);
        paymentIntent.putExtra("billCycleDate",billCycleDate);
        startActivityWithTransition(paymentIntent, ResultCode.START);
    }

    @Override
    public void openCheckoutReview() {
        Intent intent = new Intent(this, MastCheckoutReviewActivity.class);
        startActivityWithTransition(intent, ResultCode.FORWARD);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looks the button up again and checks for null rather than using the field, then
        // re-enables it after the continue click disabled it before navigating away.
        CricketButton continueButton = (CricketButton) findViewById(R.id.cricket_button_continue);
        if (continueButton != null) {
            continueButton.setEnabled(true);
        }
    }

    @Override
    public void openAuthorization() {
        // Reached from the continue click when autopay is checked.
        startActivityWithTransition(new Intent(this, AutoPayOffAuthorizationActivity.class), ResultCode.FORWARD);
    }
}
