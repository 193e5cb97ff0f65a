// Stand-in for Firebase Performance's Trace (library not served), with the fields callers read
// when turning a trace into a metric: d = name, k = start timer, l = end timer, e = counters by
// name, h = subtraces, g = perf sessions (also used as their lock), plus getAttributes().
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {
    public String d;
    public Timer k;
    public Timer l;
    public final Map<String, Object> e = new ConcurrentHashMap<>();
    public final List<Trace> h = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> g = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    /** A copy of the custom attributes. */
    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
