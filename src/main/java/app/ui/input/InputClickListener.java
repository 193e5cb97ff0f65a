/*
 * Handles clicks on a secure input field's controls: kind 0 empties the text, and any other kind
 * toggles whether the text is masked. The toggle reads and flips fallbackFlag on the field, then
 * sets the transformation method, icon and label to match, so the flag and the visible state
 * change together.
 */
package app.ui.input;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.edittext.CricketEditText;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelSecureInputField;

public final class InputClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 clears the text, and every other value toggles masking.
     */
    public final int kind;
    public final CricketFloatingLabelSecureInputField field;

    public InputClickListener(CricketFloatingLabelSecureInputField field, int kind) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.field.editText.setText("");
                return;
            default:
                CricketFloatingLabelSecureInputField cricketFloatingLabelSecureInputField = this.field;
                // A true flag means the text is masked now, so removing the transformation method
                // shows it as plain text with the open-eye icon.
                if (cricketFloatingLabelSecureInputField.fallbackFlag.booleanValue()) {
                    cricketFloatingLabelSecureInputField.fallbackFlag = Boolean.FALSE;
                    cricketFloatingLabelSecureInputField.editText.setTransformationMethod(null);
                    cricketFloatingLabelSecureInputField.iconImage.setImageDrawable(FS.Resources_getDrawable(cricketFloatingLabelSecureInputField.getResources(), R.drawable.ic_eye_icon));
                    cricketFloatingLabelSecureInputField.labelText.setText(R.string.label_secure_input_shown);
                    CricketEditText cricketEditText = cricketFloatingLabelSecureInputField.editText;
                    // Puts the cursor after the last character, e.g. at 8 for an 8-character
                    // entry.
                    cricketEditText.setSelection(cricketEditText.getText().length());
                    return;
                }
                // Otherwise the text is shown now, so it is masked with the password
                // transformation and the crossed-eye icon, and the cursor again goes to the end.
                cricketFloatingLabelSecureInputField.fallbackFlag = Boolean.TRUE;
                cricketFloatingLabelSecureInputField.iconImage.setImageDrawable(FS.Resources_getDrawable(cricketFloatingLabelSecureInputField.getResources(), R.drawable.ic_eye_crossed));
                cricketFloatingLabelSecureInputField.labelText.setText(R.string.hide_password);
                cricketFloatingLabelSecureInputField.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                CricketEditText cricketEditText2 = cricketFloatingLabelSecureInputField.editText;
                cricketEditText2.setSelection(cricketEditText2.getText().length());
                return;
        }
    }
}
