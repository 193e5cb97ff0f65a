/*
 * Checks whether the camera permission is already granted and, if so, sets the shared granted flag
 * to true. Otherwise it asks for the permission through the supplied launcher and leaves the flag
 * as it was.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

suspend fun CameraPermissionEffect(
    context: Context,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    permissionGranted: MutableState<Boolean>
) {
    if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        permissionGranted.value = true
    } else {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
