/*
 * Immutable holder for two long times, an enabled flag and a token, all set once by the
 * constructor.
 */
package analytics;

public final class SessionState {
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final com.google.android.gms.internal.measurement.i1 token;

    public SessionState(long startTime, long endTime, boolean enabled, com.google.android.gms.internal.measurement.i1 token) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
        this.token = token;
    }
}
