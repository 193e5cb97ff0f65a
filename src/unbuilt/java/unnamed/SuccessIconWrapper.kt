/*
 * Composable that renders SuccessIcon with no arguments or added layout.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun SuccessIconWrapper() {
    SuccessIcon()
}
