package app.security2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.cyvivik.acctmgt.di.CricketApplication;

import java.util.Observable;

import logging.Logger2;

public final class MotionSensorMonitor extends Observable implements SensorEventListener {
    public static int sensorCode = 5768;
    public static String startTag = SensorSampler.xorDecode("");
    public static String accuracyWarning = SensorSampler.xorDecode("");
    public static String sensorServiceName = SensorSampler.xorDecode("");
    public static String logTag = SensorSampler.xorDecode("");
    public static String errorTag = SensorSampler.xorDecode("");
    public static String spareTextOne = SensorSampler.xorDecode("");
    public static String spareTextTwo = SensorSampler.xorDecode("");
    public static String spareTextThree = SensorSampler.xorDecode("");
    public static String outOfMemoryMessage;
    public static String exceptionMessage;
    public static String spareTextFour;
    public static String spareTextFive;
    public static String spareTextSix;
    public SensorManager sensorManager;
    public final com.lormeto.cyfsecurity.i_2 listener;
    public HandlerThread sensorThread;
    public long lastEventTime = 0L;
    public boolean accelerometerEnabled = false;
    public boolean gyroscopeEnabled = false;
    public Sensor gyroscope;
    public boolean gyroDataReady = false;
    public Sensor accelerometer;
    public boolean accelDataReady = false;
    public boolean accuracyWarned = false;
    public float accelX = -1.0F;
    public float accelY = -1.0F;
    public float accelZ = -1.0F;
    public float filteredX = -1.0F;
    public float filteredY = -1.0F;
    public float filteredZ = -1.0F;
    public float gyroX = -1.0F;
    public float gyroY = -1.0F;
    public float gyroZ = -1.0F;
    public float filterStartTime = 0.0F;
    public final float[] filterSamples = new float[]{0.0F, 0.0F, 0.0F};
    public int filterSampleCount = 0;
    public boolean firstEvent = true;

    static {
        SensorSampler.xorDecode("");
        outOfMemoryMessage = SensorSampler.xorDecode("");
        exceptionMessage = SensorSampler.xorDecode("");
        spareTextFour = SensorSampler.xorDecode("");
        spareTextFive = SensorSampler.xorDecode("");
        spareTextSix = SensorSampler.xorDecode("");
    }

    // Returns the sample minus a low-pass estimate of it (gravity removed).
    public final float[] lowPassFilter(float[] floats) {
        float now = System.nanoTime();
        float samplePeriod = 1.0F / (++this.filterSampleCount / ((now - this.filterStartTime) / 1.0E9F));
        float timeConstant = 0.18F / ((Float.isNaN(samplePeriod) || Float.isInfinite(samplePeriod) ? 0.0F : samplePeriod) + 0.18F);
        float filterMix = 1.0F - timeConstant;
        this.filterSamples[0] = timeConstant * this.filterSamples[0] + filterMix * floats[0];
        this.filterSamples[1] = timeConstant * this.filterSamples[1] + filterMix * floats[1];
        this.filterSamples[2] = timeConstant * this.filterSamples[2] + filterMix * floats[2];
        float[] out = new float[]{0.0F, 0.0F, 0.0F};
        out[0] = floats[0] - this.filterSamples[0];
        out[1] = floats[1] - this.filterSamples[1];
        out[2] = floats[2] - this.filterSamples[2];
        if (Float.isNaN(out[0]) || Float.isInfinite(out[0])) {
            out[0] = 0.0F;
        }

        if (Float.isNaN(out[1]) || Float.isInfinite(out[1])) {
            out[1] = 0.0F;
        }

        if (Float.isNaN(out[2]) || Float.isInfinite(out[2])) {
            out[2] = 0.0F;
        }

        return out;
    }

    public MotionSensorMonitor(CricketApplication application, com.lormeto.cyfsecurity.i_2 c) {
        this.listener = c;
        try {
            this.sensorManager = (SensorManager) application.getApplicationContext().getSystemService(sensorServiceName);
        } catch (Exception e) {
            Logger2.logError(logTag, errorTag, e);
            ErrorReporter.report(e);
        }
    }

    public final synchronized void stopSensors() {
        if (this.gyroscopeEnabled && this.gyroscope != null) {
            this.sensorManager.unregisterListener(this, this.gyroscope);
            this.gyroscopeEnabled = false;
            this.gyroscope = null;
        }

        if (this.accelerometerEnabled && this.accelerometer != null) {
            this.sensorManager.unregisterListener(this, this.accelerometer);
            this.accelerometerEnabled = false;
            this.accelerometer = null;
        }

        this.accuracyWarned = false;
        if (this.sensorThread != null && this.sensorThread.isAlive()) {
            this.sensorThread.quitSafely();
            this.sensorThread = null;
        }

    }

    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public final void onSensorChanged(SensorEvent event) {
        try {
            long now = SystemClock.uptimeMillis();
            if (!this.accuracyWarned && event.accuracy == 0) {
                Logger2.logWarning(logTag, accuracyWarning);
                this.accuracyWarned = true;
            }

            int sensorType = event.sensor.getType();
            if (sensorType == 4) {
                if (this.gyroscopeEnabled) {
                    this.gyroX = event.values[0];
                    this.gyroY = event.values[1];
                    this.gyroZ = event.values[2];
                    this.gyroDataReady = true;
                }
            } else if (sensorType == 1 && this.accelerometerEnabled) {
                this.accelX = event.values[0];
                this.accelY = event.values[1];
                this.accelZ = event.values[2];
                float[] filtered = this.lowPassFilter(event.values);
                this.filteredX = filtered[0];
                this.filteredY = filtered[1];
                this.filteredZ = filtered[2];
                this.accelX *= -1.0F;
                this.accelY *= -1.0F;
                this.accelZ *= -1.0F;
                this.filteredX *= -1.0F;
                this.filteredY *= -1.0F;
                this.filteredZ *= -1.0F;
                this.accelDataReady = true;
            }

            if (!this.gyroDataReady || !this.accelDataReady) {
                return;
            }

            long deltaMs = now - this.lastEventTime;
            if (deltaMs < 100L && CtnValueSetter.flushPending != 1) {
                return;
            }

            this.lastEventTime = now;
            int flushFlag = CtnValueSetter.flushPending;
            CtnValueSetter.flushPending = 0;
            this.setChanged();
            this.notifyObservers(new SensorSnapshot(this.accelX, this.accelY, this.accelZ, this.filteredX, this.filteredY, this.filteredZ, this.gyroX, this.gyroY, this.gyroZ, this.lastEventTime, this.firstEvent, deltaMs));
            this.gyroDataReady = !this.gyroscopeEnabled;
            this.accelDataReady = !this.accelerometerEnabled;
            this.firstEvent = false;
        } catch (OutOfMemoryError e) {
            Logger2.logError(outOfMemoryMessage, e.getMessage());
        } catch (Exception e) {
            Logger2.logWarning(logTag, exceptionMessage, e);
            ErrorReporter.report(e);
        }

    }

}
