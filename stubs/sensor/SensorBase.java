// A stand-in for the device-signal SDK's sensor description (not served by any registry), written
// from the callers: the sensor's public properties as JSON.
package sensor;

import android.hardware.Sensor;

import org.json.JSONException;
import org.json.JSONObject;

public final class SensorBase {
    private SensorBase() {
    }

    public static JSONObject describe(Sensor sensor) throws JSONException {
        JSONObject info = new JSONObject();
        info.put("name", sensor.getName());
        info.put("vendor", sensor.getVendor());
        info.put("version", sensor.getVersion());
        info.put("type", sensor.getType());
        info.put("maximumRange", (double) sensor.getMaximumRange());
        info.put("resolution", (double) sensor.getResolution());
        info.put("power", (double) sensor.getPower());
        info.put("minDelay", sensor.getMinDelay());
        return info;
    }
}
