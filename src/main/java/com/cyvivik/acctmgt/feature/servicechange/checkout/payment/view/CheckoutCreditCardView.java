/*
 * Shows a five-field card form (name, number, expiry, CVV, ZIP) on a card graphic with a front and
 * a back face, and reports problems through one error banner. Each field gets a text watcher built
 * with this view; validateInputs checks the fields, hides the owning activity's submit button and
 * posts messages when a field is empty or the ZIP is not five characters, and otherwise schedules
 * a delayed task once the button is gone. flipCard turns the card between faces, and getCardIcon
 * maps a CardType to a brand drawable. showError with an empty string falls back to hideError.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.payment.view;

import app.payments.CardType;

import app.payment.form.CardFormTextWatcher;
import app.payment.form.CrossFadeListener;
import app.payment.form.ExpiryDateTextWatcher;
import app.payment.form.EditorActionHandler;

import app.tasks.DelayedRunnable;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.textview.CustomEditableTextField;
import com.cyvivik.acctmgt.feature.servicechange.checkout.payment.CheckoutPaymentInfoActivity;

public class CheckoutCreditCardView extends LinearLayoutCompat {

    public final FrameLayout frontFace;
    public final FrameLayout backFace;
    public final LinearLayout errorBackground;
    public final CustomEditableTextField nameOnCardField;
    public final CustomEditableTextField cardNumberField;
    public final TextView cardNumberLabel;
    public final TextView expirationLabel;
    public final TextView cvvLabel;
    public final TextView zipLabel;
    public final CustomEditableTextField expirationField;
    public final TextView nameLabel;
    public final CustomEditableTextField cvvField;
    public final CustomEditableTextField zipField;
    public final TextView cardTypeLabel;
    public final TextView expirationHint;
    public final TextView errorText;
    public final LinearLayout errorLayout;
    public final LinearLayout backContainer;

    /**
     * Assigned 0 in the static initializer below rather than inline.
     */
    public static final int ANIMATION_NONE;
    /**
     * Starts as an empty string, not null.
     */
    public String cardNumberText = "";
    /**
     * Owning screen; validateInputs calls its hideSubmitButton and reads its submitButton.
     */
    public final CheckoutPaymentInfoActivity activity;
    /**
     * Starts as UNKNOWN until something assigns a detected brand.
     */
    public CardType cardType = CardType.UNKNOWN;

    static {
        ANIMATION_NONE = 0;
    }

    public CheckoutCreditCardView(CheckoutPaymentInfoActivity context, final    CheckoutPaymentInfoActivity activity,
                                  LayoutInflater inflater) {
        super(context);
        this.activity = activity;
        // Inflating with attachToRoot true makes this view the parent, so the findViewById calls
        // below search the inflated card layout.
        inflater.inflate(R.layout.view_checkout_credit_card, this, true);
        frontFace = (FrameLayout) findViewById(R.id.card_front_view);
        FS.Resources_getDrawable(getResources(), R.drawable.checkout_card_front);
        backFace = (FrameLayout) findViewById(R.id.card_back_view);
        errorBackground = (LinearLayout) findViewById(R.id.card_front_title_background);
        nameOnCardField = (CustomEditableTextField) findViewById(R.id.card_name_edit_text);
        nameOnCardField.setInputType(InputType.TYPE_CLASS_NUMBER);
        cardNumberField = (CustomEditableTextField) findViewById(R.id.card_number_edit_text);
        cardNumberLabel = (TextView) findViewById(R.id.card_number_label);
        expirationLabel = (TextView) findViewById(R.id.expiration_label);
        cvvLabel = (TextView) findViewById(R.id.cvv_label);
        zipLabel = (TextView) findViewById(R.id.zip_label);
        expirationField = (CustomEditableTextField) findViewById(R.id.card_exp_edit_text);
        nameLabel = (TextView) findViewById(R.id.card_name_label);
        cvvField = (CustomEditableTextField) findViewById(R.id.card_cvv_edit_text);
        zipField = (CustomEditableTextField) findViewById(R.id.card_zip_edit_text);
        cardTypeLabel = (TextView) findViewById(R.id.card_front_name_text);
        expirationHint = (TextView) findViewById(R.id.card_exp_hint);
        errorText = (TextView) findViewById(R.id.error_txt);
        errorLayout = (LinearLayout) findViewById(R.id.error_layout);
        backContainer = (LinearLayout) findViewById(R.id.error_background);
        // Every field uses the same focused drawable as its default background.
        nameOnCardField.setDefaultBackground(R.drawable.editable_field_background_focused);
        // The name field's keyboard shows a Next action, which is handled by the
        // EditorActionHandler set on the next line.
        nameOnCardField.getmEditText().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        nameOnCardField.setOnEditorActionListener(new EditorActionHandler(this, 0));
        // Each field's watcher is given this view and a distinct index (name 0, number 1, CVV 2,
        // ZIP 3); expiry uses ExpiryDateTextWatcher instead.
        nameOnCardField.addTextWatcher(new CardFormTextWatcher(this, 0));
        cardNumberField.setDefaultBackground(R.drawable.editable_field_background_focused);
        cardNumberField.setInputType(InputType.TYPE_NULL);
        cardNumberField.addTextWatcher(new CardFormTextWatcher(this, 1));
        expirationField.setDefaultBackground(R.drawable.editable_field_background_focused);
        expirationField.addTextWatcher(new ExpiryDateTextWatcher(this));
        cvvField.setDefaultBackground(R.drawable.editable_field_background_focused);
        cvvField.addTextWatcher(new CardFormTextWatcher(this, 2));
        zipField.setDefaultBackground(R.drawable.editable_field_background_focused);
        zipField.addTextWatcher(new CardFormTextWatcher(this, 3));
    }

    /**
     * Chooses faces only by whether backFace is GONE, so that visibility must match the face on
     * screen. The showing face turns from 0° to 90° over 200 ms, ending edge-on; the other face is
     * set up to jump to 270° with a zero-length animator and then turn from 270° to 360° over 200
     * ms, continuing the same spin. This method starts only the hide animator and hands the other
     * two to CrossFadeListener.
     */
    public static void flipCard(final CheckoutCreditCardView creditCardView) {

        final FrameLayout frontView;
        final FrameLayout secondView;
        if (creditCardView.backFace.getVisibility() == GONE) {
            //We need to switch to the back face
            frontView = creditCardView.frontFace;
            secondView = creditCardView.backFace;
        } else {
            //We need to switch to the front face
            frontView = creditCardView.backFace;
            secondView = creditCardView.frontFace;
        }
        ObjectAnimator hideAnim = ObjectAnimator.ofFloat(frontView, "rotationY", 0f, 90f);
        final ObjectAnimator sideAnimSetUp = ObjectAnimator.ofFloat(secondView, "rotationY", 0f, 270f);
        final ObjectAnimator showAnim = ObjectAnimator.ofFloat(secondView, "rotationY", 270f, 360f);
        sideAnimSetUp.setDuration(0L);
        hideAnim.setDuration(200);
        showAnim.setDuration(200);
        hideAnim.start();
        // The listener is attached right after start, before the 200 ms hide animation can finish.
        hideAnim.addListener(new CrossFadeListener(frontView, sideAnimSetUp, secondView, showAnim));
    }

    // Picks the card brand icon by the card type's position in its enum
    public static Drawable getCardIcon(CheckoutCreditCardView creditCardView, CardType cardType) {
        // Ordinals 1 to 6 give Visa, Mastercard, Amex, Diners, Discover and JCB; any other
        // ordinal, including 0, gives the default icon, so reordering CardType changes which icon
        // each brand gets.
        switch (cardType.ordinal()) {
            case 1:
                return FS.Resources_getDrawable(creditCardView.getResources(), R.drawable.checkout_card_visa);
            case 2:
                return FS.Resources_getDrawable(creditCardView.getResources(), R.drawable.checkout_card_mastercard);
            case 3:
                return FS.Resources_getDrawable(creditCardView.getResources(), R.drawable.checkout_card_amex);
            case 4:
                return FS.Resources_getDrawable(creditCardView.getResources(), R.drawable.checkout_card_diners);
            case 5:
                return FS.Resources_getDrawable(creditCardView.getResources(), R.drawable.checkout_card_discover);
            case 6:
                return FS.Resources_getDrawable(creditCardView.getResources(), R.drawable.checkout_card_jcb);
            default:
                return FS.Resources_getDrawable(creditCardView.getResources(), R.drawable.checkout_card_default);
        }
    }

    /**
     * Any empty field, or a ZIP whose length is not 5, hides the submit button. A four-character
     * ZIP such as 1234 with every other field filled hides the button but adds no message, because
     * only emptiness produces text. Messages are posted in the order name, CVV, ZIP, then number
     * and expiry, and each showError replaces the banner text, so the last one applies: with name
     * and number both empty, the number message is what remains.
     */
    public final void validateInputs() {
        if (nameOnCardField.getEditText().isEmpty()
                || cardNumberField.getEditText().isEmpty()
                || expirationField.getEditText().isEmpty()
                || cvvField.getEditText().isEmpty()
                || zipField.getEditText().isEmpty()
                || zipField.getEditText().length() != 5) {

            activity.hideSubmitButton();
            if (nameOnCardField.getEditText().isEmpty()) {
                showError("Name on Card field is empty");
            }
            if (cvvField.getEditText().isEmpty()) {
                showError("CVV field is empty");
            }
            if (zipField.getEditText().isEmpty()) {
                showError("Zip code field is empty");
            }
            // When both number and expiry are empty, one combined message replaces the two
            // separate ones.
            if (cardNumberField.getEditText().isEmpty() && expirationField.getEditText().isEmpty()) {
                showError("Credit Card Number and Expiration Date fields are empty");
            } else if (cardNumberField.getEditText().isEmpty()) {
                showError("Credit Card Number field is empty");
            } else if (expirationField.getEditText().isEmpty()) {
                showError("Expiration Date field is empty");
            }

        } else {
            // The follow-up runs only when an earlier failure has already set the button GONE; if
            // the button is still visible, nothing happens.
            if (activity.submitButton.getVisibility() == View.GONE) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

                // DelayedRunnable is built with the activity and 4 and posted 500 ms later on a
                // Handler bound to the calling thread's looper.
                new Handler().postDelayed(new DelayedRunnable(activity, 4), 500);
            }
        }
    }

    /**
     * A non-empty message swaps the card's title background to the error drawable, shows the
     * banner and moves focus to the text, sending a focused accessibility event so a screen reader
     * announces it. A null message throws, because equalsIgnoreCase is called on it.
     */
    public final void showError(String errorString) {
        if (!errorString.equalsIgnoreCase("")) {
            errorBackground.setBackground(FS.Resources_getDrawable(getResources(), R.drawable.checkout_card_error_background));
            errorLayout.setVisibility(VISIBLE);
            errorText.setText(errorString);
            errorText.setContentDescription(errorString);
            errorText.requestFocus();
            errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            hideError();
        }
    }

    /**
     * Resets only when the banner is visible, restoring the flat background; a hidden banner
     * leaves the background as it is.
     */
    public final void hideError() {
        if (errorLayout.getVisibility() == VISIBLE) {
            errorLayout.setVisibility(GONE);
            errorBackground.setBackground(FS.Resources_getDrawable(getResources(), R.drawable.button_secondary_background_flat));
        }
    }
}
