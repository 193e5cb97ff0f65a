/*
 * Renders BarcodeScanningScreen, passing both callbacks through unchanged: onScanSuccess receives
 * a String and onEnterManuallyClick takes no arguments.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class ScanScreenWrapper(
    private val onEnterManuallyClick: () -> Unit,
    private val onScanSuccess: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BarcodeScanningScreen(
            onEnterManuallyClick = onEnterManuallyClick,
            onScanSuccess = onScanSuccess
        )
    }
}
