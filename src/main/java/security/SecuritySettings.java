package security;

/**
 * Settings of the security SDK; enabled is set at startup before the SDK is initialised.
 */
public final class SecuritySettings {
    public static volatile boolean enabled;

    private SecuritySettings() {
    }
}
