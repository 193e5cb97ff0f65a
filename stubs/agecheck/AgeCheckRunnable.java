// Stand-in for the Play age-signals request runnables (see AgeCheckProvider). Built around the
// connector it runs the request; built around the service it asks the Play age-signals service, which
// this host does not have, so the task fails with CANNOT_BIND_TO_SERVICE (-5).
package agecheck;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.agesignals.AgeSignalsException;
import com.google.android.play.agesignals.model.AgeSignalsErrorCode;

import playstore.ServiceConnector;

public final class AgeCheckRunnable implements Runnable {
    private final Object owner;
    private final TaskCompletionSource source;
    private final Object request;

    public AgeCheckRunnable(Object owner, TaskCompletionSource source, TaskCompletionSource completion, Object request) {
        this.owner = owner;
        this.source = source;
        this.request = request;
    }

    @Override
    public void run() {
        if (owner instanceof ServiceConnector) {
            ((Runnable) request).run();
        } else {
            source.trySetException(new AgeSignalsException(AgeSignalsErrorCode.CANNOT_BIND_TO_SERVICE));
        }
    }
}
