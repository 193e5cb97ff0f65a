/*
 * Collects sensor samples pushed by a SensorReader and turns them into a smoothed orientation
 * summary on a worker thread. startSensing registers the reader's sensors on a dedicated
 * HandlerThread and subscribes this object as an observer. update appends each non-null sample
 * until the list holds 128; the next call releases the sensors, detaches the reader's observers
 * and submits analyzeSamples to a single-thread executor. getResult waits on that future and, if
 * it yields nothing, clears lagPairs and runs the analysis inline. The samples list, lagPairs set
 * and analyzing flag are shared by the sensor thread, the executor thread and getResult callers,
 * and the flag admits one analysis at a time.
 */
package app.security2;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import logging.Logger2;
import app.common.SampleResult;
import app.signal.SampleLimiter;
import app.signal.Smoother;

import com.lormeto.cyfsecurity.i_2;
import com.lormeto.cyfsecurity.k;
import com.cyvivik.acctmgt.di.CricketApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SensorSampler implements Observer {
    /**
     * Log tags and message fragments, each produced once at class initialization through
     * xorDecode.
     */
    public static String computeErrorTag = xorDecode("");
    public static String getResultErrorTag = xorDecode("");
    public static String initTag = xorDecode("");
    public static String logTag = xorDecode("");
    public static String analyzeErrorTag = xorDecode("");
    public static String waitErrorTag = xorDecode("");
    public static String timingPrefix = xorDecode("");
    public static String registerFailTag = xorDecode("");
    public static String elapsedSuffix = xorDecode("");
    public static String updateErrorTag = xorDecode("");
    public static String sampleTagPrefix = xorDecode("");
    /**
     * Set only after startSensing has registered sensors and subscribed this observer.
     */
    public boolean registered;
    /**
     * Flipped once, when update sees at least 16 stored samples.
     */
    public boolean warmedUp;
    /**
     * SensorSample objects appended by update, capped at 128 by the size checks in update and
     * startSensing; analyzeSamples copies them into a window before iterating.
     */
    public final ArrayList samples = new ArrayList();
    /**
     * Insertion-ordered (position, elapsed) pairs filled during analysis; android.util.Pair
     * compares by contents, so repeating a pair adds nothing. getResult clears it before an inline
     * rerun.
     */
    public final LinkedHashSet lagPairs = new LinkedHashSet();
    /**
     * True while an analysis runs; analyzeSamples takes it with compareAndSet and releases it in
     * its finally block.
     */
    public final AtomicBoolean analyzing = new AtomicBoolean(false);
    /**
     * Baseline uptime used as the previous timestamp for the first sample's elapsed time.
     */
    public long startTime;
    public final SensorReader sensorSource;
    public final i_2 listener;
    /**
     * Analysis future submitted by update; getResult blocks on it.
     */
    public Future pendingResult;

    /**
     * Built lazily by the first xorDecode call; its length of 32767 means a longer input would
     * overrun it and throw ArrayIndexOutOfBoundsException.
     */
    public static char[] keyTable;

    // Builds the key table once, then XORs every char of the input with it.
    public static String xorDecode(String s) {
        if (keyTable == null) {
            keyTable = new char[32767];
            int a = 3;
            for (int i = 0; i < keyTable.length; i++) {
                // The recurrence is fixed, so every call gets the same table; operands are
                // non-negative, so each entry falls in 0..62.
                a = ((a ^ i) + a + 95) % 63;
                keyTable[i] = (char) a;
            }
        }

        char[] result = new char[s.length()];
        char[] chars = s.toCharArray();
        for (int i = 0; i < s.length(); i++) {
            // The result array starts zeroed, so += acts as assignment; XORing again with the same
            // table restores the input.
            result[i] += (char) (chars[i] ^ keyTable[i]);
        }

        return new String(result);
    }

    /**
     * Lets the executor run analyzeSamples on a given sampler; the call returns null if another
     * analysis already holds the flag.
     */
    private static final class ObserverTask implements Callable<SampleResult> {

        public ObserverTask(SensorSampler sampler) {
            this.sampler$delegate = sampler;
        }

        @Override
        public SampleResult call() {
            return this.sampler$delegate.analyzeSamples();
        }

        private final SensorSampler sampler$delegate;
    }

    /**
     * Records the construction time as the first elapsed-time baseline and builds the SensorReader
     * that later pushes samples to update.
     */
    public SensorSampler(CricketApplication app, i_2 listener) {
        Logger2.info(logTag, initTag);
        this.startTime = SystemClock.uptimeMillis();
        this.sensorSource = new SensorReader(app, listener);
        this.listener = listener;
    }

    /**
     * Converts up to SampleLimiter.limit samples into heading, pitch and roll arrays plus an
     * interval array, smooths each one, and packs the strings and summed counts into a
     * SampleResult. Returns null only when another analysis is in progress.
     */
    public SampleResult analyzeSamples() {
        String local = logTag;
        ArrayList list = this.samples;
        // Reduces to size <= 1: one sample gives no interval, so an empty result with zero counts
        // is returned without touching the flag.
        if ((!list.isEmpty() && list.size() <= 1) || list.isEmpty()) {
            return new SampleResult(new Pair("", ""), 0L, 0L);
        }

        ArrayList window = new ArrayList();
        window.addAll(list);
        var _this = this;
        // This early return happens before the try, so the finally block never clears a flag that
        // another caller holds.
        if (!_this.analyzing.compareAndSet(false, true)) {
            return null;
        }
        try {
            long startTime = SystemClock.uptimeMillis();
            // The arrays take the limited size; the loop stops once that many positions are
            // filled, and any positions past the window's end stay zero.
            int size = (int) SampleLimiter.limit(window.size());
            float[] df = new float[size];  // degrees in float[]
            float[] dfV = new float[size];
            float[] dfR = new float[size];
            float[] f = new float[size];
            long j2 = _this.startTime;
            Iterator iterator = window.iterator();
            int lastPosition = 0;
            while (iterator.hasNext()) {
                SensorSample sample = (SensorSample) iterator.next();
                float[] i2 = new float[9];
                // Returns false when no valid rotation matrix can be formed; that sample then gets
                // zeros in every array.
                boolean compute = SensorManager.getRotationMatrix(i2, new float[9], sample.gyroData, sample.accelData);
                long time = sample.timestamp;
                if (compute) {
                    float[] values = new float[3];
                    SensorManager.getOrientation(i2, values);
                    float degrees = (float) Math.toDegrees((double) values[0]);
                    float degreesY = (float) Math.toDegrees((double) values[1]);
                    float degreesZ = (float) Math.toDegrees((double) values[2]);

                    // Azimuth is negated and wrapped into [0, 360): an azimuth of 45° becomes -45
                    // and then 315, while -30° becomes 30.
                    float f6 = degrees * -1.0F;
                    if (f6 < 0.0F) {
                        f6 += 360.0F;
                    }

                    int x = lastPosition;
                    df[x] = f6;
                    dfV[x] = degreesY * -1.0F;
                    dfR[x] = degreesZ;

                    // Time since the previous sample, or since startTime for the first; Math.max
                    // clamps a negative gap to 0.
                    long elapsed = time - j2;
                    long maxLong = 0L;
                    long rrValue = Math.max(maxLong, elapsed);
                    // For a rawSection sample past position 0, its own rrDelta replaces the gap
                    // and (position, gap) is recorded. Example: a previous timestamp of 1000, this
                    // one 1040 and rrDelta 25 give f = 25 and the pair (position, 40).
                    if (sample.rawSection && lastPosition != 0) {
                        rrValue = Math.max(maxLong, sample.rrDelta);
                        lagPairs.add(new Pair(lastPosition, elapsed));
                    }

                    f[x] = (float) rrValue;
                    SystemClock.uptimeMillis();
                } else {
                    int x = lastPosition;
                    df[x] = 0.0F;
                    dfV[x] = 0.0F;
                    dfR[x] = 0.0F;
                }

                lastPosition++;
                if (lastPosition >= size) {
                    break;
                }
                // Skipped on the final iteration by the break; otherwise it also advances after
                // samples whose matrix failed.
                j2 = time;
            }

            // The three angle arrays share a factor of 0.6, and the interval array uses 0.0.
            float fd = 0.6F;
            Pair smoothMainX = Smoother.smooth(df, fd);
            Pair smoothMainY = Smoother.smooth(dfV, fd);
            Pair smoothMainZ = Smoother.smooth(dfR, fd);
            Pair smoothAux = Smoother.smooth(f, 0.0F);

            // The first result element joins the heading, pitch and roll strings in that order;
            // the second holds the interval string.
            String mainData = (String) smoothMainX.first
                    + (String) smoothMainY.first
                    + (String) smoothMainZ.first;
            Pair result = new Pair(mainData, (String) smoothAux.first);

            // The lag count sums only the three angle smooths; the interval smooth's count is left
            // out.
            long lagSum = (Long) smoothMainX.second
                    + (Long) smoothMainY.second
                    + (Long) smoothMainZ.second;

            long elapsedMs = SystemClock.uptimeMillis() - startTime;
            Throwable[] args;
            args = new Throwable[0];
            Logger2.info(local, sampleTagPrefix + size + "" + window.size(), args);
            Logger2.info(local, timingPrefix + elapsedMs + elapsedSuffix);
            // The last field is the limited size, not the number of samples in the window.
            return new SampleResult(result, lagSum, (long) size);
        } catch (Exception analysisErr) {
            Logger2.error(logTag, analyzeErrorTag, analysisErr);
            ErrorReporter.report(analysisErr);
            // Any failure during analysis still produces an empty, non-null result, and the
            // finally block clears the flag.
            return new SampleResult(new Pair("", ""), 0L, 0L);
        } finally {
            _this.analyzing.set(false);
        }
    }

    /**
     * Joins lagPairs in insertion order as first/second pairs. An empty set yields an empty
     * string; otherwise the builder's last character is dropped. Returns an empty string on
     * failure.
     */
    public String formatLagPairs() {
        try {
            StringBuilder builder = new StringBuilder();
            for (Pair pair : (LinkedHashSet<Pair>) this.lagPairs) {
                builder.append(pair.first);
                builder.append("");
                builder.append(pair.second);
                builder.append("");
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        } catch (Exception exception) {
            Logger2.warn(logTag, computeErrorTag, exception);
            ErrorReporter.report(exception);
            return "";
        }
    }

    /**
     * Blocks on the pending analysis. If that gives no result (no future, or interrupted or
     * failed), it clears lagPairs and analyses inline. If the inline run returns null because an
     * analysis is already running, it waits on the future again, so the result can still be null.
     */
    public SampleResult getResult() {
        SampleResult result = null;
        try {
            String tag = logTag;
            String waitErrTag = waitErrorTag;

            Future future = this.pendingResult;
            try {
                if (future != null) {
                    result = (SampleResult) future.get();
                }
            } catch (InterruptedException interrupted) {
                Logger2.error(tag, waitErrTag + interrupted.getMessage());
            } catch (ExecutionException execFail) {
                Logger2.error(tag, waitErrTag + execFail.getMessage());
            }

            if (result == null) {
                lagPairs.clear();
                result = analyzeSamples();
                if (result == null) {
                    Future f2 = this.pendingResult;
                    try {
                        if (f2 != null) {
                            result = (SampleResult) f2.get();
                        }
                    } catch (InterruptedException ie) {
                        Logger2.error(tag, waitErrTag + ie.getMessage());
                    } catch (ExecutionException ie) {
                        Logger2.error(tag, waitErrTag + ie.getMessage());
                    }
                }
            }
        } catch (Exception exception) {
            String tag = logTag;
            String errTag = getResultErrorTag;
            Logger2.warn(tag, errTag, exception);
            ErrorReporter.report(exception);
        }

        return result;
    }

    /**
     * Does nothing once 128 samples exist or while an analysis runs. Otherwise it registers
     * sensors under the reader's lock, then subscribes this observer only if registration worked.
     */
    public void startSensing() {
        int size = this.samples.size();
        if (size >= 128) {
            return;
        }
        if (this.analyzing.get()) {
            return;
        }
        SensorReader reader = this.sensorSource;
        boolean registerFailed = false;
        synchronized (reader) {
            Thread thread = reader.sensorThread;
            // Proceeds only when the reader has no live thread and no registered sensor; any other
            // state is logged and nothing is registered.
            if (thread == null || !thread.isAlive()) {
                if (!reader.accelRegistered && !reader.magnetRegistered && !reader.gravityRegistered) {
                    SensorManager mgr = reader.sensorManager;
                    // Types 1, 2 and 9 are Android's accelerometer, magnetic-field and gravity
                    // sensor constants; rate 1 in registerListener is SENSOR_DELAY_GAME.
                    Sensor gyro = mgr.getDefaultSensor(1);
                    reader.accelSensor = gyro;
                    Sensor accel = mgr.getDefaultSensor(2);
                    reader.magnetSensor = accel;

                    // Fails only when both sensors are missing; a single missing one is caught by
                    // the registration check below.
                    if (gyro == null && accel == null) {
                        Logger2.warn(SensorReader.readerTag, SensorReader.noSensorMessage);
                        registerFailed = true;
                    } else {
                        reader.sensorThread = new HandlerThread(SensorReader.handlerThreadName);
                        HandlerThread ht = reader.sensorThread;
                        // The thread must be started before getLooper, which waits for the looper
                        // and returns null if the thread is not alive.
                        ht.start();
                        Looper looper = ht.getLooper();

                        if (looper == null) {
                            Logger2.warn(SensorReader.readerTag, SensorReader.noLooperMessage);
                            registerFailed = true;
                        } else {
                            // Sensor callbacks run on the handler thread, not the caller's thread.
                            Handler handler = new Handler(looper);
                            Sensor g = reader.accelSensor;
                            if (g != null) {
                                reader.accelRegistered = reader.sensorManager
                                        .registerListener(reader, g, 1, handler);
                            }
                            Sensor m = reader.magnetSensor;
                            if (m != null) {
                                reader.magnetRegistered = reader.sensorManager
                                        .registerListener(reader, m, 1, handler);
                            }
                            reader.gravitySensor = reader.sensorManager.getDefaultSensor(9);
                            Sensor gravity = reader.gravitySensor;
                            if (gravity != null) {
                                reader.gravityRegistered = reader.sensorManager.registerListener(reader, gravity,
                                        1, handler);
                            }
                            // When gravity registers, the accelerometer listener is dropped so
                            // gravity replaces it, and BuildInfo.sensorMode records which source
                            // is in use (1 or 0).
                            if (reader.gravityRegistered) {
                                SensorManager sm2 = reader.sensorManager;
                                sm2.unregisterListener(reader, reader.accelSensor);
                                reader.accelRegistered = false;
                                BuildInfo.sensorMode = 1;
                            } else {
                                BuildInfo.sensorMode = 0;
                            }
                            reader.started = true;
                            reader.startedAt = SystemClock.uptimeMillis();
                            boolean regGyro = reader.accelRegistered;
                            boolean regAccel = reader.gravityRegistered;
                            // Parsed as (neither accelerometer nor gravity) or no magnetometer:
                            // either case releases all sensors and counts as failure.
                            if (!regGyro && !regAccel || !reader.magnetRegistered) {
                                Logger2.warn(SensorReader.readerTag, SensorReader.registerFailedMessage);
                                if (!reader.accelRegistered) {
                                    Logger2.warn(SensorReader.readerTag, SensorReader.noGyroMessage);
                                } else if (!reader.gravityRegistered) {
                                    Logger2.warn(SensorReader.readerTag, SensorReader.noAccelMessage);
                                }
                                if (!reader.magnetRegistered) {
                                    Logger2.warn(SensorReader.readerTag, SensorReader.noMagnetMessage);
                                }
                                if (reader.securityCore != null) {
                                    i_2 core = k.a;
                                }
                                reader.releaseSensors();
                                registerFailed = true;
                            }
                        }
                    }
                } else {
                    Logger2.error(SensorReader.readerTag, SensorReader.alreadyRunningMessage);
                }
            } else {
                Logger2.error(SensorReader.readerTag, SensorReader.alreadyRegisteredMessage);
            }
        }
        if (registerFailed) {
            Logger2.warn(logTag, registerFailTag);
            return;
        }
        // Reached only on success, after the lock is released; the reader then delivers samples to
        // update.
        this.registered = true;
        this.sensorSource.addObserver(this);
    }

    /**
     * Receives samples from the reader. Below 128 stored samples it appends the argument and
     * returns; at 128 it stops the sensors and schedules the analysis.
     */
    @Override public void update(Observable obs, Object arg) {
        if (arg == null) return;
        ArrayList list = this.samples;
        int total = list.size();

        try {
            if (total >= 128) {
                k.a.A();
                SensorReader reader = this.sensorSource;
                reader.releaseSensors();
                // Removing every observer stops further update calls from this reader.
                reader.deleteObservers();
            } else {
                if (total >= 16 && !this.warmedUp) {
                    this.warmedUp = true;
                    i_2 core = k.a;
                }
                list.add((SensorSample) arg);
                return;
            }
        } catch (Exception exception) {
            Logger2.error(logTag, updateErrorTag, exception);
            ErrorReporter.report(exception);
            return;
        }

        try {
            Future f = this.pendingResult;
            // Submits a new analysis only if none exists or the previous one has finished or been
            // cancelled.
            if (f == null || f.isCancelled() || this.pendingResult.isDone()) {
                // A fresh single-thread pool per submission; shutdown lets the queued task finish
                // and then ends the thread.
                ExecutorService ex = Executors.newFixedThreadPool(1);
                this.pendingResult = ex.submit(new ObserverTask(this));
                ex.shutdown();
            }
        } catch (Exception e) {
        }
    }
}
