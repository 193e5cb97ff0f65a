/*
 * Names the log source setting through a() and holds a fixed, read-only table that maps four
 * numeric IDs to log source names.
 */
package app.perf.config;

import com.google.android.gms.internal.mlkit_vision_barcode.v0_2;

import java.util.Collections;
import java.util.Map;

public final class LogSourceKey extends v0_2 {
    public static final Map LOG_SOURCE_IDS;
    public static LogSourceKey instance;

    @Override
    public final String a() {
        return "com.google.firebase.perf.LogSourceName";
    }

    static {
        Map map = new LogSourceIdMap();
        map.put(Long.valueOf(461), "FIREPERF_AUTOPUSH");
        map.put(Long.valueOf(462), "FIREPERF");
        map.put(Long.valueOf(675), "FIREPERF_INTERNAL_LOW");
        map.put(Long.valueOf(676), "FIREPERF_INTERNAL_HIGH");
        // The table is wrapped as unmodifiable, so any later put throws
        // UnsupportedOperationException.
        LOG_SOURCE_IDS = Collections.unmodifiableMap(map);
    }
}
