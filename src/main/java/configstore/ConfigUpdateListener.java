package configstore;

import analytics.AnalyticsTracker;

import com.cyvivik.acctmgt.di.CricketApplication;

import java.util.Set;

/**
 * Told when the remote config has changed on the server; the application then activates the new
 * values.
 */
public final class ConfigUpdateListener {
    public final Object owner;
    public final int variant;

    public ConfigUpdateListener(Object owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    public void onUpdate(Set<String> updatedKeys) {
        AnalyticsTracker tracker = ((CricketApplication) owner).getRemoteConfig();
        if (tracker != null) {
            tracker.activate();
        }
    }
}
