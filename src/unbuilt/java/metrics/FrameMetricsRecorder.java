/*
 * Turns frame render times from a FrameMetricsAggregator into total, slow and frozen frame counts.
 * collectFrameMetrics reads the aggregator's total-duration histogram and returns the counts
 * wrapped in an f, or an empty f when it cannot. Every early return first flushes the shared
 * static logger. Counts are produced only while recording is true.
 */
package metrics;

import android.app.Activity;
import android.util.SparseIntArray;

import androidx.core.app.FrameMetricsAggregator;

import app.codec.PerfLogger;

import frames.FrameCounts;

import java.util.HashMap;

/**
 * Helper class to handle Frame Metrics recording and summarization.
 */
public final class FrameMetricsRecorder {
    public final Activity activity;
    public final FrameMetricsAggregator aggregator;
    /**
     * Starts false, and until it is set, collectFrameMetrics returns an empty result.
     */
    public boolean recording = false;
    public final HashMap pendingSessions;
    public static final PerfLogger logger = PerfLogger.getInstance();

    public FrameMetricsRecorder(Activity activity) {
        FrameMetricsAggregator aggregator = new FrameMetricsAggregator();
        HashMap pendingSessions = new HashMap();
        this.activity = activity;
        this.aggregator = aggregator;
        this.pendingSessions = pendingSessions;
    }

    public final com.google.firebase.perf.util.f collectFrameMetrics() {
        boolean recording = this.recording;
        if (!recording) {
            logger.flush();
            return new com.google.firebase.perf.util.f();
        } else {
            // getMetrics can return null, and index 0 holds the total-duration histogram, which
            // can itself be null; each of these cases returns an empty f.
            SparseIntArray[] metrics = this.aggregator.getMetrics();
            if (metrics == null) {
                logger.flush();
                return new com.google.firebase.perf.util.f();
            } else {
                SparseIntArray totalDurations = metrics[0];
                if (totalDurations == null) {
                    logger.flush();
                    return new com.google.firebase.perf.util.f();
                } else {
                    int totalFrames = 0;
                    int slowFrames = 0;
                    int frozenFrames = 0;

                    // Each histogram key is a frame duration in milliseconds, and its value is the
                    // number of frames with that duration. A frozen frame also counts as slow.
                    // Example: {10: 50, 20: 5, 800: 1} gives total 56, slow 6 and frozen 1.
                    for(int i = 0; i < totalDurations.size(); ++i) {
                        int frameDuration = totalDurations.keyAt(i);
                        int frameCount = totalDurations.valueAt(i);
                        totalFrames += frameCount;
                        // Frames longer than 700 ms are counted as frozen
                        if (frameDuration > 700) {
                            frozenFrames += frameCount;
                        }

                        // 60 FPS ~= 16 ms
                        if (frameDuration > 16) {
                            slowFrames += frameCount;
                        }
                    }
                    FrameCounts counts = new FrameCounts(totalFrames, slowFrames, frozenFrames);
                    return new com.google.firebase.perf.util.f(counts);
                }
            }
        }
    }
}
