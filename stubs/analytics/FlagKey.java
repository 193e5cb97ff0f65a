/* Stand-in for a Firebase Analytics measurement internal (play-services-measurement keeps it under obfuscated names of its own; R8 merged it into the app under this name), written from its callers (app/biometrics/TaskRunner cases 3 to 6). */
package analytics;

/** One measurement flag with its default value. */
public final class FlagKey {
    public final String name;
    private final Object defaultValue;

    public FlagKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get(Object scope) {
        return defaultValue;
    }
}
