package analytics;

/**
 * A stand-in for the Firebase Analytics measurement session preferences (not served under this
 * name), written from the callers and kept in memory. A session expires after 30 minutes without
 * events.
 */
public class SessionPreferences {
    public static final long SESSION_TIMEOUT_MILLIS = 30L * 60L * 1000L;

    public final Value<Boolean> newSessionFlag = new Value<>(Boolean.FALSE);
    public final Value<Long> lastEventTime = new Value<>(0L);
    /** Whether the app is in the background (set by app/biometrics/TaskRunner case 4; added by start). */
    public final Value<Boolean> backgroundFlag = new Value<>(Boolean.FALSE);
    public final Value<Long> sessionStartSeconds = new Value<>(0L);
    public final Value<String> sessionExtra = new Value<>(null);

    public boolean isSessionExpired(long nowMillis) {
        return nowMillis - lastEventTime.get() > SESSION_TIMEOUT_MILLIS;
    }

    public static final class Value<T> {
        private T value;

        Value(T initial) {
            value = initial;
        }

        public T get() {
            return value;
        }

        public void set(T newValue) {
            value = newValue;
        }
    }
}
