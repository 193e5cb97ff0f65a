// A stand-in for the device-signal SDK's settings holder (not served by any registry), written from
// the callers: one instance with the app context, the SDK's preferences and its loaded config.
package sensor;

import android.content.Context;
import android.content.SharedPreferences;

public final class SensorSettings {
    private static SensorSettings instance;
    public Context context;
    public SharedPreferences preferences;
    public SensorConfig config;

    public static synchronized SensorSettings getInstance() {
        if (instance == null) {
            instance = new SensorSettings();
        }
        return instance;
    }
}
