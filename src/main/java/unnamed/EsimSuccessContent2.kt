/*
 * Renders SuccessContent and supplies its create-password action. On a click, the action is
 * tracked. Then, if a ctn exists, the status flow is set to the pending value and a passcode
 * request is sent asynchronously, with StatusResponseHandler and StatusErrorHandler receiving the
 * outcome.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.data.network.selfserviceregistration.model.GeneratePasscodeRequest
import com.cyvivik.acctmgt.data.network.util.CallbackUtil
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.StatusErrorHandler
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.StatusResponseHandler
import kotlinx.coroutines.flow.update
import app.singleton.AlternateSingleton

internal class EsimSuccessContent2(
    private val ctn: String?,
    private val isLoading: MutableState<Boolean>,
    private val viewModel: ActivationViewModel,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        SuccessContent(ctn = ctn, isLoading = isLoading, onCreatePasswordClick = { buttonLabel ->
            viewModel.eventSender.trackButtonClick(buttonLabel, "create_password")
            viewModel.eventSender.trackEventName("REGISTRATION_START")
            ctn?.let {
                // The status becomes pending before enqueue, so it is in place before either
                // handler can report a result.
                viewModel.statusState.update { AlternateSingleton }
                // The answer has no body (Void); the status handlers read it as Unit?.
                @Suppress("UNCHECKED_CAST")
                (viewModel.selfServiceRegistrationService.api.generatePasscode(
                    "dalvizo-android", GeneratePasscodeRequest(com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat.toTenDigits(it))
                ) as retrofit2.Call<Unit?>).enqueue(
                    CallbackUtil.createCallback(
                        StatusResponseHandler(viewModel),
                        StatusErrorHandler(viewModel),
                    )
                )
            }
        }, padding = padding)
    }
}
