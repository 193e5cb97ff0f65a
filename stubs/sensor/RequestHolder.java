// A stand-in for the device-signal SDK's pairing request state (not served by any registry),
// written from the callers (app/tasks/TaskRunnable.sendPairingRequest): the motion listeners whose
// records go into samples, the pairing id, and where the reply is delivered (callback on handler).
package sensor;

import android.os.Handler;

import org.json.JSONArray;

public final class RequestHolder {
    public SensorListener accelerometer;
    public SensorListener gyroscope;
    public SensorListener magnetometer;
    public final JSONArray samples = new JSONArray();
    public String pairingId;
    public Object callback;
    public Handler handler;
}
