package util;

/**
 * StringBuilder steps shared by the generated toString methods of the models.
 */
public final class ComposeNodeHelper {

    private ComposeNodeHelper() {
    }

    /** Appends value and separator, then returns the char fromEnd places from the end. */
    public static char appendAndCharFromEnd(StringBuilder sb, Object value, char separator, int fromEnd) {
        sb.append(value);
        sb.append(separator);
        return sb.charAt(sb.length() - fromEnd);
    }

    public static char appendThenCharFromEnd(StringBuilder sb, Object value, char separator, int fromEnd) {
        return appendAndCharFromEnd(sb, value, separator, fromEnd);
    }

    public static char appendWithSeparator(StringBuilder sb, Object value, char separator, int fromEnd) {
        return appendAndCharFromEnd(sb, value, separator, fromEnd);
    }

    /** Sets the char fromEnd places from the end. */
    public static void setCharFromEnd(StringBuilder sb, int fromEnd, char c) {
        sb.setCharAt(sb.length() - fromEnd, c);
    }

    public static String concat(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String concatToString(StringBuilder sb, Object first, Object second) {
        return concat(sb, first, second);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(String.valueOf(start));
    }
}
