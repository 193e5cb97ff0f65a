/* A stand-in for Play services' GoogleApiManager internals (play-services-base keeps them internal), written from the callers (app/tasks/TaskRunnable cases 7 to 9). */
package apimanager;

import android.app.Activity;
import android.content.DialogInterface;

import availability.AvailabilityChecker;

import java.util.concurrent.atomic.AtomicReference;

/** Resolves connection failures on an activity: shows resolutions and error dialogs while started. */
public class ResolutionHelper extends LifecycleCallbackBase implements DialogInterface.OnCancelListener {
    public boolean started;
    public final AvailabilityChecker availability = new AvailabilityChecker();
    public final AtomicReference<FailedConnection> pendingFailure = new AtomicReference<>();
    public final ApiManager manager;

    public ResolutionHelper(Object fragment, Activity activity, ApiManager manager) {
        super(fragment, activity);
        this.manager = manager;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        FailedConnection failure = pendingFailure.getAndSet(null);
        if (failure != null) {
            manager.handleFailure(failure.result, failure.clientId);
        }
    }
}
