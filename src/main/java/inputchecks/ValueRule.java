package inputchecks;

import rx.functions.Func1;

/**
 * Field rule of the payment amount screens (kind 9 the amount screen, 0 the insufficient-amount
 * screen): the entered amount ("$" and "," ignored) lies in 0.01..999.99.
 */
public final class ValueRule implements Func1<String, Boolean> {
    public final int kind;

    public ValueRule(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean call(String text) {
        if (text == null) {
            return false;
        }
        try {
            double value = Double.parseDouble(text.replace("$", "").replace(",", "").trim());
            return value > 0 && value <= 999.99;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
