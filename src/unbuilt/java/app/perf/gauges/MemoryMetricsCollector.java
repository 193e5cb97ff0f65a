/*
 * Samples the app's Java heap use on a fixed schedule and queues each sample. startCollecting
 * schedules a MemoryMetricsTask on a single background thread. Each run calls createMemoryMetric,
 * which builds a ComposeClickHandler holding a timestamp and the bytes in use, and the task adds
 * that to metricsQueue.
 */
package app.perf.gauges;

import metrics.ComposeClickHandler;

import app.codec.PerfLogger;

import com.google.android.gms.internal.mlkit_vision_barcode.v6_2;
import com.google.firebase.perf.util.p_2;
import com.google.firebase.perf.util.q_2;
import com.google.protobuf.A_2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryMetricsCollector {
    public final Runtime runtime;
    public final ScheduledExecutorService executor;
    /**
     * A ConcurrentLinkedQueue, so the scheduler thread can add samples without taking this
     * object's lock.
     */
    public final ConcurrentLinkedQueue metricsQueue;
    public static final PerfLogger logger = PerfLogger.getInstance();
    public ScheduledFuture collectionFuture = null;
    /**
     * Stays -1 until startCollecting runs.
     */
    public long collectionIntervalMs = -1;

    public MemoryMetricsCollector() {
        // A single thread, so samples are taken one at a time, in order.
        ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        Runtime runtime = Runtime.getRuntime();
        this.executor = scheduledExecutor;
        this.metricsQueue = new ConcurrentLinkedQueue();
        this.runtime = runtime;
    }

    /**
     * Synchronized so that concurrent starts cannot interleave their writes of the interval and
     * the future.
     */
    public final synchronized void startCollecting(long frequencyMs, q_2 session) {
        // Stored before scheduling, so it holds the new value even when scheduling is rejected.
        this.collectionIntervalMs = frequencyMs;

        try {
            // The first sample runs at once (delay 0), then every frequencyMs. scheduleAtFixedRate
            // throws IllegalArgumentException for a zero or negative period, and this catch does
            // not handle that.
            this.collectionFuture =
                    this.executor.scheduleAtFixedRate(
                            new MemoryMetricsTask(this, session, 0),
                            0L,
                            frequencyMs,
                            TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            // A rejected schedule, such as after the executor is shut down, only logs a warning,
            // and collectionFuture keeps its earlier value.
            logger.warn(
                    "Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    public final ComposeClickHandler createMemoryMetric(q_2 session) {
        // With no session there is no sample, and the task then queues nothing.
        if (session == null) {
            return null;
        } else {
            long clientTimeUs = session.a + session.a();
            A_2 memoryMetric = ComposeClickHandler.newBuilder();
            memoryMetric.k();
            ComposeClickHandler.setTimestamp((ComposeClickHandler) memoryMetric.b, clientTimeUs);
            p_2 memoryUsageBytes = p_2.BYTES;
            Runtime runtime = this.runtime;
            // Heap in use is total minus free
            int allocatedJavaHeapBytes = v6_2.b(memoryUsageBytes.a(runtime.totalMemory() - runtime.freeMemory()));
            memoryMetric.k();
            ComposeClickHandler.setUsedMemory((ComposeClickHandler) memoryMetric.b, allocatedJavaHeapBytes);
            return (ComposeClickHandler) memoryMetric.i();
        }
    }
}
