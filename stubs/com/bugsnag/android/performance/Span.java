// Stand-in for Bugsnag Performance's Span (library not served): holds its name, attributes and
// end time.
package com.bugsnag.android.performance;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Span {
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private long endTime = -1;

    Span(String name) {
        this.name = name;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void end(long endTime) {
        this.endTime = endTime;
    }
}
