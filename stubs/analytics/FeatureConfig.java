/* Stand-in for a Firebase Analytics measurement internal (play-services-measurement keeps it under obfuscated names of its own; R8 merged it into the app under this name), written from its callers (app/biometrics/TaskRunner cases 3 to 6). */
package analytics;

/** The measurement configuration: service mode and feature flags. */
public class FeatureConfig {
    public ConfigStore configStore;
    public boolean serviceMode;

    public boolean isServiceMode() {
        return serviceMode;
    }

    /** Whether the flag is on; a flag holds a Boolean. */
    public boolean isEnabled(Object scope, FlagKey flag) {
        return Boolean.TRUE.equals(flag.get(scope));
    }
}
