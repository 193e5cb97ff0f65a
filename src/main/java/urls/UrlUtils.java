package urls;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** URL pieces: a value encoded for a query, a URL filled into its template. */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public static String format(String template, Object... values) {
        return String.format(template, values);
    }
}
