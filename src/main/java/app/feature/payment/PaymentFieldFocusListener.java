/*
 * Shows a required-field hint on one of four payment form fields of a PaymentInformationActivity
 * when that field gains focus. The field is chosen by an index fixed at construction, and losing
 * focus leaves the hint as it was.
 */
package app.feature.payment;

import android.view.View;

import com.cyvivik.acctmgt.feature.pay.credit.info.PaymentInformationActivity;

public final class PaymentFieldFocusListener implements View.OnFocusChangeListener {
    public final int fieldId;
    public final PaymentInformationActivity activity;

    public PaymentFieldFocusListener(PaymentInformationActivity activity, int fieldId) {
        this.fieldId = fieldId;
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        PaymentInformationActivity target = this.activity;
        // Index 0 is the name on card, 1 the billing zip, 2 the card number, and any other value
        // the expiration date.
        switch (this.fieldId) {
            case 0:
                if (hasFocus) {
                    target.nameOnCardField.setHint("Name on Card*");
                    return;
                }
                // On focus loss, only a static constant is read and the activity reference is
                // touched, so no view changes; a null activity still throws NullPointerException
                // here.
                int i = PaymentInformationActivity.DEFAULT_SELECTION;
                target.getClass();
                return;
            case 1:
                if (hasFocus) {
                    target.billingZipField.setHint("Billing Zip Code*");
                    return;
                }
                int i2 = PaymentInformationActivity.DEFAULT_SELECTION;
                target.getClass();
                return;
            case 2:
                if (hasFocus) {
                    target.cardNumberField.setHint("Credit Card Number*");
                    return;
                }
                int i3 = PaymentInformationActivity.DEFAULT_SELECTION;
                target.getClass();
                return;
            // Default catches every index outside 0 to 2, so both 3 and -1 select the
            // expiration-date field.
            default:
                if (hasFocus) {
                    target.expirationDateField.setHint("Expiration Date (MM/YY)*");
                    return;
                }
                int i4 = PaymentInformationActivity.DEFAULT_SELECTION;
                target.getClass();
                return;
        }
    }
}
