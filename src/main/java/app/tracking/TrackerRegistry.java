package app.tracking;

import analytics.AnalyticsTracker;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * One remote-config tracker per namespace ("firebase" is the app's), created on first use and
 * shared afterwards.
 */
public final class TrackerRegistry {
    private final Context context;
    private final Map<String, AnalyticsTracker> trackers = new HashMap<>();

    public TrackerRegistry(Context context) {
        this.context = context;
    }

    public synchronized AnalyticsTracker get(String namespace) {
        AnalyticsTracker tracker = trackers.get(namespace);
        if (tracker == null) {
            tracker = new AnalyticsTracker(context);
            trackers.put(namespace, tracker);
        }
        return tracker;
    }
}
