/*
 * Builds the card that holds the new-password field and shows, as the user types, which of three
 * password rules the input meets and how strong it is. The constructor inflates the layout into
 * the card and styles it. It then registers three validators on the field and adds a strength bar
 * to its container. The field reports back through onEmpty when no rule fails and through
 * onValuesChanged with the keys of the failing rules; both reset every rule to met, update the
 * strength and show the activity's submit button, enabling it or disabling it. updateStrength
 * turns a failure count into a fixed progress value and message, and setStrengthProgress picks the
 * bar's drawable for that value.
 */
package com.cyvivik.acctmgt.feature.forgot.password.change.view;

import callbacks.CartFunction;

import app.ui.validation.InputValidator;

import app.focus.FocusChangeDispatcher;

import app.ui.input.FieldStateListener;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelSecureInputField;
import com.cyvivik.acctmgt.feature.forgot.password.change.ChangePasswordActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePasswordFormCardView extends CardView implements FieldStateListener {

    /**
     * Serves as the bar's starting progress and, in onEmpty, as a failure count of zero, which
     * sends updateStrength to its 75 or 100 branch rather than to an empty bar.
     */
    public static final int DEFAULT_STRENGTH = 0;
    /**
     * Source of the submit button that onEmpty and onValuesChanged change; the same activity type
     * also arrives as context, which is used for resources, fonts and colours.
     */
    public final ChangePasswordActivity activity;
    public final CricketFloatingLabelSecureInputField newPassword;
    public final ProgressBar strengthBar;
    public final LinearLayoutCompat progressContainer;
    public final ChangePasswordActivity context;
    public final Typeface unmetFont;
    public final Typeface metFont;
    public final ImageView infoPasswordStrength;
    public final TextView strengthTitle;
    public final TextView strengthMessage;
    public final ImageView charRangeIcon;
    public final TextView charRangeLabel;
    public final ImageView oneLetterIcon;
    public final TextView oneLetterLabel;
    public final ImageView oneNumberIcon;
    public final TextView oneNumberLabel;

    public ChangePasswordFormCardView(ChangePasswordActivity context, LayoutInflater inflater, ChangePasswordActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
        // Both fonts are loaded once here and reused on every update: unmetFont by markRuleUnmet,
        // metFont by markRuleMet.
        unmetFont = ResourcesCompat.getFont(context, R.font.font_heavy);
        metFont = ResourcesCompat.getFont(context, R.font.font_bold);

        //Inflate the views
        inflater.inflate(R.layout.view_change_password_form_card, this, true);

        //LayoutParams for card elements
        setUseCompatPadding(true);
        int cardMarginWidth = Math.round(context.getResources().getDimension(R.dimen.feature_details_content_top_margin));
        Math.round(context.getResources().getDimension(R.dimen.card_margin));
        int cardRadius = Math.round(context.getResources().getDimension(R.dimen.login_card_corner_radius));
        int cardMarginHeight = Math.round(context.getResources().getDimension(R.dimen.login_card_bottom_margin));
        int cardElevation = Math.round(context.getResources().getDimension(R.dimen.card_elevation));

        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top margin is 0, both sides share one dimension and the bottom uses another, so space is
        // added only beside and below the card.
        params.setMargins(cardMarginWidth, 0, cardMarginWidth, cardMarginHeight);
        this.setLayoutParams(params);
        this.setRadius(cardRadius);
        this.setCardElevation(cardElevation);

        //Initialize the new password input field
        newPassword = findViewById(R.id.new_password_input_field);
        infoPasswordStrength = findViewById(R.id.button_password_strength);
        charRangeIcon = findViewById(R.id.chars_range_icon);
        charRangeLabel = findViewById(R.id.chars_range_label);
        oneLetterIcon = findViewById(R.id.one_letter_icon);
        oneLetterLabel = findViewById(R.id.one_letter_label);
        oneNumberIcon = findViewById(R.id.one_number_icon);
        oneNumberLabel = findViewById(R.id.one_number_label);
        progressContainer = findViewById(R.id.progress_container);
        strengthTitle = findViewById(R.id.password_strength);
        strengthMessage = findViewById(R.id.password_strength_message);
        // Registers this card as the field's listener, so validation results arrive through
        // onEmpty and onValuesChanged.
        newPassword.setInputValidListener(this);
        newPassword.setOnFocusChangeListener(new FocusChangeDispatcher(this, 0));

        InputValidator validator;

        // Each validatorKey must match a case in onValuesChanged exactly. A renamed key would
        // leave its rule icon stuck as met.
        validator = new InputValidator(new CartFunction(9), "");
        validator.customMessage = "validationKeyCharRange";
        newPassword.addValidator(validator);

        validator = new InputValidator(new CartFunction(10), "");
        validator.customMessage = "validationKeyOneLetter";
        newPassword.addValidator(validator);

        validator = new InputValidator(new CartFunction(11), "");
        validator.customMessage = "validationKeyOneNumber";
        newPassword.addValidator(validator);


        //Initialize our progress bar
        strengthBar = (ProgressBar) inflate(context, R.layout.view_progress_bar, null);
        // The bar is inflated without a parent and starts at DEFAULT_STRENGTH. Its height is the
        // card_margin dimension truncated to int, not rounded as the card sizes are, and it joins
        // the container only after its params are set.
        strengthBar.setProgress(DEFAULT_STRENGTH);
        RelativeLayout.LayoutParams strengthBarParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) context.getResources().getDimension(R.dimen.card_margin));
        strengthBar.setLayoutParams(strengthBarParams);
        progressContainer.addView(strengthBar);
    }

    @Override
    public final void onEmpty() {
        // With no rule failing, the submit button is shown and enabled.
        activity.submitButton.setVisibility(View.VISIBLE);
        activity.submitButton.setDisabled(false);
        // Called when no rule failed (the field's empty list of failures): all three rules show
        // as met.
        markRuleMet(charRangeIcon, charRangeLabel);
        markRuleMet(oneLetterIcon, oneLetterLabel);
        markRuleMet(oneNumberIcon, oneNumberLabel);
        // Zero failures: the bar ends at 75, or at 100 if the text holds one of the listed special
        // characters.
        updateStrength(DEFAULT_STRENGTH);
    }

    @Override
    public final void onValuesChanged(ArrayList errorValues) {
        activity.submitButton.setVisibility(View.VISIBLE);
        // Any call here disables submission, even with an empty list; only onEmpty enables it.
        activity.submitButton.setDisabled(true);
        // Every rule is reset to met first, so a rule fixed since the last call loses its unmet
        // styling; the loop below then marks only the keys present.
        markRuleMet(charRangeIcon, charRangeLabel);
        markRuleMet(oneLetterIcon, oneLetterLabel);
        markRuleMet(oneNumberIcon, oneNumberLabel);
        // Strength follows the raw list size, counting duplicate and unknown entries too. For
        // example, only the one-number key gives 1, so 50 and the good message; all three keys
        // give 3, so an empty bar and a blank message.
        updateStrength(errorValues.size());

        // Elements are cast to String, so a non-String entry throws ClassCastException; keys that
        // match no case are skipped.
        for (String item : (ArrayList<String>) errorValues) {
            switch (item) {
                case "validationKeyCharRange":
                    markRuleUnmet(charRangeIcon, charRangeLabel);
                    break;
                case "validationKeyOneLetter":
                    markRuleUnmet(oneLetterIcon, oneLetterLabel);
                    break;
                case "validationKeyOneNumber":
                    markRuleUnmet(oneNumberIcon, oneNumberLabel);
                    break;
            }
        }
    }

    /**
     * Maps a failure count to a fixed bar value and message: 2 gives 30 and weak, 1 gives 50 and
     * good, 0 gives 75 or 100. Any other count, including 3 or a negative, gives DEFAULT_STRENGTH
     * and an empty message. The title text is set on every call.
     */
    public final void updateStrength(int errors) {
        strengthTitle.setText(context.getString(R.string.password_strength));

        if (errors == 2) {
            setStrengthProgress(30);
            strengthMessage.setText(context.getString(R.string.weak_password));
        } else if (errors == 1) {
            setStrengthProgress(50);
            strengthMessage.setText(context.getString(R.string.good_Password));
        } else if (errors == 0) {
            // With no failures, one match of any punctuation in this character class raises the
            // result: "abc12345!" finds '!' and gets 100, while "abc12345" finds nothing and gets
            // 75. The doubled escape lets the class also match a backslash.
            Pattern p = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
            Matcher m = p.matcher(newPassword.getText().toString());
            if (m.find()) {
                setStrengthProgress(100);
                strengthMessage.setText(context.getString(R.string.excellent_password));
            } else {
                setStrengthProgress(75);
                strengthMessage.setText(context.getString(R.string.strong_password));
            }
        } else {
            setStrengthProgress(DEFAULT_STRENGTH);
            strengthMessage.setText("");
        }
    }

    /**
     * Styles one rule as satisfied with the bold font, grey text and a check icon.
     */
    public final void markRuleMet(ImageView icon, TextView label) {
        label.setTypeface(metFont);
        label.setTextColor(context.getColor(R.color.disabled_grey));
        icon.setImageDrawable(FS.Resources_getDrawable(this.context, R.drawable.ic_check));
    }

    /**
     * Reverses markRuleMet for one rule's icon and label; onValuesChanged calls it only after
     * resetting all rules to met.
     */
    public final void markRuleUnmet(ImageView icon, TextView label) {
        label.setTypeface(unmetFont);
        label.setTextColor(context.getColor(R.color.raf_card_background));
        icon.setImageDrawable(FS.Resources_getDrawable(this.context, R.drawable.ic_x));
    }

    public CricketFloatingLabelSecureInputField getNewPassword() {
        return newPassword;
    }

    public ImageView getInfoPasswordStrength() {
        return infoPasswordStrength;
    }

    /**
     * Only 30, 50 and 75 have their own drawable. Any other value, including 100 and
     * DEFAULT_STRENGTH, uses the 100 drawable, which with progress 0 shows no fill.
     */
    public final void setStrengthProgress(int value) {
        if (value == 30) {
            strengthBar.setProgressDrawable(FS.Resources_getDrawable(getResources(), R.drawable.seek_bar_progress_30));
        } else if (value == 50) {
            strengthBar.setProgressDrawable(FS.Resources_getDrawable(getResources(), R.drawable.seek_bar_progress_50));
        } else if (value == 75) {
            strengthBar.setProgressDrawable(FS.Resources_getDrawable(getResources(), R.drawable.seek_bar_progress_75));
        } else {
            strengthBar.setProgressDrawable(FS.Resources_getDrawable(getResources(), R.drawable.seek_bar_progress_100));
        }
        // The drawable is swapped before the progress is set, so the new level is drawn with its
        // matching drawable.
        strengthBar.setProgress(value);
    }
}
