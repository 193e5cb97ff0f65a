/*
 * Produces one collected value on demand. Implementations may throw package-lookup, camera-access
 * or JSON errors.
 */
package app.deviceinfo;

import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;

import org.json.JSONException;

public interface ValueSupplier {
    Object value() throws PackageManager.NameNotFoundException, CameraAccessException, JSONException;
}
