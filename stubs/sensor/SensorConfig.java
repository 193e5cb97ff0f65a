// A stand-in for the device-signal SDK's remote configuration (not served by any registry), written
// from the callers: json is the configuration saved in the SDK's preferences under "config" (empty
// when nothing was saved).
package sensor;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public final class SensorConfig {
    public final JSONObject json;

    public SensorConfig(Context context, SharedPreferences preferences) {
        JSONObject loaded = new JSONObject();
        String saved = preferences == null ? null : preferences.getString("config", null);
        if (saved != null) {
            try {
                loaded = new JSONObject(saved);
            } catch (JSONException ignored) {
            }
        }
        this.json = loaded;
    }
}
