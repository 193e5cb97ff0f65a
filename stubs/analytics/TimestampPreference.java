/* Stand-in for a Firebase Analytics measurement internal (play-services-measurement keeps it under obfuscated names of its own; R8 merged it into the app under this name), written from its callers (app/biometrics/TaskRunner cases 3 to 6). */
package analytics;

/** A stored time in milliseconds (0 = not set). */
public class TimestampPreference {
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
