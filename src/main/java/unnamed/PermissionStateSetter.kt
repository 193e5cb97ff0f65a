/*
 * Writes each permission result it receives into the given Compose state, so readers of that state
 * recompose.
 */
package unnamed

import androidx.compose.runtime.MutableState

class PermissionStateSetter(
    private val permissionGranted: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        permissionGranted.value = granted
    }
}
