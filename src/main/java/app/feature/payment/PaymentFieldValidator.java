/*
 * Checks one payment form rule per instance as an RxJava Func1 that returns a Boolean, with a
 * field index chosen at construction selecting the rule. Most rules read the activity's fields
 * directly. Only index 4 uses the emitted value, running a Luhn checksum and a card-type lookup on
 * it.
 */
package app.feature.payment;

import rx.functions.Func1;

import app.payments.CardType;

import com.cyvivik.acctmgt.feature.pay.credit.info.PaymentInformationActivity;

public final class PaymentFieldValidator implements Func1 {
    public final int fieldId;
    public final PaymentInformationActivity activity;

    public PaymentFieldValidator(PaymentInformationActivity activity, int fieldId) {
        this.fieldId = fieldId;
        this.activity = activity;
    }

    @Override
    public final Object call(Object value) {
        // The cast runs for every index, so a non-String value throws ClassCastException even when
        // the selected rule ignores it.
        String cardNumber = (String) value;
        PaymentInformationActivity target = this.activity;
        int id = this.fieldId;
        if (id == 0) {
            return Boolean.valueOf(!target.nameOnCardField.getText().toString().isEmpty());
        }
        boolean valid = true;
        // Index 1 checks only the name's length: 35 characters pass and 36 fail. An empty name
        // passes here because index 0 covers emptiness.
        if (id == 1) {
            if (target.nameOnCardField.getText().toString().length() > 35) {
                valid = false;
            }
            return Boolean.valueOf(valid);
        } else if (id == 2) {
            return Boolean.valueOf(!target.billingZipField.getText().toString().isEmpty());
        } else {
            if (id == 3) {
                return Boolean.valueOf(!target.cardNumberField.getText().toString().isEmpty());
            }
            // Any index outside 0 to 4, such as 5 or -1, falls back to a non-empty check on the
            // expiration date.
            if (id != 4) {
                return Boolean.valueOf(!target.expirationDateField.getText().toString().isEmpty());
            }
            int i = PaymentInformationActivity.DEFAULT_SELECTION;
            target.getClass();
            // Luhn checksum over the card digits, plus a known card type
            String digits = cardNumber.replaceAll("", "");
            int length = digits.length() - 1;
            int sum = 0;
            boolean doubleDigit = false;
            // Walks from the rightmost digit and doubles every second one; a doubled value above 9
            // becomes the sum of its digits, so 7 gives 14, then 4+1=5. For 4111111111111111: 8
            // undoubled ones, plus 7 ones doubled to 14, plus the leading 4 doubled to 8, totals
            // 30, which passes.
            while (length >= 0) {
                // Every character of digits must be a decimal digit, or Integer.parseInt throws
                // NumberFormatException.
                int digit = Integer.parseInt(digits.substring(length, length + 1));
                if (doubleDigit) {
                    int doubled = digit * 2;
                    if (doubled > 9) {
                        digit = (doubled % 10) + 1;
                    } else {
                        digit = doubled;
                    }
                }
                sum += digit;
                length--;
                doubleDigit = !doubleDigit;
            }
            // Even a passing checksum fails if CardType cannot place the number.
            if (sum % 10 != 0 || CardType.fromCardNumber(digits) == CardType.UNKNOWN) {
                valid = false;
            }
            return Boolean.valueOf(valid);
        }
    }
}
