/*
 * Holds one reusable composable lambda that draws the red status icon for error states, with its
 * accessibility description and tint read from resources.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object StatusIconLambda {
    /**
     * Stored as a property, so all callers share one lambda instance, while the resources are
     * looked up again at each composition.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_status_red),
            contentDescription = androidx.compose.ui.res.stringResource(id = R.string.content_description_error_indicator),
            tint = androidx.compose.ui.res.colorResource(id = R.color.contentCommercialRed)
        ) }
}
