/*
 * Collects a customer's first and last name, email, phone, street, unit, city, ZIP code and state.
 * onCreate builds a CartLinesAdapter presenter from the application component, registers it with
 * setPaymentLifecycle and attaches this activity to it. It then adds validators to each required
 * field and routes their results to onInputValid and onInputInvalid. Both callbacks re-run
 * updateContinueButton, which shows the continue button only while no validated field reports an
 * error. openInfoScreen starts a follow-up screen, and when the porting screen it starts with
 * request code 2 returns a porting number, onActivityResult asks the presenter to open the card
 * step.
 */
package com.cyvivik.acctmgt.feature.shop.payment;

import accessibility.ContentDescriptionDelegate;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.core.state.PatternMatchRule;

import cart.CartLinesAdapter;

import com.google.common.base.Preconditions;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.DelayedScreenStep;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.ShopService;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.shop.portingInfo.PortingInfoActivity;

import app.di2.ViewModelComponent;

import dependency.DependencyProvider;

import inputs.PaymentOptionListener;

import app.ui.input.InputValidListener;

import paymentview.ButtonClickListener;
import paymentview.StateSelectedListener;
import paymentview.StateSpinnerAdapter;

import session.SessionStore;

import app.ui.validation.InputValidator;

import validators.FieldValidator;

public class ShoppingCustomerInfoActivity extends BaseActivity implements InputValidListener, PaymentOptionListener {

    public static final int DEFAULT_CODE;

    public TextView errorText;

    public TextView stateLabel;

    public Spinner stateSpinner;
    public LinearLayout stateContainer;

    public final ShoppingCustomerInfoActivity activity = this;

    /**
     * Each of these is a floating-label input found in onCreate. All except unitField get
     * validation and this activity as their valid/invalid listener.
     */
    public CricketFloatingLabelInputField firstNameField;
    public CricketFloatingLabelInputField lastNameField;
    public CricketFloatingLabelInputField emailField;
    public CricketFloatingLabelInputField streetField;
    public CricketFloatingLabelInputField unitField;
    public CricketFloatingLabelInputField cityField;
    public CricketFloatingLabelInputField zipCodeField;
    public CricketFloatingLabelInputField phoneNumberField;

    public Button continueButton;

    /**
     * Built fresh in each onCreate. onActivityResult calls openCardStep on it.
     */
    public CartLinesAdapter presenter;

    /**
     * Defaults to empty, but takes whatever the launching intent's "paymentType" extra holds, or
     * null when that extra is missing. openInfoScreen passes it on unchanged to either follow-up
     * screen.
     */
    public String paymentType = "";

    public CricketLightToolbar toolbar;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopping_customer_info_shoplegacy);
        super.onCreate(savedInstanceState);

        startFsPage("Shop Customer Information");

        ViewModelComponent component = CricketApplication.component;
        FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(analytics);
        firebaseAnalytics = analytics;
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        analyticsTracker = tracker;
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryption = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferences = component.sharedPreferencesRepositoryProvider.get();
        SessionStore requestManager = component.sessionStoreProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        ShopService shopService = (ShopService) component.shopServiceProvider.get();
        TempDataRepository tempData = component.tempDataRepositoryProvider.get();
        // Eight services go in through the constructor. The fields set next are assigned only
        // after construction, so the constructor runs without them.
        CartLinesAdapter cartPresenter = new CartLinesAdapter(onlineAuthenticationService, preferences, tempData, authService,
                cmsService, encryption, shopService, requestManager);
        cartPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        cartPresenter.cacheStore = component.cacheStoreProvider.get();
        cartPresenter.cmsService = component.cmsServiceProvider.get();
        cartPresenter.serviceHelper = component.networkUtils();
        cartPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        cartPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = cartPresenter;
        setPaymentLifecycle(cartPresenter);
        presenter.attachView(this);

        Intent intent = getIntent();
        // getStringExtra yields null when the extra is absent, so paymentType is then null rather
        // than the empty default.
        if (intent != null) {
            paymentType = intent.getStringExtra("paymentType");
        }
        toolbar = findViewById(R.id.imei_toolbar);
        FS.setAccessibilityDelegate(toolbar, new ContentDescriptionDelegate(0));
        toolbar
                .getBack()
                .setOnClickListener(new ButtonClickListener(this, 0));

        toolbar
                .getLightToolbarCartButton()
                .setOnClickListener(new ButtonClickListener(this, 1));

        // Each validated field goes through the same steps: enableValidation, this activity as
        // listener, then one or more InputValidator objects that each pair a FieldValidator with
        // the message it carries.
        firstNameField = findViewById(R.id.customer_first_name_shoplegacy);
        firstNameField.enableValidation();

        firstNameField.setInputValidListener(ShoppingCustomerInfoActivity.this);
        InputValidator firstNameValidationRule =
                new InputValidator(new FieldValidator(25), "First Name Field is Empty");
        firstNameField.addValidator(firstNameValidationRule);

        lastNameField = findViewById(R.id.customer_last_name_shoplegacy);
        lastNameField.enableValidation();
        lastNameField.setInputValidListener(ShoppingCustomerInfoActivity.this);
        InputValidator lastNameValidationRule =
                new InputValidator(new FieldValidator(22), "Last Name Field is Empty");
        lastNameField.addValidator(lastNameValidationRule);

        phoneNumberField = findViewById(R.id.customer_phone_shoplegacy);
        phoneNumberField.enableValidation();
        phoneNumberField.setInputValidListener(ShoppingCustomerInfoActivity.this);
        // The phone field gets two rules, added in order: the empty-field message first, then the
        // 10-digit message.
        InputValidator numberEmptyRule =
                new InputValidator(new FieldValidator(20), "Contact Number Field is Empty");
        InputValidator numberValidationRule =
                new InputValidator(new FieldValidator(21), "Please enter your 10-digit phone number");
        phoneNumberField.addValidator(numberEmptyRule);
        phoneNumberField.addValidator(numberValidationRule);

        emailField = findViewById(R.id.customer_email_shoplegacy);
        emailField.enableValidation();
        emailField.setInputValidListener(ShoppingCustomerInfoActivity.this);
        InputValidator emailEmptyRule =
                new InputValidator(new FieldValidator(23), "Email Field is Empty");
        InputValidator emailValidationRule =
                new InputValidator(
                        new PatternMatchRule("^[a-zA-Z0-9+_.-]+@[a-zA-Z0-9.-]+$"),
                        "Please enter valid email");
        emailField.addValidator(emailEmptyRule);
        emailField.addValidator(emailValidationRule);

        streetField = findViewById(R.id.customer_street_shoplegacy);
        streetField.enableValidation();
        streetField.setInputValidListener(ShoppingCustomerInfoActivity.this);
        InputValidator streetValidationRule =
                new InputValidator(new FieldValidator(24), "Street Field is Empty");
        streetField.addValidator(streetValidationRule);

        cityField = findViewById(R.id.customer_city_shoplegacy);
        cityField.enableValidation();
        cityField.setInputValidListener(ShoppingCustomerInfoActivity.this);
        InputValidator cityValidationRule =
                new InputValidator(new FieldValidator(27), "City Field is Empty");
        cityField.addValidator(cityValidationRule);

        // The unit field gets no validator and is left out of updateContinueButton, so it may stay
        // empty without hiding the button.
        unitField = findViewById(R.id.customer_unit_shoplegacy);

        zipCodeField = findViewById(R.id.shop_zip_code_field);
        zipCodeField.enableValidation();
        zipCodeField.setInputValidListener(ShoppingCustomerInfoActivity.this);
        InputValidator zipValidationRule =
                new InputValidator(new FieldValidator(26), "ZIP Code Field is Empty");
        zipCodeField.addValidator(zipValidationRule);

        continueButton = findViewById(R.id.shop_continue_button);
        // ButtonClickListener selectors on this screen: 0 for back, 1 for cart, 2 for the privacy
        // link, 3 for the terms link and 4 for continue.
        continueButton.setOnClickListener(new ButtonClickListener(this, 4));
        errorText = findViewById(R.id.shop_error_text);
        LinearLayout errorContainer = findViewById(R.id.shop_field_container_shoplegacy);
        TextView titleText = findViewById(R.id.customer_privacy_link_shoplegacy);
        titleText.setOnClickListener(new ButtonClickListener(this, 2));
        TextView termsTextView = findViewById(R.id.customer_terms_link_shoplegacy);
        termsTextView.setOnClickListener(new ButtonClickListener(this, 3));

        stateContainer = findViewById(R.id.customer_state_layout_shoplegacy);

        stateLabel = findViewById(R.id.customer_state_label_shoplegacy);

        stateSpinner = findViewById(R.id.customer_state_spinner_shoplegacy);

        // The spinner lists the states_shoplegacy string array through StateSpinnerAdapter, using
        // the platform's simple item layout for the closed view and the dropdown layout for the
        // open list.
        StateSpinnerAdapter adapter =
                new StateSpinnerAdapter(
                        this,
                        android.R.layout.simple_spinner_item,
                        getResources().getStringArray(R.array.states_shoplegacy));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(adapter);
        stateSpinner.setSelection(adapter.getCount());

        // State picks go to a StateSelectedListener built with this activity and selector 0. The
        // state is not part of updateContinueButton's check.
        stateSpinner.setOnItemSelectedListener(
                new StateSelectedListener(this, 0));
    }

    @Override
    public final void onBackPressed() {
        // Going back finishes with RESULT_OK and no data Intent.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The port details of the number brought in were taken (request 2 answered with the number):
     * the card step follows.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches only the request code that openInfoScreen uses for PortingInfoActivity. The
        // result code is not checked, so any result whose data carries a "portingNumber" extra
        // moves on, while a result without a data Intent does nothing.
        if (requestCode == 2 && data != null && data.hasExtra("portingNumber")) {
            presenter.openCardStep();
        }
    }

    @Override
    public final void onInputValid() {
        // Both validation callbacks recompute the button from every field's error list, not just
        // from the field that reported, so the outcome is the same whichever field triggered it.
        updateContinueButton();
    }

    @Override
    public final void onInputInvalid() {
        updateContinueButton();
    }

    @Override
    public final void displayErrorMessage(String errorMessage) {
        // Shows the message and focuses it, then posts a DelayedScreenStep built with this
        // activity and selector 21 to run 500 ms later on a Handler bound to the calling thread's
        // Looper.
        errorText.setVisibility(View.VISIBLE);
        errorText.requestFocus();
        errorText.setText(errorMessage);

        new Handler().postDelayed(new DelayedScreenStep(this, 21), 500L);
    }

    public final void openInfoScreen(String portingInfo, String title, String msg) {

            // Only whether portingInfo is null matters; its text is not passed on. Non-null opens
            // PortingInfoActivity for a result with request code 2, which onActivityResult
            // handles. Null opens the terms screen as a plain start, so nothing comes back from
            // it. Both screens get the same title, content and paymentType extras.
            if (portingInfo != null) {
                Intent openInfoScreen = new Intent(activity, PortingInfoActivity.class);
                openInfoScreen.putExtra("title", title);
                openInfoScreen.putExtra("content", msg);
                openInfoScreen.putExtra("paymentType", paymentType);
                startActivityForResult(openInfoScreen, 2);
            } else {
                Intent openInfoScreen = new Intent(activity, ShoppingTermsAndConditionsActivity.class);
                openInfoScreen.putExtra("title", title);
                openInfoScreen.putExtra("content", msg);
                openInfoScreen.putExtra("paymentType", paymentType);
                startActivity(openInfoScreen);
            }

    }

    public final void updateContinueButton() {
        // Each of the seven validated fields must have an empty error list. For example, if the
        // form is filled in but the email is "jo ann@x", the email field holds an error, the
        // condition is false and the button becomes GONE, which removes it from the layout instead
        // of just hiding it.
        if (firstNameField.getErrors().size() == 0
                && lastNameField.getErrors().size() == 0
                && emailField.getErrors().size() == 0
                && phoneNumberField.getErrors().size() == 0
                && streetField.getErrors().size() == 0
                && cityField.getErrors().size() == 0
                && zipCodeField.getErrors().size() == 0) {
            continueButton.setVisibility(View.VISIBLE);
        } else {
            continueButton.setVisibility(View.GONE);
        }
    }
}
