package analytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import android.util.Log;

/**
 * A stand-in for the Firebase Analytics measurement service internals that R8 merged into the app
 * under this name (not served under this name), written from the callers: the upload callbacks.
 * Nothing is uploaded here, so a failure is only logged.
 */
public class AppController {
    private static final String TAG = "AppController";

    public void handleNetworkFailure(String key, int status, IOException error, byte[] body, Map headers) {
        Log.w(TAG, "upload " + key + " ended with status " + status, error);
    }

    public void onRequestFailed(String key, int status, IOException error, byte[] body, Object info) {
        Log.w(TAG, "request " + key + " ended with status " + status, error);
    }

    public void handleFailure(boolean retry, int status, IOException error, byte[] body, String key, ArrayList entries) {
        Log.w(TAG, "batch " + key + " ended with status " + status, error);
    }

    // Members the start-up task (app/biometrics/TaskRunner case 5) uses; added by start.
    public Object callbackHandler;
    public DatabaseHelper database;
    public ConfigStore configStore = new ConfigStore();
    public ConstraintPlacementBlock placementBlock;
    public ByodErrorComponents byodComponents;
    public AnalyticsService analyticsService;
    public UploadComponent uploadComponent;
    public Object gtmHandler;
    public int componentsInitialized;
    public int componentsExpected = 5;
    public boolean initialized;
    private final FeatureConfig config = new FeatureConfig();
    private final MeasurementLog log = new MeasurementLog();
    private final Scheduler scheduler = new Scheduler();

    public Scheduler getScheduler() {
        return scheduler;
    }

    public FeatureConfig getConfig() {
        return config;
    }

    public MeasurementLog getLog() {
        return log;
    }

    /** Runs the work queued before start-up completed (none is queued by the stand-in). */
    public void processPending() {
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The measurement worker. */
    public static final class Scheduler {
        public void checkThread() {
        }
    }
}
