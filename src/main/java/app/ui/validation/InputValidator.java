package app.ui.validation;

import rx.functions.Func1;

/**
 * One rule of an input field: rule is called with the field's text and answers a Boolean; message
 * is shown when it answers false, unless customMessage is set.
 */
public final class InputValidator {
    public final Func1<? super String, ?> rule;
    public final String message;
    public String customMessage;

    public InputValidator(Func1<? super String, ?> rule, String message) {
        this.rule = rule;
        this.message = message;
    }
}
