/* Stand-in for the bot-challenge SDK the sign-in screen runs (no registry serves it); written from the callers (feature/login/LoginActivity, app/seltevia/listeners). */
package challenge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** The SDK's single instance: the application, its sensor trackers and device signals. */
public class ChallengeManager implements Application.ActivityLifecycleCallbacks {
    private static ChallengeManager instance;
    public Application application;
    public SensorTracker motionTracker;
    public SensorTracker orientationTracker;
    public DeviceSignals deviceSignals;

    public static synchronized ChallengeManager getInstance() {
        if (instance == null) {
            instance = new ChallengeManager();
        }
        return instance;
    }

    /** A session may only be made once the application has been handed over. */
    public void checkInitialized() {
        if (application == null) {
            throw new IllegalStateException("challenge SDK not initialized");
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
