package config;

/**
 * Remote-config settings. The no-argument form is the builder; ConfigSettings(builder) takes its
 * values.
 */
public final class ConfigSettings {
    /** Seconds that must pass between two fetches. */
    public long minimumFetchInterval = 43200L;

    public ConfigSettings() {
    }

    public ConfigSettings(ConfigSettings builder) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }
}
