package textutil;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Same test as isEmpty, under the name the sign-in SDK uses.
     */
    public static boolean isNullOrEmpty(String value) {
        return isEmpty(value);
    }

    /**
     * Splits "a=1&b=2" into its name/value pairs, URL-decoded, in order. Null when the text holds
     * no pair.
     */
    public static Map<String, String> parseParameters(String text) {
        if (isEmpty(text)) {
            return null;
        }
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map.isEmpty() ? null : map;
    }

    /**
     * The query parameters of a URL (the part after '?', without a '#' fragment). Empty map when
     * there are none.
     */
    public static Map<String, String> parseQueryParams(String url) {
        Map<String, String> map = new LinkedHashMap<>();
        if (isEmpty(url)) {
            return map;
        }
        int q = url.indexOf('?');
        String query = q >= 0 ? url.substring(q + 1) : url;
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        Map<String, String> parsed = parseParameters(query);
        if (parsed != null) {
            map.putAll(parsed);
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return java.net.URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
