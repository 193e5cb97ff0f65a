// A stand-in for the sign-in SDK's text helper (not served by any registry), written from the
// callers (DroidJsonHandler): empty test and a whole-number test.
package util;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for an optional minus sign followed by one or more digits, e.g. "-12". */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+");
    }
}
