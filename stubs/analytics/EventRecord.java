/* Stand-in for a Firebase Analytics measurement internal (play-services-measurement keeps it under obfuscated names of its own; R8 merged it into the app under this name), written from its callers (app/biometrics/TaskRunner cases 3 to 6). */
package analytics;

/** A record of events for upload. */
public class EventRecord {
    public final boolean background;

    public EventRecord(boolean background) {
        this.background = background;
    }
}
