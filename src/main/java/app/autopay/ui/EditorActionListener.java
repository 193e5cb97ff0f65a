/*
 * Handles the keyboard action key for three fields chosen by action: 0 moves focus to the CVV
 * field and 1 to the expiry field of CreditCardFragment, and any other value hides the soft
 * keyboard for the password field of LoginFormCardView. The target must be of the class its action
 * expects. Each case returns true, so the action is consumed and no default handling follows.
 */
package app.autopay.ui;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cyvivik.acctmgt.feature.autopay.CreditCardFragment;
import com.cyvivik.acctmgt.feature.login.view.LoginFormCardView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    // Selects the field whose editor action this listener handles
    public final int action;
    public final Object target;

    public EditorActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.action) {
            case 0:
                ((CreditCardFragment) this.target).cvvField.requestFocus();
                return true;
            case 1:
                ((CreditCardFragment) this.target).expiryField.requestFocus();
                return true;
            default:
                LoginFormCardView loginFormCardView = (LoginFormCardView) this.target;
                ((InputMethodManager) loginFormCardView.activity.getSystemService("input_method")).hideSoftInputFromWindow(loginFormCardView.passwordField.getWindowToken(), 0);
                return true;
        }
    }
}
