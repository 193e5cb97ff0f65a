package validators;

import rx.functions.Func1;

/**
 * Rules of the legacy shop's customer details fields, picked by number: 21 a contact number of ten
 * digits (other characters ignored); 20 and 22 to 27 (contact number, last name, e-mail, street,
 * first name, ZIP, city) something other than blanks entered.
 */
public final class FieldValidator implements Func1<String, Boolean> {
    public final int kind;

    public FieldValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean call(String text) {
        if (kind == 21) {
            return text.replaceAll("[^0-9]", "").length() == 10;
        }
        return !text.trim().isEmpty();
    }
}
