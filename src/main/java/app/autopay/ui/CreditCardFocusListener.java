/*
 * Puts a required-field hint on one field of the card form when that field gains focus: 0 is zip
 * code, 1 name on card, 2 expiry, and any other value card number. Losing focus changes nothing,
 * so a hint set on the first focus stays.
 */
package app.autopay.ui;

import android.view.View;

import com.cyvivik.acctmgt.feature.autopay.CreditCardFragment;

public final class CreditCardFocusListener implements View.OnFocusChangeListener {
    // Selects which input field of the card form this listener serves
    public final int action;
    public final CreditCardFragment fragment;

    public CreditCardFocusListener(CreditCardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.action) {
            case 0:
                CreditCardFragment creditCardFragment = this.fragment;
                if (hasFocus) {
                    creditCardFragment.zipCodeField.setHint("Billing Zip Code*");
                    return;
                }
                // The getClass() call has no effect beyond throwing if the fragment is null.
                creditCardFragment.getClass();
                return;
            case 1:
                CreditCardFragment creditCardFragment2 = this.fragment;
                if (hasFocus) {
                    creditCardFragment2.nameOnCardField.setHint("Name on Card*");
                    return;
                }
                creditCardFragment2.getClass();
                return;
            case 2:
                CreditCardFragment creditCardFragment3 = this.fragment;
                if (hasFocus) {
                    creditCardFragment3.expiryField.setHint("MM/YY*");
                    return;
                }
                creditCardFragment3.getClass();
                return;
            default:
                CreditCardFragment creditCardFragment4 = this.fragment;
                if (hasFocus) {
                    creditCardFragment4.cardNumberField.setHint("Credit Card Number*");
                    return;
                }
                creditCardFragment4.getClass();
                return;
        }
    }
}
