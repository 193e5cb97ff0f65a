/*
 * A Runnable whose kind chooses between two actions that use the same V_2 payload. Kind 0 creates
 * a factory through a FragmentContainerHelper and posts a TaskRunnable carrying the helper, the
 * factory and the payload. Any other kind reports a boolean for the payload through the
 * ResultReporter.
 */
package analytics;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import runnables.TaskRunnable;
import views.ViewInflater;

public final class ServiceTask implements Runnable {
    public final int kind;
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.V_2 payload;

    public ServiceTask(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.V_2 payload_, int kind_) {
        this.kind = kind_;
        payload = payload_;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                FragmentContainerHelper h = ViewInflater.from(service.i);
                AndroidViewFactory f = h.createFactory(false);
                // The TaskRunnable is posted through the helper, not run on the current thread.
                h.post(new TaskRunnable(23, h, f, payload));
                return;
            }
            default: {
                ResultReporter reporter = service.i.reporter;
                // ensureRegistered is called on the reporter before it is used below.
                AppInternals.ensureRegistered(reporter);
                AppInternals app = service.i;
                // enabledOverride is a Boolean, and null counts as false, so true is sent only for
                // an explicit TRUE.
                boolean z = app.enabledOverride != null && app.enabledOverride.booleanValue();
                reporter.sendBoolean(payload, z);
                return;
            }
        }
    }
}
