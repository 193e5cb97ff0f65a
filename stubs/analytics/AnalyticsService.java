/* Stand-in for a Firebase Analytics measurement internal (play-services-measurement keeps it under obfuscated names of its own; R8 merged it into the app under this name), written from its callers (app/biometrics/TaskRunner cases 3 to 6). */
package analytics;

/** The analytics service component; kind picks which. */
public class AnalyticsService {
    public final AppController controller;
    public final int kind;
    public boolean initialized;

    public AnalyticsService(AppController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public void initialize() {
        initialized = true;
        controller.componentsInitialized++;
    }
}
