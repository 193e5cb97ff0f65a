package analytics;

/**
 * A stand-in for the Firebase Analytics measurement app state (not served under this name),
 * written from the callers: whether collection is on, the session state, preferences, log and
 * event logger.
 */
public class AppInternals {
    public final SessionPreferences preferences = new SessionPreferences();
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementEvents events = new MeasurementEvents();
    private final AppState appState = new AppState();
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public AppState getAppState() {
        return appState;
    }

    public static final class AppState {
        public int sessionCount;

        public void startNewSession() {
            sessionCount++;
        }
    }

    // Members the lifecycle and trigger tasks (app/biometrics/TaskRunner cases 4 and 6) use; added by start.
    public final FeatureConfig config = new FeatureConfig();
    public final EligibilityChecker eligibilityChecker = new EligibilityChecker();
    public EventSink eventSink;
    public final AndroidViewFactory viewFactory = new AndroidViewFactory();

    public static void verifyEligibilityChecker(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyEventSink(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyLog(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
