/*
 * Samples a motion sensor into JSON. run registers this listener on the callback handler and
 * merges the sensor's description and a type code into sensorInfo. onSensorChanged appends
 * rate-limited x, y, z and time rows to samples, and stop unregisters, stores samples in
 * sensorInfo and appends it to records. records, samples and sensorInfo are never assigned here,
 * so they must be set before these methods use them.
 */
package sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.security2.ErrorReporter;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import media.source.SensorHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Motion data listener
 */
public final class SensorListener extends media.source.BackgroundTask implements SensorEventListener {
  public final Sensor sensor;
  public final SensorManager sensorManager;
  public final int sensorType;

  public JSONArray records;
  public JSONArray samples;
  public long lastSampleTime = 0;
  /**
   * Shared by all instances: the number of registrations currently counted by run, capped at 120.
   */
  public static final AtomicInteger activeCount = new AtomicInteger(0);
  /**
   * Set when run counts this instance, so that stop undoes only its own count.
   */
  private volatile boolean registered = false;
  public final SensorHandler callback;
  public JSONObject sensorInfo;

  /**
   * Minimum gap in milliseconds between kept samples. It drops events delivered closer together
   * than the requested period.
   */
  final int SELF_ACCELEROMETER_FREQUENCY_BUFFER_MSEC = 25;

  /**
   * Requested event period of 50 ms, passed to registerListener.
   */
  final int samplingPeriodMicros = 50000;

  /**
   * Constructor
   *
   * @param context context of relevance.
   * @param callback handler on which sensor events are delivered.
   * @param sensorType int identifier of sensor to be registered for.
   */
  public SensorListener(Context context, SensorHandler callback, int sensorType) {
    this.callback = callback;
    this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    this.sensorType = sensorType;
    // getDefaultSensor returns null when the device has no sensor of this type. run then does
    // nothing, and stop returns an empty object.
    this.sensor = sensorManager.getDefaultSensor(sensorType);
  }

  public final JSONObject stop() {
    if (sensor == null) {
      return new JSONObject();
    }
    sensorManager.unregisterListener(this, sensor);
    // Decrements only for a registration made by run, so a stop without one leaves the count as is.
    if (registered && activeCount != null && activeCount.get() > 0) {
      activeCount.getAndDecrement();
      registered = false;
    }

    try {
      // put replaces any earlier payload, but each stop call appends sensorInfo to records again.
      sensorInfo.put(SensorKey.SENSOR_PAYLOAD.toString(), samples);
      records.put(sensorInfo);
    } catch (JSONException jsonException) {
      ErrorReporter.report(SensorListener.class, jsonException);
    }
    return sensorInfo;
  }

  @Override
  public final void onSensorChanged(SensorEvent event) {
    long timeNow = System.currentTimeMillis();
    // lastSampleTime starts at 0, so the first event is kept. After that, an event 20 ms after the
    // last kept one is dropped and one 30 ms after is kept.
    if ((timeNow - lastSampleTime) > SELF_ACCELEROMETER_FREQUENCY_BUFFER_MSEC) {
      // Once 150 rows are stored, further events are dropped and lastSampleTime stops moving.
      if (samples.length() < 150) {
        final JSONArray data = new JSONArray();
        data.put(String.valueOf((double) event.values[0]));
        data.put(String.valueOf((double) event.values[1]));
        data.put(String.valueOf((double) event.values[2]));
        data.put(timeNow);
        samples.put(data);
        lastSampleTime = timeNow;
      }
    }
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

  @Override
  public final void run() {
    if (callback == null) {
      return;
    }
    if (sensor != null) {
      try {
        // The count is raised before the check. With 120 already counted, the next call raises it
        // to 121, fails the check and the else branch lowers it back to 120 without registering.
        if (activeCount != null && activeCount.incrementAndGet() <= 120) {
          registered = true;
          // Events arrive on the thread of the callback handler.
          sensorManager.registerListener(this, sensor, samplingPeriodMicros, callback);
          JSONObject sensorInfoObject = SensorBase.describe(sensor);
          // Add the description keys that sensorInfo does not have yet.
          Iterator<String> keys = sensorInfoObject.keys();
          while (keys.hasNext()) {
            String key = keys.next();
            if (!sensorInfo.has(key)) {
              try {
                sensorInfo.put(key, sensorInfoObject.opt(key));
              } catch (JSONException jsonException) {
                ErrorReporter.report(SensorBase.class, jsonException);
              }
            }
          }

          // These codes are set after the merge, so they replace any type key the description
          // carried. Other sensor types keep whatever the description gave.
          if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            sensorInfo.put(SensorKey.SENSOR_TYPE.toString(), NumberOptionsList.AC.toString());
          }

          if (sensorType == Sensor.TYPE_GYROSCOPE) {
            sensorInfo.put(SensorKey.SENSOR_TYPE.toString(), NumberOptionsList.GY.toString());
          }

          if (sensorType == Sensor.TYPE_MAGNETIC_FIELD) {
            sensorInfo.put(SensorKey.SENSOR_TYPE.toString(), NumberOptionsList.MG.toString());
          }
        } else if (activeCount != null) {
          activeCount.getAndDecrement();
        }
      } catch (JSONException jsonException) {
        ErrorReporter.report(SensorListener.class, jsonException);
      }
    }
  }
}
