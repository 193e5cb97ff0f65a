/* Stand-in for a Firebase Analytics measurement internal (play-services-measurement keeps it under obfuscated names of its own; R8 merged it into the app under this name), written from its callers (app/biometrics/TaskRunner cases 3 to 6). */
package analytics;

/** The measurement database. */
public class DatabaseHelper {
    public final AppController controller;
    public boolean initialized;

    public DatabaseHelper(AppController controller) {
        this.controller = controller;
    }

    public void initialize() {
        initialized = true;
        controller.componentsInitialized++;
    }

    private android.database.sqlite.SQLiteDatabase database;

    public void prepare() {
    }

    public void checkThread() {
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** No database file is kept by the stand-in. */
    public boolean isAvailable() {
        return database != null;
    }

    public android.database.sqlite.SQLiteDatabase getDatabase() {
        return database;
    }

    public MeasurementLog getLog() {
        return controller.getLog();
    }
}
