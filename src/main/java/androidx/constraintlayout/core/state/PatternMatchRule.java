package androidx.constraintlayout.core.state;

import java.util.regex.Pattern;

import rx.functions.Func1;

/**
 * An input field's rule that R8 parked in this ConstraintLayout package (not ConstraintLayout
 * API), written from its caller (the legacy shop's customer details): the whole text matches the
 * pattern given.
 */
public final class PatternMatchRule implements Func1<String, Boolean> {
    public final Pattern pattern;

    public PatternMatchRule(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public Boolean call(String text) {
        return pattern.matcher(text).matches();
    }
}
