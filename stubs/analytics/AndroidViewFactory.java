/* Stand-in for a Firebase Analytics measurement internal (play-services-measurement keeps it under obfuscated names of its own; R8 merged it into the app under this name), written from its callers (app/biometrics/TaskRunner cases 3 to 6). */
package analytics;

/** Builds upload records and posts work on the measurement worker. */
public class AndroidViewFactory {
    public boolean usesService() {
        return false;
    }

    public ServiceInfo getServiceInfo() {
        return new ServiceInfo();
    }

    public EventRecord buildRecord(boolean background) {
        return new EventRecord(background);
    }

    public void post(Runnable task) {
        task.run();
    }

    /** The measurement service's version. */
    public static final class ServiceInfo {
        public int getVersion() {
            return 0;
        }
    }
}
