/*
 * Supplies the boolean checks of the card form as Func1 functions chosen by action. Actions 0, 1,
 * 3, 4 and 5 test that zip, name, CVV, expiry and card number are non-empty, 2 that the name has
 * at most 35 characters, and any other value runs a Luhn check on the passed card number. Cases 0
 * to 5 ignore the argument and read the fragment's fields directly.
 */
package app.autopay.ui;

import rx.functions.Func1;

import app.payments.CardType;

import com.cyvivik.acctmgt.feature.autopay.CreditCardFragment;

public final class CreditCardValidator implements Func1 {
    // Selects which check of the card form this validator performs
    public final int action;
    public final CreditCardFragment fragment;

    public CreditCardValidator(CreditCardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // rx.functions.Func1
    public final Object call(Object value) {
        switch (this.action) {
            case 0:
                return Boolean.valueOf(!this.fragment.zipCodeField.getText().toString().isEmpty());
            case 1:
                return Boolean.valueOf(!this.fragment.nameOnCardField.getText().toString().isEmpty());
            case 2:
                return Boolean.valueOf(this.fragment.nameOnCardField.getText().toString().length() <= 35);
            case 3:
                return Boolean.valueOf(!this.fragment.cvvField.getText().toString().isEmpty());
            case 4:
                return Boolean.valueOf(!this.fragment.expiryField.getText().toString().isEmpty());
            case 5:
                return Boolean.valueOf(!this.fragment.cardNumberField.getText().toString().isEmpty());
            default:
                // Only this case uses the argument, which must be a String.
                String cardNumber = (String) value;
                this.fragment.getClass();
                String digits = cardNumber.replaceAll("[^\\d.]", "");
                int length = digits.length();
                int sum = 0;
                boolean doubleDigit = false;
                // Luhn checksum: double every second digit from the right
                for (int index = length - 1; index >= 0; index--) {
                    int digit = Integer.parseInt(digits.substring(index, index + 1));
                    // A doubled digit ranges from 10 to 18 when above 9, and (d % 10) + 1 adds its
                    // two digits, e.g. 8 doubled is 16, which becomes 7.
                    if (doubleDigit && (digit *= 2) > 9) {
                        digit = (digit % 10) + 1;
                    }
                    sum += digit;
                    doubleDigit = !doubleDigit;
                }
                // Passes only when the sum ends in 0 and the type is recognized, e.g.
                // "4111111111111111" has doubled digits summing to 22 and the rest to 8, for 30.
                return Boolean.valueOf(sum % 10 == 0 && CardType.fromCardNumber(digits) != CardType.UNKNOWN);
        }
    }
}
