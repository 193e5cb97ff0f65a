/*
 * Calls ErrorAlert with the captured title, message and visibility flag, passed in that order.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class MessageAlertWrapper(
    private val title: String,
    private val message: String,
    private val isVisible: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ErrorAlert(title, message, isVisible)
    }
}
