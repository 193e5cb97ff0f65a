/*
 * Shows a TopAlertMessage with the given title and message, no close button and 30dp of bottom
 * padding.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cyvivik.acctmgt.design.compose.customalert.TopAlertMessage

internal class ErrorAlertContent(
    private val title: String,
    private val message: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Without a close button the alert has no dismiss control of its own, so it stays until
        // the caller removes it.
        TopAlertMessage(
            title = title,
            alertText = message,
            alertType = 0,
            showCloseButton = false,
            modifier = Modifier
                .padding(bottom = 30.dp))
    }
}
