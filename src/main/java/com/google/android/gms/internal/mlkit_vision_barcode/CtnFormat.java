package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * App helpers that R8 parked in this ML Kit class (not ML Kit API), written from the callers:
 * phone numbers (ctn) shown as "(xxx) xxx-xxxx" or reduced to their ten digits.
 */
public final class CtnFormat {
    public static final String NOT_A_PHONE_NUMBER = "NOT_A_PHONE_NUMBER";

    private CtnFormat() {
    }

    /** The ten digits of a phone number, or "NOT_A_PHONE_NUMBER" when the text is no phone number. */
    public static String toTenDigits(String text) {
        if (text == null || !text.trim().matches("[0-9\\s().+-]+")) {
            return NOT_A_PHONE_NUMBER;
        }
        String digits = text.replaceAll("[^0-9]", "");
        // A leading country code 1 is dropped.
        if (digits.length() == 11 && digits.charAt(0) == '1') {
            digits = digits.substring(1);
        }
        return digits.length() == 10 ? digits : NOT_A_PHONE_NUMBER;
    }

    /** The phone number for display, "(xxx) xxx-xxxx"; any other text comes back unchanged. */
    public static String toDisplay(String ctn) {
        String digits = toTenDigits(ctn);
        if (NOT_A_PHONE_NUMBER.equals(digits)) {
            return ctn;
        }
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }
}
