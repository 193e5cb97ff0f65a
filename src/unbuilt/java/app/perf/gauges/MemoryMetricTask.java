/*
 * A Runnable that asks a HideDialogAction collector for one reading for the stored session and
 * adds any non-null result to the collector's metrics.
 */
package app.perf.gauges;

import metrics.ErrorHandler;

import com.google.firebase.perf.util.q_2;

public final class MemoryMetricTask implements Runnable {

    public final int kind;
    public final HideDialogAction collector;
    public final q_2 session;

    public MemoryMetricTask(HideDialogAction collector, q_2 session, int kind) {
        this.kind = kind;
        this.collector = collector;
        this.session = session;
    }

    @Override
    public void run() {
        // Both kinds take one reading and queue it if one was produced
        switch (this.kind) {
            // Kind only chooses a branch, and both branches run identical steps, so its value does
            // not change the outcome.
            case 0:
                ErrorHandler perMinute = collector.createMetric(session);
                // A null result is dropped, and nothing is added for this run.
                if (perMinute != null) {
                    collector.metrics.add(perMinute);
                    return;
                }
                return;
            default:
                ErrorHandler memoryMetric = collector.createMetric(session);
                if (memoryMetric != null) {
                    collector.metrics.add(memoryMetric);
                    return;
                }
                return;
        }
    }
}
