package dates;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A bill date as the pay screens show it ("March 05, 2026"); no date gives "". */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date) {
        return date == null ? "" : new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(date);
    }
}
