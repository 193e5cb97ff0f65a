/*
 * Collects five entry fields (phone number, account number, PIN, SSN and ZIP code) and shows a
 * submit button once they are filled. onCreate injects the BaseActivity dependencies, builds a
 * PortingInfoPresenter pointed at this view, and reads title, content and paymentType from the
 * intent. It then binds the fields and wires back, cart, help and submit to
 * PortingInfoClickListener codes 0 to 3. updateSubmitButton reveals the button when length rules
 * pass, while validateFields marks empty fields and either reveals or hides it; both reveal it in
 * the same way. openTermsAndConditions forwards the stored title and content to
 * ShoppingTermsAndConditionsActivity.
 */
package com.cyvivik.acctmgt.feature.shop.portingInfo;

import analytics.AnalyticsTracker;

import porting.PortingInfoRunnable;
import porting.PortingInfoClickListener;
import porting.PortingInfoView;
import porting.PortingInfoPresenter;
import porting.PortingInfoTextWatcher;

import helpers.AccessibilityExt;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.shop.payment.ShoppingTermsAndConditionsActivity;

import app.di2.ViewModelComponent;

import dependency.DependencyProvider;
import com.google.common.base.Preconditions;
import session.SessionStore;

/**
 * Implements PortingInfoView; the presenter holds this activity as both portingInfoView and view.
 */
public class PortingInfoActivity extends BaseActivity implements PortingInfoView {
    public final PortingInfoActivity self = this;
    public PortingInfoPresenter presenter;
    public CricketLightToolbar toolbar;
    public ImageView backButton;
    public LinearLayout contentLayout;
    /**
     * Starts empty but is overwritten from the paymentType extra, which gives null when that extra
     * is absent.
     */
    public String paymentType = "";
    /**
     * titleText and content come from the launching intent, and openTermsAndConditions forwards
     * them.
     */
    public String titleText;
    public String content;
    public TextView title;
    public CustomEditableTextField accountNumberField;
    public CustomEditableTextField pinField;
    public CustomEditableTextField ssnField;
    public CustomEditableTextField zipcodeField;
    public CustomEditableTextField phoneNumberField;
    public Button submitButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFsPage("Port-In Information");
        setContentView(R.layout.activity_porting_info);

        // Inject the base activity dependencies
        ViewModelComponent component = CricketApplication.component;
        FirebaseAnalytics activityAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(activityAnalytics);
        firebaseAnalytics = activityAnalytics;
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        analyticsTracker = tracker;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);

        // Build the presenter
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService presenterEncryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository presenterPreferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore configProvider = component.sessionStoreProvider.get();
        ShopService shopService = (ShopService) component.shopServiceProvider.get();
        TempDataRepository tempDataRepository = component.tempDataRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        PortingInfoPresenter portingPresenter = new PortingInfoPresenter(onlineAuthenticationService, authService,
                presenterEncryptionService, presenterPreferences, configProvider);
        portingPresenter.shopService = shopService;
        portingPresenter.portingTempDataRepository = tempDataRepository;
        portingPresenter.portingCmsService = cmsService;
        portingPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        portingPresenter.cacheStore = component.cacheStoreProvider.get();
        portingPresenter.cmsService = component.cmsServiceProvider.get();
        portingPresenter.presenterDependency = component.networkUtils();
        portingPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        portingPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = portingPresenter;
        portingPresenter.portingInfoView = this;
        portingPresenter.view = this;
        setPaymentLifecycle(portingPresenter);

        toolbar = findViewById(R.id.portingInfoToolbar);
        backButton = toolbar.getBack();
        AccessibilityExt.applyAccessibility(0, backButton);
        backButton.setOnClickListener(new PortingInfoClickListener(this, 0));

        // Get intent string extra
        Intent intent = getIntent();
        // Each getStringExtra returns null when its key is missing, so title, content and
        // paymentType can all be null.
        if(intent != null) {
            titleText = intent.getStringExtra("title");
            content = intent.getStringExtra("content");
            paymentType = intent.getStringExtra("paymentType");
        }

        toolbar.getLightToolbarCartButton().setOnClickListener(new PortingInfoClickListener(this, 1));

        TextView helpButton = findViewById(R.id.portingInfoHelp);
        helpButton.setOnClickListener(new PortingInfoClickListener(this, 2));

        phoneNumberField = findViewById(R.id.phoneNumberField);
        accountNumberField = findViewById(R.id.accountNumberField);
        // Account number and PIN take plain text input, so letters are accepted.
        accountNumberField.setInputType(InputType.TYPE_CLASS_TEXT);
        pinField = findViewById(R.id.pinField);
        pinField.setInputType(InputType.TYPE_CLASS_TEXT);
        ssnField = findViewById(R.id.ssnField);
        zipcodeField = findViewById(R.id.zipCodeField);
        submitButton = findViewById(R.id.portingInfoSubmitButton);
        title = findViewById(R.id.portingInfoTitle);
        contentLayout = findViewById(R.id.contentLinearLayout);

        // Watchers cover four fields with codes 0 to 3; the phone number field gets none.
        accountNumberField.addTextWatcher(new PortingInfoTextWatcher(this, 0));

        pinField.addTextWatcher(new PortingInfoTextWatcher(this, 1));

        ssnField.addTextWatcher(new PortingInfoTextWatcher(this, 2));

        zipcodeField.addTextWatcher(new PortingInfoTextWatcher(this, 3));

        // Submit uses code 3; back, cart and help above use 0, 1 and 2.
        submitButton.setOnClickListener(new PortingInfoClickListener(this, 3));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs after onCreate has set toolbar; bringToFront moves it above its sibling
        // views in the parent.
        if(toolbar != null) {
            toolbar.bringToFront();
        }
    }

    /**
     * Back always reports RESULT_OK to the caller and finishes without calling super.
     */
    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void messageUser(String response) {
        title.setVisibility(View.VISIBLE);
        title.requestFocus();
        title.setText(response);
        // Shows the response in the title view and focuses it; 500 ms later PortingInfoRunnable
        // runs with code 1.
        new Handler().postDelayed(new PortingInfoRunnable(this, 1), 500);
    }

    /**
     * Only ever shows the button, and only when all five fields are non-empty, the SSN is exactly
     * 4 characters and the ZIP is exactly 5. For example, a 4-character SSN with a 4-character ZIP
     * fails on the ZIP length. Hiding the button again is left to validateFields.
     */
    public final void updateSubmitButton() {
        String phoneNumberString = phoneNumberField.getEditText();
        String accountNumberString = accountNumberField.getEditText();
        String pinString = pinField.getEditText();
        String ssnString = ssnField.getEditText();
        String zipCodeString = zipcodeField.getEditText();

        if (!phoneNumberString.isEmpty() && !accountNumberString.isEmpty() && !pinString.isEmpty()
                && !ssnString.isEmpty() && !zipCodeString.isEmpty() && ssnString.length() == 4
                && zipCodeString.length() == 5) {
            // The GONE check keeps repeated calls from replaying the animation and the delayed
            // runnable once the button is already visible.
            if(submitButton.getVisibility() == View.GONE) {
                submitButton.setVisibility(View.VISIBLE);
                Animation buttonAppear = AnimationUtils.loadAnimation(self, R.anim.submit_button);
                submitButton.startAnimation(buttonAppear);
                // setPadding takes pixels, so this adds 150 px of bottom padding to the content;
                // 500 ms later PortingInfoRunnable runs with code 0.
                contentLayout.setPadding(0, 0, 0, 150);
                new Handler().postDelayed(new PortingInfoRunnable(this, 0), 500);
            }
        }
    }

    /**
     * Checks emptiness only, not length. Each empty field gets its own error, so several errors
     * can show at once.
     */
    public final void validateFields() {
        boolean valid = true;

        if (phoneNumberField.getEditText().isEmpty()) {
            phoneNumberField.showError("Transfer Phone Number Field is Empty");
            valid = false;
        }

        if (accountNumberField.getEditText().isEmpty()) {
            accountNumberField.showError("Account Number Field is Empty");
            valid = false;
        }

        if (pinField.getEditText().isEmpty()) {
            pinField.showError("PIN Field is Empty");
            valid = false;
        }

        if (ssnField.getEditText().isEmpty()) {
            ssnField.showError("SSN Field is Empty");
            valid = false;
        }

        // The ZIP branch decides the outcome. An empty ZIP shows an error and falls through to
        // hiding; a filled ZIP with all earlier fields filled shows the button and returns. A
        // filled ZIP after an earlier empty field skips both branches and also falls through to
        // hiding: an empty PIN with ZIP 12345 leaves valid false, so the button is hidden.
        if (zipcodeField.getEditText().isEmpty()) {
            zipcodeField.showError("Zipcode Field is Empty");
            valid = false;
        } else if (valid) {
            if (submitButton.getVisibility() == View.GONE) {
                submitButton.setVisibility(View.VISIBLE);
                Animation buttonAppear = AnimationUtils.loadAnimation(self, R.anim.submit_button);
                submitButton.startAnimation(buttonAppear);
                contentLayout.setPadding(0, 0, 0, 150);
                new Handler().postDelayed(new PortingInfoRunnable(this, 0), 500);
            }

            return;
        }

        // Reached only when at least one field was empty.
        if (submitButton.getVisibility() == View.VISIBLE) {
            submitButton.setVisibility(View.GONE);
        }
    }

    /**
     * Both arguments are only checked for null, and nothing happens if either is null. The intent
     * carries titleText and content from this activity's own extras, not the arguments.
     */
    public final void openTermsAndConditions(String paymentType, String paymentTitle) {
        if (paymentType != null && paymentTitle != null) {
            Intent intent = new Intent(self, ShoppingTermsAndConditionsActivity.class);
            intent.putExtra("title", titleText);
            intent.putExtra("content", content);
            startActivity(intent);
        }
    }

}
