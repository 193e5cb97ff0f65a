/*
 * Collects card details for a payment. onCreate builds a ContentLoader presenter from the app
 * component, points its view and screen back at this activity, and wires five floating-label
 * fields with validators and focus listeners. Every field reports to onInputValid or
 * onInputInvalid. These mark hasUnsavedChanges and enable submit only when no field has errors.
 * Extras pick the change-plan or feature-change flow, and onResume uses that choice to set the
 * title, phone number, feature layout and payment section. flipCardImage turns between the front
 * and back card images to show a new drawable.
 */
package com.cyvivik.acctmgt.feature.pay.credit.info;

import app.listener.ContentLoader;

import app.auth.BasePaymentPresenter;

import dependency.DependencyProvider;

import app.ui.input.InputValidListener;
import app.ui.input.InputFocusListener;

import analytics.AnalyticsTracker;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatCheckBox;

import app.ui.validation.InputValidator;
import app.autopay.ui.CardImageSwapListener;
import app.di2.ViewModelComponent;
import app.feature.payment.PaymentFieldFocusListener;
import app.feature.payment.PaymentFieldValidator;
import app.feature.payment.PaymentSubmitClickListener;
import app.ui.listeners.SettingsToggleListener;
import viewutil.ViewInflater;
import viewutil.ViewHelper;

import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_barcode.BuildEnvironment;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.data.services.TaggedDispatcher;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.di.CricketApplication;

import session.SessionStore;

public class PaymentInformationActivity extends BaseActivity implements InputValidListener {
    public TextView titleTextView, phoneNumberView, formattedDateView;
    public LinearLayout featureLayout;
    /**
     * Both are read from extras. onResume tests changePlanFlow first, so it wins when both are
     * true.
     */
    public boolean changePlanFlow, featureChangeFlow;

    public static final int DEFAULT_SELECTION = 0;
    public TextView clickableLinkView;

    /**
     * Refers to this same instance.
     */
    public final PaymentInformationActivity activity = this;
    public CricketFloatingLabelInputField nameOnCardField;
    public CricketFloatingLabelInputField cardNumberField;
    public CricketFloatingLabelInputField expirationDateField;
    public CricketFloatingLabelInputField securityCodeField;
    public CricketFloatingLabelInputField billingZipField;
    public ImageView closeIconView;
    public AppCompatCheckBox saveCardCheckBox;
    public CricketButton submitButton;
    public ImageView cardFrontImageView;
    public ImageView cardBackImageView;
    /**
     * Loaded in onCreate through the FS resource wrapper.
     */
    public Drawable cardPlaceholderDrawable;
    public LinearLayout paymentSection;

    /**
     * Read from the newAutoPayCard extra, false when absent.
     */
    public boolean newAutoPayCard = false;
    /** Set once a card field has been edited (validated); closing then asks before leaving. */
    public boolean hasUnsavedChanges = false;
    /**
     * The same ContentLoader is also paymentLifecycle. Its screen is this activity, which is why
     * later code casts presenter.screen back to this class.
     */
    public ContentLoader presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Payment Information");
        // FLAG_SECURE blocks screenshots and hides the card form in the recent apps view. It is
        // applied only when the BuildEnvironment check passes.
        if (BuildEnvironment.isProduction(BuildEnvironment.current())) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_payment_information);
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        encryptionService = component.encryptionServiceProvider.get();
        stringsProvider = DependencyProvider.lazy(component.stringsRepositoryProvider);
        DependencyProvider.lazy(component.tempDataRepositoryProvider);
        ContentLoader contentLoader = new ContentLoader(
                component.onlineAuthenticationServiceProvider.get(),
                component.authServiceProvider.get(),
                component.encryptionServiceProvider.get(),
                component.sharedPreferencesRepositoryProvider.get(),
                component.sessionStoreProvider.get(),
                4);
        contentLoader.tempDataRepository = component.tempDataRepositoryProvider.get();
        contentLoader.cmsService = component.cmsServiceProvider.get();
        contentLoader.paymentsService = component.paymentsServiceProvider.get();
        contentLoader.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        contentLoader.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        contentLoader.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        contentLoader.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        contentLoader.tempDataRepository = component.tempDataRepositoryProvider.get();
        // the card's submit keeps the card in the source (PaymentSubmitClickListener)
        contentLoader.source = contentLoader.tempDataRepository;
        paymentLifecycle = contentLoader;
        presenter = contentLoader;
        contentLoader.view = this;
        contentLoader.screen = this;

        // Load the custom action bar
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.toolbar_button);
        titleTextView = findViewById(R.id.textView_title);
        titleTextView.setText(getResources().getString(R.string.payment_information_title));
        closeIconView = findViewById(R.id.imageView_back);
        closeIconView.setVisibility(View.VISIBLE);
        // The close icon and the link share one listener class, told apart by tags 0 and 1. The
        // submit button below uses tag 2.
        closeIconView.setOnClickListener(new PaymentSubmitClickListener(this, 0));
        clickableLinkView = findViewById(R.id.textView_link);
        ViewInflater.setupView(clickableLinkView);
        clickableLinkView.setOnClickListener(new PaymentSubmitClickListener(this, 1));
        paymentSection = findViewById(R.id.layout_payment_section);
        saveCardCheckBox = findViewById(R.id.checkBox_save_card);

        // The save-card choice is decided only when no Auto Pay exists; otherwise the checkbox
        // keeps its layout visibility.
        if(!presenter.tempDataRepository.getAutoPayExists()) {
            // The store_payment_method value is recorded as a user property and then compared
            // exactly with "true". Any other text hides the checkbox.
            String storePaymentMethodString = analyticsTracker.getValue("store_payment_method");
            firebaseAnalytics.setUserProperty("30920_Saved_CC", storePaymentMethodString);
            if (storePaymentMethodString.equals("true")) {
                (saveCardCheckBox).setVisibility(View.VISIBLE);
            } else {
                (saveCardCheckBox).setVisibility(View.GONE);
            }
        }

        (saveCardCheckBox).setOnCheckedChangeListener(new SettingsToggleListener(this,3));

        cardFrontImageView = findViewById(R.id.imageVew_card_front);
        cardPlaceholderDrawable = FS.Resources_getDrawable(getResources(), R.drawable.card_placeholder_new);
        cardBackImageView = findViewById(R.id.imageView_card_back);
        // Name on Card
        nameOnCardField = findViewById(R.id.etInput_nameOnCard);
        // Each field follows the same order: enable validation, register this activity as
        // listener, set a focus listener, then add the empty check before the format check.
        nameOnCardField.enableValidation();
        nameOnCardField.setContentDescription("Name on Card*");
        nameOnCardField.setInputValidListener(this);
        nameOnCardField.setOnFocusChangeListener(new PaymentFieldFocusListener(this, 0));
        InputValidator nameNotEmptyValidator = new InputValidator(new PaymentFieldValidator(this, 0),  getResources().getString(R.string.add_payment_name_on_card_empty_error));
        nameOnCardField.addValidator(nameNotEmptyValidator);
        InputValidator nameValidator = new InputValidator(new PaymentFieldValidator(this, 1),  getResources().getString(R.string.add_payment_name_on_card_invalid_error));
        nameOnCardField.addValidator(nameValidator);

        // Card Number
        cardNumberField = findViewById(R.id.etInput_cardNumber);
        cardNumberField.enableValidation();
        cardNumberField.setContentDescription("Credit Card Number*");
        cardNumberField.setInputValidListener(this);
        cardNumberField.setOnFocusChangeListener(new PaymentFieldFocusListener(this, 2));
        InputValidator cardNumberEmptyValidator = new InputValidator(new PaymentFieldValidator(this, 3),  getResources().getString(R.string.add_payment_card_number_empty_error));
        cardNumberField.addValidator(cardNumberEmptyValidator);
        InputValidator cardNumberValidator = new InputValidator(new PaymentFieldValidator(this, 4),  getResources().getString(R.string.add_payment_card_number_invalid_error));
        cardNumberField.addValidator(cardNumberValidator);

        // Expiration Date
        expirationDateField = findViewById(R.id.etInput_expirationDate);
        expirationDateField.enableValidation();
        expirationDateField.setContentDescription("Expiration Date (MM/YY)*");
        expirationDateField.setInputValidListener(this);
        expirationDateField.setOnFocusChangeListener(new PaymentFieldFocusListener(this, 3));
        InputValidator expirationDateEmptyValidator = new InputValidator(new PaymentFieldValidator(this, 5),  getResources().getString(R.string.add_payment_expiration_error));
        expirationDateField.addValidator(expirationDateEmptyValidator);
        // Both expiration validators show the same error text, so the user cannot tell an empty
        // date from an invalid one.
        InputValidator expirationDateValidator = new InputValidator(new TaggedDispatcher(17),  getResources().getString(R.string.add_payment_expiration_error));
        expirationDateField.addValidator(expirationDateValidator);

        // Security Code
        securityCodeField = findViewById(R.id.etInput_securityCode);
        securityCodeField.enableValidation();
        securityCodeField.setInputValidListener(this);
        // Unlike the other fields, this one uses InputFocusListener and gets no content
        // description here.
        securityCodeField.setOnFocusChangeListener(new InputFocusListener(this, 3));
        // The code is 3 digits, or 4 for American Express.
        InputValidator securityCodeValidator = new InputValidator(code -> code.matches("\\d{3,4}"), getResources().getString(R.string.credit_card_cvv_invalid_required));
        securityCodeField.addValidator(securityCodeValidator);

        // Billing Zip Code
        billingZipField = findViewById(R.id.etInput_billingZipCode);
        billingZipField.enableValidation();
        billingZipField.setContentDescription("Billing Zip Code*");
        billingZipField.setInputValidListener(this);
        billingZipField.setOnFocusChangeListener(new PaymentFieldFocusListener(this, 1));
        InputValidator billingZipEmptyValidator = new InputValidator(new PaymentFieldValidator(this, 2),  getResources().getString(R.string.add_payment_billing_zip_code_empty_error));
        billingZipField.addValidator(billingZipEmptyValidator);
        // The zip format check reuses the empty-field message.
        InputValidator billingZipValidator = new InputValidator(new TaggedDispatcher(16),  getResources().getString(R.string.add_payment_billing_zip_code_empty_error));
        billingZipField.addValidator(billingZipValidator);

        // Submit Button
        submitButton = findViewById(R.id.button_submit_payment);
        ViewInflater.setupView(submitButton);
        submitButton.setOnClickListener(new PaymentSubmitClickListener(this, 2));
        phoneNumberView = findViewById(R.id.phone_number_text_view);
        this.featureLayout = findViewById(R.id.frontline_feature_change_layout);
        formattedDateView = findViewById(R.id.payment_date_text_view);

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            // Extras are read only when present. Without them both flow flags stay false and
            // onResume takes the default branch.
            Class onUpClass = (Class) extras.get("onUp");
            newAutoPayCard = extras.getBoolean("newAutoPayCard", false);
            changePlanFlow = extras.getBoolean("changePlanFlow");
            extras.getString("serviceId");
            featureChangeFlow = extras.getBoolean("featureChangeFlow");
            final String formattedDate = extras.getString("formattedDate");
            // Shown at once. It is null when the extra is missing.
            ((PaymentInformationActivity) presenter.screen).formattedDateView.setText(formattedDate);
            extras.getInt("quantity");
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shown first, so both flow branches keep it visible; the default branch hides it again.
        paymentSection.setVisibility(View.VISIBLE);
        if(changePlanFlow) {
            // Change Plan flow
            ((PaymentInformationActivity) presenter.screen).phoneNumberView.setText(BasePaymentPresenter.formatPhoneNumber(presenter.sessionId));
            phoneNumberView.setVisibility(View.VISIBLE);
            featureLayout.setVisibility(View.GONE);
            titleTextView.setText("Change Plan");
        } else if(featureChangeFlow) {
            // Feature change flow
            ((PaymentInformationActivity) presenter.screen).phoneNumberView.setText(BasePaymentPresenter.formatPhoneNumber(presenter.sessionId));
            featureLayout.setVisibility(View.VISIBLE);
            phoneNumberView.setVisibility(View.VISIBLE);
            titleTextView.setText("Add-on Features");
        } else {
            featureLayout.setVisibility(View.GONE);
            phoneNumberView.setVisibility(View.GONE);
            paymentSection.setVisibility(View.GONE);
            // Restores the standard title that onCreate set, in case a flow title was shown
            // earlier.
            titleTextView.setText(getResources().getString(R.string.payment_information_title));
        }

    }

    /**
     * If the back image is GONE the front is showing: the front turns out and the back becomes the
     * incoming view, and the other way round otherwise. The new drawable always goes on the
     * incoming view.
     */
    public final void flipCardImage(Drawable drawable) {
        final ImageView card_closed;
        final ImageView card_open;

        if(cardBackImageView.getVisibility() == View.GONE) {
            card_closed = cardFrontImageView;
            card_open = cardBackImageView;
        } else {
            card_closed = cardBackImageView;
            card_open = cardFrontImageView;
        }
        card_open.setImageDrawable(drawable);

        // The outgoing view turns from 0 to 90 degrees (edge-on) in 100 ms. The incoming view
        // jumps to 270 with no duration and then turns 270 to 360 in 100 ms, so it appears from
        // edge-on.
        ObjectAnimator animationOut = ObjectAnimator.ofFloat(card_closed, "rotationY", 0.0f, 90f);
        ObjectAnimator animationQuickOut = ObjectAnimator.ofFloat(card_open, "rotationY", 0.0f, 270f);
        ObjectAnimator animationIn = ObjectAnimator.ofFloat(card_open, "rotationY", 270f, 360f);

        animationQuickOut.setDuration(0);
        animationOut.setDuration(100);
        animationIn.setDuration(100);

        animationOut.start();
        // Added right after start, but the 100 ms animation runs on later frames, so the listener
        // still gets its end. It is handed both views, the drawable and the two remaining
        // animators.
        animationOut.addListener(new CardImageSwapListener(this, card_closed, drawable, animationQuickOut, card_open, animationIn, 1));
    }

    @Override
    public final void onInputValid() {
        // Any validation event counts as an edit, even when the result is valid.
        hasUnsavedChanges = true;
        // All five error lists must be empty. Example: a valid name and card number with a zip
        // error keeps submit disabled.
        if (nameOnCardField.getErrors().size() == 0 && cardNumberField.getErrors().size() == 0
                && expirationDateField.getErrors().size() == 0 && securityCodeField.getErrors().size() == 0
                && billingZipField.getErrors().size() == 0) {
            submitButton.setDisabled(false);
            // The save-card checkbox becomes usable only once the whole form is valid.
            saveCardCheckBox.setEnabled(true);
            saveCardCheckBox.setClickable(true);
        } else {
            submitButton.setDisabled(true);
        }
    }

    @Override
    public final void onInputInvalid() {
        hasUnsavedChanges = true;
        // One failing field is enough to disable submit, without checking the others.
        submitButton.setDisabled(true);
    }

    @Override
    public final void onBackPressed() {
        // Back does not check hasUnsavedChanges. It reports RESULT_OK to the caller and finishes
        // with transition 3.
        setResult(Activity.RESULT_OK);
        finishWithTransition(3);
    }
}
