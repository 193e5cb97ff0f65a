package analytics;

import android.os.Bundle;

/**
 * Receives each analytics event as it is logged: its time, parameters, origin and name.
 */
public interface EventListener {
    void onEvent(long timestamp, Bundle bundle, String origin, String name);
}
