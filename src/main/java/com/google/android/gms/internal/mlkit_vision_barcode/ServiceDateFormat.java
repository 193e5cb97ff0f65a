package com.google.android.gms.internal.mlkit_vision_barcode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * App date helpers that R8 parked in this ML Kit class (not ML Kit API), written from the callers.
 * The account services send dates as "yyyy-MM-dd" (a time part after the date is ignored) or, for the
 * bill cycle date, "yyyyMMdd"; the
 * screens show and parse them as "MM/dd/yyyy".
 */
public final class ServiceDateFormat {
    private ServiceDateFormat() {
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        String text = date.trim();
        try {
            if (text.matches("\\d{8}")) {
                return new SimpleDateFormat("yyyyMMdd", Locale.US).parse(text);
            }
            if (text.length() >= 10 && text.charAt(4) == '-') {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text.substring(0, 10));
            }
            return new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(text);
        } catch (ParseException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    /** Whole days from startDate to endDate; 0 when either date can't be read. */
    public static long daysBetween(String startDate, String endDate) {
        Date start = parse(startDate);
        Date end = parse(endDate);
        if (start == null || end == null) {
            return 0L;
        }
        return TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }

    /** The date as "MM/dd/yyyy"; text that is no date comes back unchanged, null as "". */
    public static String toDisplayDate(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return date == null ? "" : date;
        }
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(parsed);
    }

    /** The date as the cart's date cards show it, e.g. "Jan 5, 2027"; text that is no date comes back unchanged. */
    public static String toCartDate(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return date == null ? "" : date;
        }
        return new SimpleDateFormat("MMM d, yyyy", Locale.US).format(parsed);
    }
}
