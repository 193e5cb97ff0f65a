/*
 * Card view holding a code entry field, a title and a resend control for the screen owned by
 * VerificationCodeActivity. The constructor inflates the layout into the card, sizes and styles
 * the card, then looks up the three child views and wires their listeners. Validation results from
 * the code field come back through onInputValid and onInputInvalid, which keep the owning
 * activity's submit button visible and switch it between enabled and disabled. setEnabled acts
 * only on the resend control, changing its clickability, enabled state and colour together.
 */
package com.cyvivik.acctmgt.feature.forgot.password.verify.view;

import callbacks.CartFunction;

import app.focus.FocusChangeDispatcher;

import app.ui.input.InputValidListener;

import app.ui.validation.InputValidator;

import app.clicks.ClickActionListener;

import viewutil.ViewInflater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.feature.forgot.password.verify.VerificationCodeActivity;

public class VerificationCodeFormView extends CardView implements InputValidListener {

    public static final int DEFAULT_STATE = 0;

    public final CricketFloatingLabelInputField codeInput;
    public final TextView titleView;
    public final TextView resendButton;
    /**
     * parentActivity supplies the submit button that the validity callbacks drive; activity is
     * used for resources, strings, colours and the input-method service.
     */
    public final VerificationCodeActivity parentActivity;
    public final VerificationCodeActivity activity;

    public VerificationCodeFormView(VerificationCodeActivity activity, LayoutInflater inflater, VerificationCodeActivity parentActivity,
                                    String title) {
        super(activity);
        this.activity = activity;
        this.parentActivity = parentActivity;

        // Attaching with true puts the inflated children directly inside this card, so the
        // findViewById calls further down can only find them after this line.
        inflater.inflate(R.layout.verification_code_form_view, this, true);

        setUseCompatPadding(true);

        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT);

        // getDimension returns pixels as a float, and each value is rounded to an int: for example
        // 16.5px becomes 17 and 16.4px becomes 16.
        int horizontalMargin = Math.round(activity.getResources().getDimension(R.dimen.margin));
        int topMargin = Math.round(activity.getResources().getDimension(R.dimen.margin_default));
        int cardRadius = Math.round(activity.getResources().getDimension(R.dimen.cardview_default_radius));
        int cardBottomMargin = Math.round(activity.getResources().getDimension(R.dimen.margin_regular));
        // The card gets equal left and right margins, no top margin and a separate bottom margin;
        // the params are LinearLayoutCompat ones with MATCH_PARENT in both directions.
        layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, cardBottomMargin);

        setLayoutParams(layoutParams);
        setRadius((float) cardRadius);
        setCardElevation((float) Math.round(activity.getResources().getDimension(R.dimen.elevation_default)));

        codeInput = findViewById(R.id.verification_code_input);
        titleView = findViewById(R.id.verification_title);
        resendButton = findViewById(R.id.resend_code);

        codeInput.updateIcon();
        codeInput.setContentDescription(activity.getString(R.string.content_description_code_text_view));


        // Registering this card means the field's validation outcomes arrive at onInputValid and
        // onInputInvalid below; the validator added a few lines later decides which one fires.
        codeInput.setInputValidListener(this);
        codeInput.setOnFocusChangeListener(new FocusChangeDispatcher(this, 1));

        codeInput.addValidator(new InputValidator(new CartFunction(22), ""));


        titleView.setText(title);

        ViewInflater.setupView(resendButton);

        resendButton.setOnClickListener(new ClickActionListener(this, 7));
    }

    /**
     * Valid input makes the submit button visible and enabled, then hides the soft keyboard using
     * the code field's window token; flag 0 asks for no special hide behaviour.
     */
    @Override
    public final void onInputValid() {
        parentActivity.submitButton.setVisibility(View.VISIBLE);
        parentActivity.submitButton.setDisabled(false);

        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
    }

    /**
     * Invalid input still shows the submit button but disables it, and leaves the keyboard open so
     * the user can keep typing.
     */
    @Override
    public final void onInputInvalid() {
        parentActivity.submitButton.setVisibility(View.VISIBLE);
        parentActivity.submitButton.setDisabled(true);
    }

    /**
     * Returns the same view held in the public final field, as does the getter below for the code
     * field.
     */
    public TextView getResendCodeButton() {
        return resendButton;
    }

    public CricketFloatingLabelInputField getVerificationCode() {
        return codeInput;
    }

    /**
     * Enabled makes the resend control clickable and enabled with the blue colour; disabled makes
     * it unclickable and disabled with the gray colour. The colours are read with
     * Context.getColor, which needs API level 23 or later.
     */
    @Override
    public void setEnabled(boolean enabled) {
        resendButton.setClickable(enabled);
        resendButton.setEnabled(enabled);

        if (enabled) {
            resendButton.setTextColor(activity.getColor(R.color.colorBlue500));
        } else {
            resendButton.setTextColor(activity.getColor(R.color.colorGray400));
        }
    }
}
