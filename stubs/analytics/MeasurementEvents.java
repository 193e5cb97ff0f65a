package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for the Firebase Analytics measurement event logger (not served under this name),
 * written from the callers: events and user properties are kept in memory, nothing is uploaded.
 */
public class MeasurementEvents {
    public final List<Bundle> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public void logEvent(long timestampMillis, Bundle params, String origin, String name) {
        Bundle event = new Bundle(params);
        event.putString("_origin", origin);
        event.putString("_name", name);
        event.putLong("_timestamp", timestampMillis);
        events.add(event);
    }

    public void setUserProperty(long timestampMillis, Object value, String origin, String name) {
        userProperties.put(name, value);
    }
}
