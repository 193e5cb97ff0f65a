// A stand-in for the device-signal SDK's sensor handler (not served by any registry), written from
// the callers: the Handler on which a SensorListener's events are delivered.
package media.source;

import android.os.Handler;
import android.os.Looper;

public class SensorHandler extends Handler {
    public SensorHandler(Looper looper) {
        super(looper);
    }
}
