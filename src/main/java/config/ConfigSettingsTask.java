package config;

import analytics.AnalyticsTracker;

import java.util.concurrent.Callable;

/**
 * Applies settings to a remote-config tracker when run on the tracker's executor.
 */
public final class ConfigSettingsTask implements Callable<Void> {
    public final int variant;
    public final AnalyticsTracker tracker;
    public final ConfigSettings settings;

    public ConfigSettingsTask(int variant, AnalyticsTracker tracker, ConfigSettings settings) {
        this.variant = variant;
        this.tracker = tracker;
        this.settings = settings;
    }

    @Override
    public Void call() {
        tracker.setConfigSettings(settings);
        return null;
    }
}
