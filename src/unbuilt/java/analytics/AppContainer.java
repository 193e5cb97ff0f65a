/*
 * Declares five accessors that give a component its context, clock, executor, logger and storage
 * services.
 */
package analytics;

import android.content.Context;

import app.signals.ErrorConsumer;
import clock.Clock;

public interface AppContainer {
    Context getContext();

    Clock getClock();

    ErrorConsumer getExecutor();

    LogService getLogger();

    MeasurementService getStorage();
}
