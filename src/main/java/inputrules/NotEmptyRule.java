package inputrules;

import rx.functions.Func1;

/**
 * Field rule of the payment amount screens (kind 9 the amount screen, 0 the insufficient-amount
 * screen): the entered amount, without its "$", is not empty.
 */
public final class NotEmptyRule implements Func1<String, Boolean> {
    public final int kind;

    public NotEmptyRule(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean call(String text) {
        return text != null && !text.replace("$", "").trim().isEmpty();
    }
}
