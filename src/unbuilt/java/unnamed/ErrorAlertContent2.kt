/*
 * Shows an error title and message as a top alert with 30 dp of space below it. Being private at
 * top level, it can be called only from within this file.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.compose.customalert.TopAlertMessage

@Composable
private fun ErrorAlertContent2(
    errorTitle: String,
    errorMessage: String
) {
    TopAlertMessage(
        title = errorTitle,
        message = errorMessage,
        0,
        false,
        modifier = Modifier.padding(bottom = 30.dp)
    )
}
