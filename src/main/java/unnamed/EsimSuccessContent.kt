/*
 * Composable that shows the top bar with the current error pair and a close action. On close it
 * tracks the click, sends the REGISTRATION_CLOSE event and then finishes the Activity if there is
 * one. The click label comes from a string resource, or is "Close Clicked" when there is no
 * Activity.
 */
package unnamed

import com.cyvivik.acctmgt.R
import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

@Composable
fun EsimSuccessContent(
    viewModel: ActivationViewModel,
    activity: Activity?,
    errorState: MutableState<Pair<String, String>>,
) {
    TopBar(
        onClick = {
            viewModel.eventSender.trackButtonClick(activity?.getString(R.string.close_action_description) ?: "Close Clicked", "create_password")
            viewModel.eventSender.trackEventName("REGISTRATION_CLOSE")
            activity?.finish()
        },
        errorCode = errorState.value
    )
}
