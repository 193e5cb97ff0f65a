/*
 * Runs the screen where a user types a referral code and redeems it. onCreate pulls dependencies
 * from the application component, builds and attaches a ReferralCodePresenter, then wires the back
 * button, the forgot-code link, the input field and the submit button. Edits and focus loss re-run
 * presenter.isValid to set the input stroke and whether submit is enabled. Submit sends the
 * trimmed code through presenter.referralService.completeReferral, and the view methods at the end
 * (onCodeRedeemed, showCreditAmount, showCodeError) are the ReferralCodeView callbacks that move
 * to the success screen, fill in the credit text or flag the input.
 */
package com.cyvivik.acctmgt.raf.code;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.fullstory.instrumentation.InstrumentInjector;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.raf.ReferAFriendActivity;
import com.cyvivik.acctmgt.raf.forgot.ForgotReferralCodeActivity;
import com.cyvivik.acctmgt.raf.success.ReferralCodeSuccessActivity;
import com.cyvivik.acctmgt.util.ui.CricketButton;
import com.cyvivik.acctmgt.util.ui.CricketFloatingLabelInputField;

import common.mobile.account.injection.AppComponent;
import common.mobile.account.injection.session.SessionStore;
import common.mobile.account.referral.ReferralBaseActivity;
import common.mobile.account.referral.code.ReferralCodeErrorConsumer;
import common.mobile.account.referral.code.ReferralCodePresenter;
import common.mobile.account.referral.code.ReferralCodeSuccessConsumer;
import common.mobile.account.referral.code.ReferralCodeView;
import common.mobile.account.tracking.analytics.AnalyticsTracker;
import common.support.view.accessibility.ViewUtils;

/**
 * Activity for the Refer a Friend Referral Code screen
 */
public class ReferralCodeActivity extends ReferralBaseActivity implements ReferralCodeView {

    /**
     * Built in onCreate; the listeners read it when they fire, and the submit handler reaches
     * through it to its view, service, scheduler transformer and subscriptions.
     */
    public ReferralCodePresenter presenter;

    public View backButton;

    public CricketFloatingLabelInputField codeInput;

    public CricketButton submitButton;

    public TextView forgotLink;

    public LinearLayout accessibilityContainer;

    public TextView creditAmountText, payoutText;

    /**
     * Keeps a reference to the activity, so the anonymous listeners can build Intents with it
     * where `this` would mean the listener.
     */
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558577);

        // Dependencies are pulled by hand from the application component
        AppComponent component = (AppComponent) CricketApplication.component;
        // Base-class fields are filled before the presenter is built. Each local below calls its
        // provider's get() again, so the presenter receives whatever get() returns on that call.
        analyticsTracker = AnalyticsTracker.create(component.analyticsModule);
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        lazyDependency = f.c.a.a(component.lazyDependencyProvider);
        f.c.a.a(component.tempDataRepositoryProvider);
        tempDataRepository = component.tempDataRepositoryProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        UsageService usageService = component.usageServiceProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        TempDataRepository tempRepository = component.tempDataRepositoryProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();

        // Four presenter fields are assigned after the constructor, and setPresenter and
        // attachView run only once those are set, so the base class and the view get a fully
        // populated presenter.
        presenter = new ReferralCodePresenter(authService, encryptionService, usageService, cmsService, tempRepository, preferencesRepository, sessionStore);
        presenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        presenter.presenterDependency = component.presenterDependencyProvider.get();
        presenter.cmsService = component.cmsServiceProvider.get();
        presenter.presenterHelper = component.createPresenterHelper();
        super.setPresenter(presenter);
        // The view must be attached before any listener can fire, because the submit handler calls
        // presenter.view.showProgress directly.
        presenter.attachView(this);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(2131558430);
        TextView actionBarTitle = findViewById(R.id.actionbar_title);
        actionBarTitle.setText(2131952576);

        // This view is inflated as part of the custom action bar layout set just above, so it can
        // only be found after setCustomView.
        backButton = findViewById(R.id.go_back_button_actionbar_share);
        ViewUtils.setBackAccessibility(backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back opens the Refer a Friend home screen through navigate with ResultCode.BACK.
                Intent rafHome = new Intent(context, ReferAFriendActivity.class);
                navigate(rafHome, ResultCode.BACK);
            }
        });

        accessibilityContainer = findViewById(R.id.code_content_container);
        // The delegate replaces the container's accessibility node description with a single
        // resource string, so a screen reader announces that string for the container.
        InstrumentInjector.setAccessibilityDelegate(accessibilityContainer, new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setContentDescription(getString(2131952563));
            }
        });

        creditAmountText = findViewById(R.id.referral_code_credit_amount_text);

        codeInput = findViewById(R.id.referral_code_input);
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                // Called after every edit, including deletions. It checks the raw, untrimmed text,
                // marks the stroke when the code is invalid, and enables submit only for a valid
                // code. The background colour is the same resource in both cases.
                boolean validCode = presenter.isValid(codeInput.getText().toString());
                codeInput.updateStroke(!validCode);
                submitButton.setEnabled(validCode);
                submitButton.setBackgroundColor(getResources().getColor(2131099812));
            }
        };
        codeInput.editText.addTextChangedListener(textWatcher);
        codeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                // Repeats the same check only when focus leaves the field, so the stroke and
                // button match the final text even if no further edit happens.
                if (!focused) {
                    boolean validCode = presenter.isValid(codeInput.getText().toString());
                    codeInput.updateStroke(!validCode);
                    submitButton.setEnabled(validCode);
                    submitButton.setBackgroundColor(getResources().getColor(2131099812));
                }
            }
        });

        forgotLink = findViewById(R.id.referral_code_forgot_link);
        ViewUtils.setLinkAccessibility(forgotLink);
        forgotLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current screen is set before the event, so the event is logged against the
                // "Refer A Friend" screen.
                analyticsTracker.setCurrentScreen(ReferralCodeActivity.this, "Refer A Friend", null);
                analyticsTracker.trackEvent("raf_forgot_referral_code", null);

                Intent forgotIntent = new Intent(context, ForgotReferralCodeActivity.class);
                navigate(forgotIntent, ResultCode.FORWARD);
            }
        });

        submitButton = findViewById(R.id.referral_code_button);
        ViewUtils.setButtonAccessibility(submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsTracker.setCurrentScreen(ReferralCodeActivity.this, "Refer A Friend", null);
                analyticsTracker.trackEvent("raf_redeem_code", null);

                String enteredCode = codeInput.getText().toString();
                // Validity is checked again at click time on the untrimmed text, but the request
                // sends the trimmed text. For example, " ABC " must pass isValid as it is, and
                // then "ABC" is sent.
                if (presenter.isValid(enteredCode)) {
                    String trimmedCode = enteredCode.trim();
                    // Progress shows first. The request passes through the presenter's scheduler
                    // transformer, and its result goes to the success consumer or, on failure, to
                    // the error consumer, which also gets the trimmed code. The subscription is
                    // added to presenter.subscriptions.
                    presenter.view.showProgress();
                    presenter.subscriptions.a(presenter.referralService.completeReferral(trimmedCode).d(presenter.schedulerTransformer).i(new ReferralCodeSuccessConsumer(presenter), new ReferralCodeErrorConsumer(presenter, trimmedCode)));
                }
            }
        });

        payoutText = findViewById(R.id.referral_code_payout_text);
        // The screen reader reads a fixed "$25" for this field, whatever text it shows.
        payoutText.setContentDescription("$25");
    }

    @Override
    public void onCodeRedeemed(int daysLeft) {
        // The success screen receives daysLeft as the int extra "daysLeftToPayout" and is opened
        // with ResultCode.FORWARD.
        Intent successIntent = new Intent(context, ReferralCodeSuccessActivity.class);
        successIntent.putExtra("daysLeftToPayout", daysLeft);

        navigate(successIntent, ResultCode.FORWARD);
    }

    @Override
    public void showCreditAmount(CloudCmsReferAFriendAmountsProperty creditAmountProperty) {
        // Only the credit amount text is filled from the property; payoutText is never set here.
        creditAmountText.setText(creditAmountProperty.getCreditAmount());
    }

    @Override
    public void showCodeError() {
        // Focus moves to the input first, so the error appears on the field the user is about to
        // edit.
        codeInput.requestFocus();
        codeInput.setError(getString(2131952579));
    }
}
