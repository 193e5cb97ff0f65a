// A stand-in for the security SDK's motion sensor source (not served by any registry), written from
// the callers: SensorSampler registers it for the accelerometer, magnetometer and gravity sensors;
// each change of a registered sensor is passed to the observers as a SensorSample holding the last
// gravity/accelerometer and magnetometer readings.
package app.security2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.lormeto.cyfsecurity.i_2;

import java.util.Observable;

public final class SensorReader extends Observable implements SensorEventListener {
    public static String readerTag = "SensorReader";
    public static String handlerThreadName = "SensorReader";
    public static String noSensorMessage = "";
    public static String noLooperMessage = "";
    public static String registerFailedMessage = "";
    public static String noGyroMessage = "";
    public static String noAccelMessage = "";
    public static String noMagnetMessage = "";
    public static String alreadyRunningMessage = "";
    public static String alreadyRegisteredMessage = "";

    public final SensorManager sensorManager;
    public final i_2 securityCore;
    public HandlerThread sensorThread;
    public Sensor accelSensor;
    public Sensor magnetSensor;
    public Sensor gravitySensor;
    public boolean accelRegistered;
    public boolean magnetRegistered;
    public boolean gravityRegistered;
    public boolean started;
    public long startedAt;
    private float[] lastAccel;
    private float[] lastMagnet;

    public SensorReader(Context context, i_2 securityCore) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.securityCore = securityCore;
    }

    public synchronized void releaseSensors() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        accelRegistered = false;
        magnetRegistered = false;
        gravityRegistered = false;
        started = false;
        if (sensorThread != null) {
            sensorThread.quitSafely();
            sensorThread = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            lastMagnet = event.values.clone();
        } else {
            lastAccel = event.values.clone();
        }
        if (lastAccel != null && lastMagnet != null) {
            setChanged();
            notifyObservers(new SensorSample(lastAccel, lastMagnet, SystemClock.uptimeMillis(), false, 0L));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
