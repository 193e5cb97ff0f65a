/*
 * A screen for entering card details for autopay, built as a fragment that implements the
 * card-info view interface. onCreateView pulls services from the application's static component
 * into a new presenter, checks that the inflated layout holds every required view, then caches the
 * fields and attaches a separate listener or text watcher to each one. The static helpers
 * validateForm, flipCard and getCardIcon take the fragment as an argument and read its public
 * fields, so they only work after onCreateView has assigned them. Validation either hands off to
 * showSubmitButtonIfValid or hides the submit button and reports a message through showError,
 * which falls back to hideError on an empty string.
 */
package com.cyvivik.acctmgt.feature.autopay.payment;

import analytics.AnalyticsTracker;

import app.payments.CardType;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.fullstory.FS;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.DelayedScreenStep;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseFragment;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.design.toolbar.CricketLightToolbar;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.feature.autopay.activities.AutoPayActivity;

import app.di2.ViewModelComponent;

import dependency.DependencyProvider;

import buttons.ButtonUtils;

import n3.AutopayCardInfoPresenter;
import n3.CardEditorActionListener;
import n3.AutopayCardInfoView;
import n3.CartLinesAdapter;
import n3.CartView;
import n3.FlipAnimationListener;
import n3.PaymentCallback;
import n3.PaymentOptionListener;

import R2.AutopayCreditcardInfoBinding;

import accessibility.ContentDescriptionDelegate;

import dagger.internal.Preconditions;

public class AutopayCreditcardInfoActivity extends BaseFragment implements AutopayCardInfoView {

    /**
     * Passed to the back-arrow listener. The submit button's listener of the same class gets the
     * literal 1 instead.
     */
    public static final int DEFAULT_STATE = 0;

    public String defaultText = "";

    /**
     * Starts as UNKNOWN and is not reassigned in this file. showSubmitButtonIfValid reads it to
     * decide which CVV lengths and card-number lengths are acceptable.
     */
    public CardType cardType = CardType.UNKNOWN;

    public LinearLayout cardInputContainer;
    public CustomEditableTextField nameOnCardField;
    public CustomEditableTextField cardNumberField;
    public CustomEditableTextField expirationDateField;
    public CustomEditableTextField cvvField;
    public CustomEditableTextField zipField;
    public FrameLayout backCardLayout;
    public FrameLayout frontCardLayout;

    public TextView titleText;
    public TextView subtitleText;
    public TextView nameLabelText;
    public TextView cardNumberLabelText;
    public TextView expirationLabelText;
    public TextView cvvLabelText;
    public TextView zipLabelText;
    public TextView securityHintText;

    public TextView errorText;
    public LinearLayout errorContainer;
    public LinearLayout buttonContainer;

    public CricketButton submitButton;

    /**
     * Holds the root LinearLayout and the pay button. It is created only after every required view
     * has been found.
     */
    public AutopayCreditcardInfoBinding binding;
    public AutopayCardInfoPresenter presenter;


    /**
     * Runs in a fixed order: dependencies and presenter first, then inflation and the view check,
     * then field caching and listener wiring. The listeners are attached last, so they never see a
     * fragment whose field references are still null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewModelComponent component = CricketApplication.component;
        tempDataRepository = component.tempDataRepositoryProvider.get();
        sharedPreferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        FirebaseAnalytics analytics = component.firebaseAnalyticsProvider.get();
        // checkNotNull throws a NullPointerException when the provider yields null, so a missing
        // analytics binding fails view creation before anything is inflated.
        Preconditions.checkNotNull(analytics);
        this.firebaseAnalytics = analytics;
        AnalyticsTracker tracker = component.analyticsTrackerProvider.get();
        Preconditions.checkNotNull(tracker);
        this.dataHolder = tracker;
        strings = DependencyProvider.lazy(component.stringsRepositoryProvider);
        OnlineAuthenticationService onlineAuthenticationService = component.onlineAuthenticationServiceProvider.get();
        AuthService authService = component.authServiceProvider.get();
        EncryptionService encryptionService = component.encryptionServiceProvider.get();
        SharedPreferencesRepository preferencesRepository = component.sharedPreferencesRepositoryProvider.get();
        CmsService cmsService = component.cmsServiceProvider.get();
        AnalyticsTracker configProvider = component.analyticsTrackerProvider.get();
        TempDataRepository presenterTempDataRepository = component.tempDataRepositoryProvider.get();
        StringsRepository stringsRepository = component.stringsRepositoryProvider.get();
        // The presenter's constructor takes five services. The rest of its dependencies are
        // assigned as fields right afterwards, before the presenter is stored or registered.
        AutopayCardInfoPresenter cardInfoPresenter = new AutopayCardInfoPresenter(onlineAuthenticationService,
                authService,
                encryptionService,
                preferencesRepository,
                configProvider);
        cardInfoPresenter.autopayTempDataRepository = presenterTempDataRepository;
        cardInfoPresenter.stringsRepository = stringsRepository;
        cardInfoPresenter.autopayCmsService = cmsService;
        cardInfoPresenter.tempDataRepository = component.tempDataRepositoryProvider.get();
        cardInfoPresenter.cacheStore = component.cacheStoreProvider.get();
        cardInfoPresenter.cmsService = component.cmsServiceProvider.get();
        cardInfoPresenter.applicationIdentifierService = component.applicationIdentifierServiceProvider.get();
        FirebaseAnalytics presenterAnalytics = component.firebaseAnalyticsProvider.get();
        Preconditions.checkNotNull(presenterAnalytics);
        cardInfoPresenter.firebaseAnalytics = presenterAnalytics;
        presenter = cardInfoPresenter;
        // The presenter is registered with the base fragment and gets this fragment as both view
        // references before inflation, so it is fully linked before any listener created below can
        // reach it.
        setPresenter(cardInfoPresenter);
        presenter.view = this;
        presenter.cardInfoView = this;
        // With attachToRoot set to false, the container only supplies layout parameters, and the
        // fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.autopay_creditcard_info, container, false);
        // The pay button is looked up once so that the same reference serves both the existence
        // check and the binding constructor.
        CricketButton button = (CricketButton) ViewBindings.findChildViewById(view, R.id.pay_button_item);
        // The first view of the layout that cannot be found is reported.
        int missingId = 0;
        // The branches are tested in this order, so when several views are missing the earliest
        // one wins. For example, if both cvv and zip are absent, cvv is reported.
        if ((TextView) ViewBindings.findChildViewById(view, R.id.title) == null) {
            missingId = R.id.title;
        } else if ((CustomEditableTextField) ViewBindings.findChildViewById(view, R.id.credit_card_number) == null) {
            missingId = R.id.credit_card_number;
        } else if ((CustomEditableTextField) ViewBindings.findChildViewById(view, R.id.cvv) == null) {
            missingId = R.id.cvv;
        } else if ((CustomEditableTextField) ViewBindings.findChildViewById(view, R.id.expiration_date) == null) {
            missingId = R.id.expiration_date;
        } else if ((CustomEditableTextField) ViewBindings.findChildViewById(view, R.id.name_on_card) == null) {
            missingId = R.id.name_on_card;
        } else if ((CustomEditableTextField) ViewBindings.findChildViewById(view, R.id.zip) == null) {
            missingId = R.id.zip;
        } else if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.card_input_background) == null) {
            missingId = R.id.card_input_background;
        } else if ((TextView) ViewBindings.findChildViewById(view, R.id.name_on_card_textview) == null) {
            missingId = R.id.name_on_card_textview;
        } else if ((TextView) ViewBindings.findChildViewById(view, R.id.autopay_subtitle) == null) {
            missingId = R.id.autopay_subtitle;
        } else if ((TextView) ViewBindings.findChildViewById(view, R.id.zip_textview) == null) {
            missingId = R.id.zip_textview;
        } else if ((TextView) ViewBindings.findChildViewById(view, R.id.cvv_textview) == null) {
            missingId = R.id.cvv_textview;
        } else if ((TextView) ViewBindings.findChildViewById(view, R.id.expiration_textview) == null) {
            missingId = R.id.expiration_textview;
        } else if ((TextView) ViewBindings.findChildViewById(view, R.id.credit_card_number_textview) == null) {
            missingId = R.id.credit_card_number_textview;
        } else if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.autopay_device_credit_card_info_continue_button_container) == null) {
            missingId = R.id.autopay_device_credit_card_info_continue_button_container;
        } else if (button == null) {
            missingId = R.id.pay_button_item;
        } else if ((TextView) ViewBindings.findChildViewById(view, R.id.autopay_card_info_caption) == null) {
            missingId = R.id.autopay_card_info_caption;
        } else if ((TextView) ViewBindings.findChildViewById(view, R.id.security_hint) == null) {
            missingId = R.id.security_hint;
        } else if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.error_container) == null) {
            missingId = R.id.error_container;
        } else if ((TextView) ViewBindings.findChildViewById(view, R.id.autopay_card_info_note) == null) {
            missingId = R.id.autopay_card_info_note;
        } else if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.backCardLayout) == null) {
            missingId = R.id.backCardLayout;
        } else if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.frontCardLayout) == null) {
            missingId = R.id.frontCardLayout;
        } else if ((TextView) ViewBindings.findChildViewById(view, R.id.error_message_text_view) == null) {
            missingId = R.id.error_message_text_view;
        } else if ((ImageView) ViewBindings.findChildViewById(view, R.id.autopay_card_info_image) == null) {
            missingId = R.id.autopay_card_info_image;
        } else if ((CricketLightToolbar) ViewBindings.findChildViewById(view, R.id.toolbar) == null) {
            missingId = R.id.toolbar;
        } else if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.autopay_card_info_fields) == null) {
            missingId = R.id.autopay_card_info_fields;
        }
        // Zero works as the "nothing missing" marker because Android never assigns 0 as a valid
        // resource ID.
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            // getResourceName returns the full "package:type/entry" form, so the message names the
            // exact view, for example ending in ":id/zip".
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root view is cast to LinearLayout, so changing the layout's root element to another
        // type would throw a ClassCastException here.
        binding = new AutopayCreditcardInfoBinding((LinearLayout) view, button);
        ((AutoPayActivity) getActivity()).setToolbarHidden(true);
        CricketLightToolbar toolbar = view.findViewById(R.id.toolbar);
        FS.setAccessibilityDelegate(toolbar, new ContentDescriptionDelegate(0));
        toolbar.getBack().setOnClickListener(new PaymentOptionListener(this, DEFAULT_STATE));
        // The card faces are kept as fields so that flipCard can swap them later.
        frontCardLayout = view.findViewById(R.id.frontCardLayout);
        FS.Resources_getDrawable(getResources(), R.drawable.ic_autopay_card_default);
        backCardLayout = view.findViewById(R.id.backCardLayout);
        cardInputContainer = view.findViewById(R.id.card_input_background);

        nameOnCardField = view.findViewById(R.id.name_on_card);
        // The name field uses plain text input, unlike the numeric card-number field below.
        nameOnCardField.getmEditText().setInputType(InputType.TYPE_CLASS_TEXT);
        cardNumberField = view.findViewById(R.id.credit_card_number);
        zipLabelText = view.findViewById(R.id.zip_textview);
        cvvLabelText = view.findViewById(R.id.cvv_textview);
        expirationLabelText = view.findViewById(R.id.expiration_textview);
        cardNumberLabelText = view.findViewById(R.id.credit_card_number_textview);
        expirationDateField = view.findViewById(R.id.expiration_date);
        nameLabelText = view.findViewById(R.id.name_on_card_textview);
        cvvField = view.findViewById(R.id.cvv);
        zipField = view.findViewById(R.id.zip);

        titleText = view.findViewById(R.id.title);

        subtitleText = view.findViewById(R.id.autopay_subtitle);
        securityHintText = view.findViewById(R.id.security_hint);

        errorText = view.findViewById(R.id.error_message_text_view);
        errorContainer = view.findViewById(R.id.error_container);

        buttonContainer = view.findViewById(R.id.autopay_device_credit_card_info_continue_button_container);

        submitButton = view.findViewById(R.id.pay_button_item);
        ButtonUtils.styleButton(submitButton);
        submitButton.setOnClickListener(new PaymentOptionListener(this, 1));

        nameOnCardField.setDefaultBackground(R.drawable.button_tertiary_background);
        // The IME action is set to Next, and an editor-action listener is attached to handle it.
        nameOnCardField.getmEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        nameOnCardField.getmEditText().setOnEditorActionListener(new CardEditorActionListener(this, 0));
        // Name, card number and zip each get their own instance of the same watcher class, built
        // with the arguments 0, 1 and 2 respectively.
        nameOnCardField.addTextWatcher(new CartLinesAdapter(this, 0));

        cardNumberField.setDefaultBackground(R.drawable.button_tertiary_background);
        // A raw TYPE_CLASS_NUMBER offers a numeric keyboard but keeps the key listener, so the
        // spaces the card number's formatter inserts are not filtered out.
        cardNumberField.getmEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
        cardNumberField.addTextWatcher(new CartLinesAdapter(this, 1));

        expirationDateField.setDefaultBackground(R.drawable.button_tertiary_background);
        // The expiration field uses a different watcher class from the name, number and zip
        // fields.
        expirationDateField.addTextWatcher(new PaymentCallback(this, 0));

        cvvField.setDefaultBackground(R.drawable.button_tertiary_background);
        // The CVV watcher is the only one that also receives the inflated root view.
        cvvField.addTextWatcher(new CartView(this, view));

        zipField.setDefaultBackground(R.drawable.button_tertiary_background);
        zipField.addTextWatcher(new CartLinesAdapter(this, 2));
        return view;
    }

    /**
     * A form with all five fields non-empty and a zip of exactly five characters goes on to the
     * stricter checks in showSubmitButtonIfValid. Anything else hides the submit button and writes
     * error text.
     */
    public static void validateForm(AutopayCreditcardInfoActivity activity) {
        if (!activity.nameOnCardField.getEditText().isEmpty() && !activity.cardNumberField.getEditText().isEmpty() && !activity.expirationDateField.getEditText().isEmpty() && !activity.cvvField.getEditText().isEmpty() && !activity.zipField.getEditText().isEmpty() && activity.zipField.getEditText().length() == 5) {
            activity.showSubmitButtonIfValid();
        } else {
            // The button is hidden only if it is currently VISIBLE; an INVISIBLE button is left as
            // it is.
            if (activity.submitButton.getVisibility() == View.VISIBLE) {
                activity.submitButton.setVisibility(View.GONE);
            }
            // Each matching showError call overwrites the previous text and takes focus again, so
            // only the last applicable message stays on screen. For example, with both name and
            // zip empty, the zip message is the one shown.
            if (activity.nameOnCardField.getEditText().isEmpty()) {
                activity.showError("Name on Card field is empty");
            }
            if (activity.cvvField.getEditText().isEmpty()) {
                activity.showError("CVV field is empty");
            }
            if (activity.zipField.getEditText().isEmpty()) {
                activity.showError("Zip code field is empty");
            }
            // If both card number and expiration are empty, one combined message is used. If only
            // one is empty, that field is named. If both are filled, nothing is added. A fully
            // filled form with a four-digit zip therefore hides the button without calling
            // showError, and the banner keeps whatever state it already had.
            if (!activity.cardNumberField.getEditText().isEmpty() || !activity.expirationDateField.getEditText().isEmpty()) {
                if (activity.cardNumberField.getEditText().isEmpty()) {
                    activity.showError("Credit Card Number field is empty");
                } else if (activity.expirationDateField.getEditText().isEmpty()) {
                    activity.showError("Expiration Date field is empty");
                }
            } else {
                activity.showError("Credit Card Number and Expiration Date fields are empty");
            }
        }
    }

    /**
     * Rotates whichever card face is showing out of view and the other face into view. A face
     * standing at 90 or 270 degrees is edge-on, and at 360 it faces forward again.
     */
    public static void flipCard(AutopayCreditcardInfoActivity activity) {
        FrameLayout mForegroundLayout;
        FrameLayout mBackgroundLayout;
        // The back face counts as the one showing whenever it is not GONE, which includes
        // INVISIBLE.
        if (activity.backCardLayout.getVisibility() != View.GONE) {
            mForegroundLayout = activity.backCardLayout;
            mBackgroundLayout = activity.frontCardLayout;
        } else {
            mForegroundLayout = activity.frontCardLayout;
            mBackgroundLayout = activity.backCardLayout;
        }
        ObjectAnimator flipDownAnimationobjectAnimator = ObjectAnimator.ofFloat(mForegroundLayout, "rotationY", new float[]{0, 90});
        // This animator has zero duration, so it snaps the incoming face straight to 270 degrees,
        // edge-on from the opposite side, ready for the 270 to 360 turn.
        ObjectAnimator flipCardView = ObjectAnimator.ofFloat(mBackgroundLayout, "rotationY", new float[]{0, 270});
        ObjectAnimator flipUpAnimationObjectAnimator = ObjectAnimator.ofFloat(mBackgroundLayout, "rotationY", new float[]{270, 360});
        flipCardView.setDuration(0);
        flipDownAnimationobjectAnimator.setDuration(200);
        flipUpAnimationObjectAnimator.setDuration(200);
        flipDownAnimationobjectAnimator.start();
        // The listener on the outgoing face's 200 ms animation receives both faces and the two
        // remaining animators.
        flipDownAnimationobjectAnimator.addListener(new FlipAnimationListener(activity, mForegroundLayout, flipCardView, mBackgroundLayout, flipUpAnimationObjectAnimator, 0));
    }

    /**
     * The switch uses the enum's ordinal, so the icon mapping depends on CardType's declaration
     * order. Ordinals 1 to 6 pick the Visa, Mastercard, Amex, Diners, Discover and JCB drawables,
     * and any other ordinal, including 0, gets the default icon. Reordering the enum would
     * silently change which icon appears.
     */
    public static Drawable getCardIcon(AutopayCreditcardInfoActivity activity, CardType cardType) {
        switch (cardType.ordinal()) {
            case 1:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_visa_autopayhost);
            case 2:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_mastercard_autopayhost);
            case 3:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_amex_autopayhost);
            case 4:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_diners_autopayhost);
            case 5:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_discover_autopayhost);
            case 6:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_jcb_autopayhost);
            default:
                return FS.Resources_getDrawable(activity.getResources(), R.drawable.ic_card_default_autopayhost);
        }
    }

    /**
     * An empty message clears the error state through hideError, and a null message would throw.
     * Otherwise the input area switches to the error background and the banner is shown. The
     * message is set as both text and content description, then focus and an accessibility focus
     * event are sent so a screen reader announces it.
     */
    public void showError(String message) {
        if (!message.equalsIgnoreCase("")) {
            cardInputContainer.setBackground(FS.Resources_getDrawable(getResources(), R.drawable.button_link_background));
            errorContainer.setVisibility(View.VISIBLE);
            errorText.setText(message);
            errorText.setContentDescription(message);
            errorText.requestFocus();
            errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            hideError();
        }
    }

    /**
     * Left empty; this screen does nothing when the view interface asks for a refresh.
     */
    @Override
    public void refreshView() {

    }

    public void showSubmitButtonIfValid() {
        // Removes every character except digits and periods, so a formatted "4111 1111 1111 1111"
        // becomes 16 digits.
        String cardNumber = cardNumberField.getEditText().replaceAll("[^\\d.]", "");
        boolean areAllFieldsFilledOut = !nameOnCardField.getEditText().isEmpty() &&
                !cardNumberField.getEditText().isEmpty() &&
                !expirationDateField.getEditText().isEmpty() &&
                !cvvField.getEditText().isEmpty() &&
                !zipField.getEditText().isEmpty();
        // Because && binds tighter than ||, the checks work out as follows. A four-digit CVV is
        // always accepted, while a three-digit CVV is accepted only when the card type is not
        // American Express. An expiration ending in an uppercase Y is rejected. A 16-digit number
        // passes on its own, but a 15-digit number also needs the type to be American Express and
        // a five-character zip. While cardType stays UNKNOWN, 15-digit numbers never pass.
        boolean isCardValid =
                (cvvField.getEditText().length() == 4 || !cardType.equals(CardType.AMERICAN_EXPRESS) && cvvField.getEditText().length() == 3) &&
                        !expirationDateField.getEditText().endsWith("Y") && (
                        cardNumber.length() == 16
                                || cardNumber.length() == 15
                                && cardType.equals(CardType.AMERICAN_EXPRESS)
                                && zipField.getEditText().length() == 5
                );
        if (areAllFieldsFilledOut && isCardValid) {
            // Acts only when the button is GONE. It hides the keyboard using the CVV field's
            // window token and posts a follow-up step to the main handler 500 ms later.
            if (submitButton.getVisibility() == View.GONE) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(cvvField.getWindowToken(), 0);
                new Handler().postDelayed(new DelayedScreenStep(this, 6), 500);
            }
        } else if (submitButton.getVisibility() == View.VISIBLE) {
            submitButton.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only while the banner is visible, restoring the normal input background, so repeated
     * calls do nothing.
     */
    public void hideError() {
        if (errorContainer.getVisibility() == View.VISIBLE) {
            errorContainer.setVisibility(View.GONE);
            cardInputContainer.setBackground(FS.Resources_getDrawable(getResources(), R.drawable.autopay_card_input_autopayhost));
        }
    }
}
