/*
 * A Runnable scheduled by MemoryMetricsCollector that takes one heap sample for the stored session
 * through createMemoryMetric and adds it to the collector's metricsQueue when one was produced.
 */
package app.perf.gauges;

import metrics.ComposeClickHandler;

import com.google.firebase.perf.util.q_2;

public final class MemoryMetricsTask implements Runnable {
    public final int kind;
    public final MemoryMetricsCollector collector;
    public final q_2 session;

    public MemoryMetricsTask(MemoryMetricsCollector metricsCollector, q_2 session, int kind) {
        this.kind = kind;
        this.collector = metricsCollector;
        this.session = session;
    }

    @Override
    public void run() {
        // Both kinds run the same steps. The collector schedules kind 0.
        switch (this.kind) {
            case 0:
                ComposeClickHandler perMinute = collector.createMemoryMetric(session);
                // createMemoryMetric returns null for a null session, and such a sample is not
                // queued.
                if (perMinute != null) {
                    collector.metricsQueue.add(perMinute);
                    return;
                }
                return;
            default:
                ComposeClickHandler memoryMetric = collector.createMemoryMetric(session);
                if (memoryMetric != null) {
                    collector.metricsQueue.add(memoryMetric);
                    return;
                }
                return;
        }
    }
}
