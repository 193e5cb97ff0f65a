/*
 * Builds the confirm-user form as a card: it inflates its layout into itself, sizes itself from
 * dimension resources, and wires a username field and a phone-number field with validators, focus
 * listeners and this card as their validity listener. Each validity callback from either field
 * re-checks both fields' error lists and updates the linked activity's submit button, so that
 * button must already be assigned before the first callback arrives.
 */
package com.cyvivik.acctmgt.feature.forgot.password.confirm.view;

import app.ui.input.InputValidListener;

import app.ui.validation.InputValidator;

import callbacks.CartFunction;

import app.forgot.confirm.ConfirmUserFormFocusListener;

import app.clicks.ClickActionListener;

import viewutil.ViewInflater;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.feature.forgot.password.confirm.ConfirmUserActivity;

public class ConfirmUserFormCardView extends CardView implements InputValidListener {
    // Constants
    public static final int DEFAULT_ZERO = 0;
    public final ConfirmUserActivity confirmActivity;
    public final CricketFloatingLabelInputField username;
    public final CricketFloatingLabelInputField phoneNumber;
    public final ConfirmUserActivity activity;
    public final TextView forgotLinkView;

    public ConfirmUserFormCardView(final ConfirmUserActivity activity, final LayoutInflater inflater, final ConfirmUserActivity linkedActivity) {
        super(activity);
        this.activity = activity;
        this.confirmActivity = linkedActivity;
        // Attaching the inflated layout to this card is what lets the findViewById calls below
        // find the fields, so it has to come first.
        inflater.inflate(R.layout.view_confirm_user_form_card, this, true);
        setUseCompatPadding(true);
        final LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        final float marginSides = activity.getResources().getDimension(R.dimen.feature_details_content_top_margin);
        final float marginTop = activity.getResources().getDimension(R.dimen.card_margin);
        final float marginBottom = activity.getResources().getDimension(R.dimen.login_card_bottom_margin);
        final float cornerRadius = activity.getResources().getDimension(R.dimen.login_card_corner_radius);
        final float cardElevation = activity.getResources().getDimension(R.dimen.card_elevation);

        // getDimension returns pixels as a float, so each margin is rounded; for example 16.6
        // becomes 17. The top margin is zero and both sides share one value.
        layoutParams.setMargins(Math.round(marginSides), 0, Math.round(marginSides), Math.round(marginBottom));
        setLayoutParams(layoutParams);
        setRadius(Math.round(cornerRadius));
        setCardElevation(Math.round(cardElevation));

        username = findViewById(R.id.confirm_user_email);
        phoneNumber = findViewById(R.id.confirm_user_phone_number);
        forgotLinkView = findViewById(R.id.forgot_link);

        username.updateIcon();
        username.setContentDescription("Username");
        username.setInputValidListener(this);
        // Both fields use the same focus listener class with this card; only the integer differs,
        // 1 here and 0 for the phone field.
        username.setOnFocusChangeListener(new ConfirmUserFormFocusListener(this, 1));

        phoneNumber.setInputValidListener(this);
        phoneNumber.setOnFocusChangeListener(new ConfirmUserFormFocusListener(this, DEFAULT_ZERO));

        ViewInflater.setupView(forgotLinkView);
        forgotLinkView.setOnClickListener(new ClickActionListener(this, 2));

        // Each validator pairs a CartFunction check with the error text read from string resources
        // for that field.
        final InputValidator usernameValidators = new InputValidator(new CartFunction(13), activity.getString(R.string.confirm_user_username_error));
        this.username.addValidator(usernameValidators);


        final InputValidator phoneNumberValidators = new InputValidator(new CartFunction(12), activity.getString(R.string.phone_number_invalid_error));
        this.phoneNumber.addValidator(phoneNumberValidators);

    }


    /**
     * True only when both fields report empty error lists; with one username error and none on the
     * phone field it returns false.
     */
    public final Boolean hasNoErrors() {
        return username.getErrors().size() == DEFAULT_ZERO && phoneNumber.getErrors().size() == DEFAULT_ZERO;
    }

    /**
     * Shows the submit button and disables it while any field has errors; the outcome depends on
     * both error lists, not on which field fired.
     */
    @Override
    public final void onInputValid() {
        boolean noErrors = hasNoErrors();
        confirmActivity.submitButton.setVisibility(View.VISIBLE);
        confirmActivity.submitButton.setDisabled(!noErrors);
    }

    @Override
    public final void onInputInvalid() {
        boolean noErrors = hasNoErrors();
        confirmActivity.submitButton.setVisibility(View.VISIBLE);
        confirmActivity.submitButton.setDisabled(!noErrors);
    }

    public CricketFloatingLabelInputField getCricketPhoneNumber() {
        return phoneNumber;
    }

    public CricketFloatingLabelInputField getUsername() {
        return username;
    }
}
