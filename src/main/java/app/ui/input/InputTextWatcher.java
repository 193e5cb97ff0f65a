/*
 * Reacts to text edits on six kinds of target, with kind choosing how target is cast and what is
 * done. Kinds 0 to 3 re-run validation on input fields after each change and clear their error
 * state once it passes. Kinds 4 and 5 validate a referral code or an email through the screen's
 * presenter and update its border and submit button. Only kind 0 also acts in onTextChanged, where
 * it requests the soft keyboard.
 */
package app.ui.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelSecureInputField;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.design.edittext.CricketPinInputField;
import com.cyvivik.acctmgt.feature.raf.code.ReferralCodeActivity;
import com.cyvivik.acctmgt.feature.raf.forgot.ForgotReferralCodeActivity;
import app.ui.validation.InputValidator;

import java.util.ArrayList;
import java.util.Iterator;

public final class InputTextWatcher implements TextWatcher {
    /**
     * 0 floating label field, 1 secure field, 2 input field, 3 PIN field, 4 referral code
     * activity, any other value forgot referral code activity. A target of another type makes the
     * cast throw.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public InputTextWatcher(KeyEvent.Callback cricketEditText, int kind) {
        this.kind = kind;
        this.target = cricketEditText;
    }

    private final void beforeFloatingLabelTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeSecureTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeInputTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforePinTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeReferralCodeTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeForgotReferralCodeTextChanged(int start, int count, int after, CharSequence s) {
    }

    private final void onSecureTextChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onInputTextChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onPinTextChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onReferralCodeTextChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onForgotReferralCodeTextChanged(int start, int before, int count, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                CricketFloatingLabelInputField.validateField((CricketFloatingLabelInputField) this.target);
                return;
            case 1:
                CricketFloatingLabelSecureInputField cricketFloatingLabelSecureInputField = (CricketFloatingLabelSecureInputField) this.target;
                // An empty list means no rule failed: the error is cleared and onEmpty is called,
                // since there are no failures to report.
                ArrayList validate = cricketFloatingLabelSecureInputField.getFailedValidationMessages();
                if (validate.size() == 0) {
                    cricketFloatingLabelSecureInputField.resetErrorState();
                    FieldStateListener fieldStateListener = cricketFloatingLabelSecureInputField.inputValidListener;
                    if (fieldStateListener != null) {
                        fieldStateListener.onEmpty();
                        return;
                    }
                    return;
                } else if (cricketFloatingLabelSecureInputField.useInvisibleErrorLabel) {
                    // An empty first message clears the shown error even though the list isn't
                    // empty; the listener still receives the whole list.
                    if (((String) validate.get(0)).isEmpty()) {
                        cricketFloatingLabelSecureInputField.resetErrorState();
                    }
                    FieldStateListener fieldStateListener2 = cricketFloatingLabelSecureInputField.inputValidListener;
                    if (fieldStateListener2 != null) {
                        fieldStateListener2.onValuesChanged(validate);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                CricketInputField cricketInputField = (CricketInputField) this.target;
                // Only a field already showing an error is checked, so typing here never raises a
                // new error; it only clears one once validate passes.
                if (cricketInputField.errorShown && cricketInputField.validate()) {
                    cricketInputField.resetState();
                    return;
                }
                return;
            case 3:
                CricketPinInputField cricketPinInputField = (CricketPinInputField) this.target;
                if (cricketPinInputField.errorShown) {
                    // Cleared first, so that after the loop it is true only if some rule failed on
                    // the current text.
                    cricketPinInputField.errorShown = false;
                    ArrayList arrayList = cricketPinInputField.validators;
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        InputValidator inputValidator = (InputValidator) it.next();
                        // Rules run in list order and the first failing one supplies the message;
                        // if rules A and B both fail, only A's message is shown.
                        if (!(Boolean) inputValidator.rule.call(cricketPinInputField.getText().toString())) {
                            cricketPinInputField.setError(inputValidator.message);
                            cricketPinInputField.errorShown = true;
                            break;
                        }
                    }
                    // Every rule passed, so the field returns to its normal state.
                    if (!cricketPinInputField.errorShown) {
                        cricketPinInputField.resetState();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ReferralCodeActivity referralCodeActivity = (ReferralCodeActivity) this.target;
                // Runs on every change, whereas the focus listener for this screen checks only
                // when focus is lost.
                boolean booleanValue = referralCodeActivity.presenter.isValidCode(referralCodeActivity.codeInputField.getText().toString()).booleanValue();
                referralCodeActivity.codeInputField.updateBorderState(!booleanValue);
                // The button is enabled only for a valid code; the background color is set the
                // same either way.
                referralCodeActivity.submitButton.setEnabled(booleanValue);
                referralCodeActivity.submitButton.setBackgroundColor(referralCodeActivity.getResources().getColor(R.color.black_100));
                return;
            default:
                ForgotReferralCodeActivity forgotReferralCodeActivity = (ForgotReferralCodeActivity) this.target;
                // The email is validated by the presenter, and the border shows an error exactly
                // when that check fails.
                boolean booleanValue2 = forgotReferralCodeActivity.presenter.validateEmail(forgotReferralCodeActivity.inputField.getText().toString()).booleanValue();
                forgotReferralCodeActivity.inputField.updateBorderState(!booleanValue2);
                forgotReferralCodeActivity.submitButton.setEnabled(booleanValue2);
                forgotReferralCodeActivity.submitButton.setBackgroundColor(forgotReferralCodeActivity.getResources().getColor(R.color.black_100));
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                CricketFloatingLabelInputField cricketFloatingLabelInputField = (CricketFloatingLabelInputField) this.target;
                ((InputMethodManager) cricketFloatingLabelInputField.context.getSystemService("input_method")).showSoftInput(cricketFloatingLabelInputField.editText, InputMethodManager.SHOW_IMPLICIT);
                return;
            default:
                return;
        }
    }
}
