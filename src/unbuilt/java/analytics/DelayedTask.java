/*
 * Runs one of two deferred jobs, chosen by kind. Kind 0 records engagement on an EngagementTracker
 * and the activity time, both taken from elapsed realtime; any other kind starts an upload through
 * an UploadController.
 */
package analytics;

import android.os.SystemClock;

import transport.BaseKeyframeFactory;

public final class DelayedTask extends DelayedTaskScheduler {
    public final int kind;
    public final Object target;

    public DelayedTask(Object obj, AppContainer app, int kind_) {
        super(app);
        kind = kind_;
        target = obj;
    }

    @Override
    public final void execute(){
        switch (kind) {
            case 0: {
                EngagementTracker tracker = (EngagementTracker) target;
                // The thread check runs before anything is recorded. Both time values come from
                // SystemClock.elapsedRealtime, which wall-clock changes do not affect.
                tracker.component.checkOnWorkerThread();
                BaseKeyframeFactory kf = tracker.component;
                tracker.recordEngagement(false, SystemClock.elapsedRealtime(), false);
                ((AppInternals) kf.app).getActivityTracker().recordTime(SystemClock.elapsedRealtime());
                return;
            }
            default: {
                UploadController controller = (UploadController)target;
                // The initialization check runs before the debug log and the upload start.
                controller.checkInitialized();
                controller.getLog().debug.log("Starting upload from DelayedRunnable");
                controller.uploader.startUpload();
            }
        }
    }
}
