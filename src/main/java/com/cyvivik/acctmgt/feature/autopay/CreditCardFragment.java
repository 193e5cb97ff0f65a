/*
 * Bottom-sheet form that collects a card's name, number, expiry, CVV and billing zip for auto pay.
 * onCreateView builds a CreditCardPresenter from the application component and points it back at
 * this fragment. onViewCreated then binds the five input fields, attaches validators and focus
 * listeners, and prepares a pair of card image views. The fields report their state through
 * onInputValid and onInputInvalid, which turn the submit buttons on or off. flipCardImage animates
 * a new card picture in on whichever of the two image views is hidden.
 */
package com.cyvivik.acctmgt.feature.autopay;

import dependency.DependencyProvider;

import app.ui.input.InputFocusListener;
import app.ui.input.InputValidListener;

import analytics.AnalyticsTracker;

import app.di2.ViewModelComponent;

import app.ui.validation.InputValidator;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.network.autopay.AutoPayManagementService;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.TaggedDispatcher;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.button.CricketLoadingButton;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.di.CricketApplication;

import app.autopay.ui.AutoPayCardClickListener;
import app.autopay.ui.CreditCardValidator;
import app.autopay.ui.CardImageSwapListener;
import app.autopay.ui.CreditCardFocusListener;
import app.autopay.ui.CreditCardPresenter;
import app.autopay.ui.EditorActionListener;

import session.SessionStore;

public class CreditCardFragment extends BaseBottomFragment implements InputValidListener {
    public CreditCardPresenter viewModel;
    /**
     * Two stacked image views hold the card picture. When flipCardImage runs, whichever one is not
     * GONE is treated as the one on screen.
     */
    public ImageView frontCardImage;
    public ImageView backCardImage;
    public Drawable defaultCardDrawable;
    public CricketFloatingLabelInputField nameOnCardField;
    public CricketFloatingLabelInputField cardNumberField;
    public CricketFloatingLabelInputField expiryField;
    public CricketFloatingLabelInputField cvvField;
    public CricketFloatingLabelInputField zipCodeField;
    public CricketButton submitButton;
    public CricketLoadingButton submitLoadingButton;
    public AutoBillPayActivity activity2;
    public boolean autoPayExists;

    /**
     * Used by the system when it rebuilds the sheet (rotation, restore); onCreate takes the flag
     * back from the arguments and the hosting activity.
     */
    public CreditCardFragment() {
    }

    /**
     * autoPayExists decides in onViewCreated whether the enroll button or the update loading
     * button is used; it is kept in the arguments too.
     */
    public CreditCardFragment(AutoBillPayActivity activityParam, boolean autoPayExists) {
        this.activity2 = activityParam;
        this.autoPayExists = autoPayExists;
        Bundle arguments = new Bundle();
        arguments.putBoolean("autoPayExists", autoPayExists);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity2 == null) {
            // Precondition: the sheet must be hosted by AutoBillPayActivity, or this cast throws
            // ClassCastException. requireArguments likewise throws if no arguments were set.
            activity2 = (AutoBillPayActivity) requireActivity();
            autoPayExists = requireArguments().getBoolean("autoPayExists");
        }
    }

    /**
     * The flag is inverted: true disables all five fields, and false re-enables them. This must
     * run after onViewCreated, because the fields are null until then.
     */
    public final void setFieldsEnabled(boolean disabled) {
        nameOnCardField.setEditTextEnabled(!disabled);
        cardNumberField.setEditTextEnabled(!disabled);
        expiryField.setEditTextEnabled(!disabled);
        cvvField.setEditTextEnabled(!disabled);
        zipCodeField.setEditTextEnabled(!disabled);
    }

    public final void flipCardImage(Drawable drawable) {
        ImageView backImage;
        ImageView frontImage;
        // If the back view is GONE, the front view is the one showing. The new drawable therefore
        // goes into whichever view is hidden, and the showing one is turned away.
        if (backCardImage.getVisibility() == View.GONE) {
            frontImage = frontCardImage;
            backImage = backCardImage;
        } else {
            frontImage = backCardImage;
            backImage = frontCardImage;
        }
        // The hidden view is loaded before any rotation starts, so the new picture is already in
        // place when it turns in.
        backImage.setImageDrawable(drawable);

        // The showing image turns from face-on to edge-on (90 degrees) in 100 ms.
        ObjectAnimator frontAnim = ObjectAnimator.ofFloat(frontImage, "rotationY", 0f, 90f);

        // With zero duration, the first animator sets the incoming image edge-on at 270 degrees.
        // The second turns it from 270 to 360, face-on again, in 100 ms. Neither is started here;
        // both are handed to the listener below.
        ObjectAnimator preBackAnim = ObjectAnimator.ofFloat(backImage, "rotationY", 0f, 270f);
        ObjectAnimator backAnim = ObjectAnimator.ofFloat(backImage, "rotationY", 270f, 360f);

        preBackAnim.setDuration(0);
        frontAnim.setDuration(100);
        backAnim.setDuration(100);

        frontAnim.start();
        // The rest of the flip is driven by this listener on the first animation, which receives
        // both views, the drawable and the two remaining animators.
        frontAnim.addListener(new CardImageSwapListener(
                this,
                frontImage,
                drawable,
                preBackAnim,
                backImage,
                backAnim,
                0
        ));
    }

    @Override
    public final void onInputValid() {
        // Fields are assigned one at a time in onViewCreated, and each registers this listener, so
        // this method may run before all of them exist. Nothing is enabled until all five are
        // bound and error-free. This method never disables anything; onInputInvalid does
        // that.
        if (nameOnCardField != null && cardNumberField != null && expiryField != null && cvvField != null && zipCodeField != null) {
            if (nameOnCardField.getErrors().isEmpty() && cardNumberField.getErrors().isEmpty() && expiryField.getErrors().isEmpty()
                    && cvvField.getErrors().isEmpty() && zipCodeField.getErrors().isEmpty()) {
                submitButton.setDisabled(false);
                submitLoadingButton.setDisabled(false);
            }
        }
    }

    @Override
    public final void onInputInvalid() {
        // A single field turning invalid disables both buttons at once, including the hidden one,
        // so whichever button is visible stays in step.
        submitButton.setDisabled(true);
        submitLoadingButton.setDisabled(true);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must come before super.onCreateDialog, because the style is read when the
        // dialog is built. STYLE_NO_FRAME drops the standard dialog frame.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheetDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewModelComponent component = CricketApplication.component;
        firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        AutoPayManagementService autoPayManagementService = (AutoPayManagementService) component.autoPayManagementServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository repository = component.sharedPreferencesRepositoryProvider.get();
        SessionStore sessionStore = component.sessionStoreProvider.get();
        // The constructor takes six services, and the remaining ones are assigned into public
        // fields right after. This happens before the presenter is exposed through viewModel and
        // presenter.
        CreditCardPresenter creditCardPresenter = new CreditCardPresenter(onlineAuthenticationService, authService, autoPayManagementService, encryptionService, repository, sessionStore);
        creditCardPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        creditCardPresenter.cmsService = component.cmsServiceProvider.get();
        creditCardPresenter.paymentsService = component.paymentsServiceProvider.get();
        creditCardPresenter.onlinePaymentService = component.onlinePaymentServiceProvider.get();
        creditCardPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        creditCardPresenter.applicationIdentifierV2Service = component.applicationIdentifierV2ServiceProvider.get();
        creditCardPresenter.firebaseAnalytics = component.firebaseAnalyticsProvider.get();
        viewModel = creditCardPresenter;
        // The same instance is stored twice: in this class's viewModel field and in the inherited
        // presenter field.
        presenter = creditCardPresenter;
        // The presenter's view and fragment both point back here before the layout is inflated.
        creditCardPresenter.view = this;
        creditCardPresenter.fragment = this;
        // attachToRoot is false because the dialog adds the returned view itself.
        return inflater.inflate(R.layout.fragment_credit_card, container, false);
    }

    @Override
    public final void onViewCreated(View dialog, Bundle savedInstanceState) {
        super.onViewCreated(dialog, savedInstanceState);
        // The form opens whole: collapsed, a short screen cuts its submit button off.
        ((com.google.android.material.bottomsheet.BottomSheetDialog) getDialog()).getBehavior()
                .setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);

        // Most fields follow the same setup. Validation is enabled, the accessibility label ends
        // in an asterisk, and this fragment is registered as the validity listener. Each field
        // also gets a focus listener with its own selector and validators added in order: the
        // required check first, the format check second, each paired with the message shown when
        // it fails.
        nameOnCardField = dialog.findViewById(R.id.credit_card_name_field);
        nameOnCardField.enableValidation();
        nameOnCardField.setContentDescription("Name on Card*");
        nameOnCardField.setInputValidListener(this);
        nameOnCardField.setOnFocusChangeListener(new CreditCardFocusListener(this, 1));
        InputValidator nameOnCardValidator = new InputValidator(new CreditCardValidator(this, 1), getResources().getString(R.string.credit_card_name_invalid_required));
        nameOnCardField.addValidator(nameOnCardValidator);
        nameOnCardValidator = new InputValidator(new CreditCardValidator(this, 2), getResources().getString(R.string.credit_card_name_invalid));
        nameOnCardField.addValidator(nameOnCardValidator);

        cardNumberField = dialog.findViewById(R.id.credit_card_number_field);
        cardNumberField.enableValidation();
        cardNumberField.setContentDescription("Credit Card Number*");
        cardNumberField.setInputValidListener(this);
        cardNumberField.setOnFocusChangeListener(new CreditCardFocusListener(this, 3));
        cardNumberField.setOnEditorActionListener(new EditorActionListener(this, 1));
        InputValidator cardNumberValidator = new InputValidator(new CreditCardValidator(this, 5), getResources().getString(R.string.credit_card_number_invalid_required));
        cardNumberField.addValidator(cardNumberValidator);
        cardNumberValidator = new InputValidator(new CreditCardValidator(this, 6), getResources().getString(R.string.credit_card_number_invalid));
        cardNumberField.addValidator(cardNumberValidator);

        expiryField = dialog.findViewById(R.id.credit_card_expiry_field);
        expiryField.enableValidation();
        expiryField.setContentDescription("MM/YY*");
        expiryField.setInputValidListener(this);
        expiryField.setOnFocusChangeListener(new CreditCardFocusListener(this, 2));
        expiryField.setOnEditorActionListener(new EditorActionListener(this, 0));
        InputValidator expiryValidator = new InputValidator(new CreditCardValidator(this, 4), getResources().getString(R.string.credit_card_expiry_invalid_required));
        expiryField.addValidator(expiryValidator);
        // The second expiry check comes from TaggedDispatcher(10) rather than a
        // CreditCardValidator, and it uses the same required-field message string.
        expiryValidator = new InputValidator(new TaggedDispatcher(10), getResources().getString(R.string.credit_card_expiry_invalid_required));
        expiryField.addValidator(expiryValidator);

        // CVV is set up differently: enableValidation isn't called, its focus listener is an
        // InputFocusListener with selector 2, and it gets a single validator.
        cvvField = dialog.findViewById(R.id.credit_card_cvv_field);
        cvvField.setContentDescription("CVV Code*");
        cvvField.setInputValidListener(this);
        cvvField.setOnFocusChangeListener(new InputFocusListener(this, 2));
        InputValidator cvvValidator = new InputValidator(new CreditCardValidator(this, 3), getResources().getString(R.string.credit_card_cvv_invalid_required));
        cvvField.addValidator(cvvValidator);

        zipCodeField = dialog.findViewById(R.id.credit_card_zip_code_field);
        zipCodeField.enableValidation();
        zipCodeField.setContentDescription("Billing Zip Code*");
        zipCodeField.setInputValidListener(this);
        zipCodeField.setOnFocusChangeListener(new CreditCardFocusListener(this, 0));
        InputValidator zipCodeFieldValidator = new InputValidator(new CreditCardValidator(this, 0), getResources().getString(R.string.credit_card_zip_code_invalid_required));
        zipCodeField.addValidator(zipCodeFieldValidator);
        // Zip's second check is TaggedDispatcher(9), again paired with the required-field message.
        zipCodeFieldValidator = new InputValidator(new TaggedDispatcher(9), getResources().getString(R.string.credit_card_zip_code_invalid_required));
        zipCodeField.addValidator(zipCodeFieldValidator);

        frontCardImage = dialog.findViewById(R.id.credit_card_front_card_image);
        defaultCardDrawable = FS.Resources_getDrawable(getResources(), R.drawable.ic_card_default);
        backCardImage = dialog.findViewById(R.id.credit_card_back_card_image);

        // Whichever button is active starts disabled until onInputValid enables it. Enroll clicks
        // use selector 0, and update clicks use selector 1.
        submitButton = dialog.findViewById(R.id.autopay_enroll_submit_button);
        if (autoPayExists) {
            submitButton.setVisibility(View.GONE);
        } else {
            submitButton.setDisabled(true);
            submitButton.setOnClickListener(new AutoPayCardClickListener(this, 0));
        }

        submitLoadingButton = dialog.findViewById(R.id.autopay_update_submit_button);
        if (!autoPayExists) {
            submitLoadingButton.setVisibility(View.GONE);
        } else {
            submitLoadingButton.setDisabled(true);
            submitLoadingButton.setOnClickListener(new AutoPayCardClickListener(this, 1));
        }
    }
}
