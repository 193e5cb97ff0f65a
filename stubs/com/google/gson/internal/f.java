// Stand-in for Play Core's internal logger, which R8 renamed into gson's package: b is the tag,
// c formats a message for it.
package com.google.gson.internal;

import java.util.Locale;

public final class f {
    public final String b;

    public f(String tag) {
        this.b = tag;
    }

    public static String c(String tag, String format, Object[] args) {
        String message = args != null && args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
