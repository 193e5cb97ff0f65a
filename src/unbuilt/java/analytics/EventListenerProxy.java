/*
 * Forwards each event to the W_2 listener with its timestamp, params, type and origin unchanged. A
 * RemoteException from the listener is logged as an error rather than passed on to the caller.
 */
package analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerProxy implements EventListener {
    public final AppMeasurementDynamiteService service;
    public final com.google.android.gms.internal.measurement.W_2 listener;

    public EventListenerProxy(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.W_2 listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long timestamp, Bundle params, String type, String origin) {
        try {
            listener.i(timestamp, params, type, origin);
        } catch (RemoteException e) {
            AppInternals app = service.i;
            // When service.i is null there is nowhere to log, so the exception is dropped
            // silently.
            if (app != null) {
                LogService log = app.log;
                // ensureInitialized is called on the log before the error is written to it.
                AppInternals.ensureInitialized(log);
                log.error.logValue(e, "Event listener threw exception");
            }
        }
    }
}
