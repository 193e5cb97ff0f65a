/* Stand-in for a Firebase Analytics measurement internal (play-services-measurement keeps it under obfuscated names of its own; R8 merged it into the app under this name), written from its callers (app/biometrics/TaskRunner cases 3 to 6). */
package analytics;

/** The upload component. */
public class UploadComponent {
    public final AppController controller;
    public boolean initialized;

    public UploadComponent(AppController controller) {
        this.controller = controller;
    }

    public void initialize() {
        initialized = true;
        controller.componentsInitialized++;
    }
}
