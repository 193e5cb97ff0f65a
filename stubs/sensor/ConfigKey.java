// A stand-in for the device-signal SDK's configuration keys (not served by any registry), written
// from the callers.
package sensor;

public enum ConfigKey {
    RAMP_THRESHOLD
}
