/*
 * Collects the activation flow's states and turns each one into UI updates and analytics. An
 * AlternateSingleton sets loading on and clears any error. An error state stops loading, decides
 * whether the error is shown and logs a failure. A success passes on the activation code and logs
 * a success. A counter on D6_2 is kept across emissions: one error code raises it and a success
 * zeroes it.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import app.analytics.EventLogger
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.att.jallefen.common.utils.TaggedCallback
import com.google.android.gms.internal.mlkit_vision_barcode.D6_2
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.singleton.ActivateEsimState
import app.singleton.AlternateSingleton
import app.singleton.DefaultSingleton
import app.singleton.ErrorState
import app.singleton.SingletonBase
import app.singleton.SuccessState

class EsimActivationCollector(
    val loadingState: MutableState<Boolean>,
    val onLoadingChanged: (Boolean) -> Unit,
    navController: NavHostController,
    val viewModel: ActivationViewModel,
    val onErrorVisibilityChanged: (Boolean) -> Unit,
    val onErrorMessageChanged: (String?) -> Unit,
    val onSuccess: (String) -> Unit,
) : FlowCollector<SingletonBase> {
    override suspend fun emit(value: SingletonBase) {
        // A value that matches none of the four branches changes nothing.
        when (value) {
            is AlternateSingleton -> {
                loadingState.value = true
                onErrorVisibilityChanged(false)
                onErrorMessageChanged("")
            }

            is ErrorState -> {
                loadingState.value = false
                // Here resetStates runs before the error is shown, while on success it runs only
                // after onSuccess has received the code.
                viewModel.resetStates()
                onLoadingChanged(false)
                val code = value.errorCode

                // D6_2.a counts failed attempts with this error code
                if (code == "ONL-NAI-101") {
                    D6_2.a++
                }

                // A 403 always shows the error, and ONL-NAI-101 shows it only once the counter
                // passes 2. For example, starting from 0 after a success, the first two such
                // errors stay hidden and the third raises the counter to 3 and shows it. Any other
                // code stays hidden unless the counter is already above 2.
                if (code == "403" || D6_2.a > 2) {
                    onErrorVisibilityChanged(true)
                } else {
                    onErrorVisibilityChanged(false)
                }

                // A null code is reported as an empty string, here and in both analytics calls.
                onErrorMessageChanged(code.orEmpty())

                (viewModel.eventSender.eventLogger as EventLogger).logEvent(
                    "error_cw",
                    mapOf(
                        "error_type" to "activate-esim",
                        "error_code" to code.orEmpty(),
                        "error_message" to value.message,
                        "event_status" to "FAILURE",
                    ),
                )

                viewModel.eventSender.taggedCallback.track(
                    desc =
                        mapOf(
                            "error_code" to code.orEmpty(),
                            "error_message" to value.message,
                        ),
                    stack = "FIND_MY_ORDER_FAILURE",
                    screen = "ESIM_ACTIVATION",
                    status = TaggedCallback.status("FAILURE"),
                )
            }

            DefaultSingleton -> loadingState.value = false
            is SuccessState -> {
                loadingState.value = false
                D6_2.a = 0
                // The success payload is read as an ActivateEsimState, and its activation code is
                // turned to text before it reaches onSuccess.
                val actCode = (value.data as ActivateEsimState).activationCode.toString()
                onSuccess(actCode)
                viewModel.resetStates()
                onErrorMessageChanged("")

                (viewModel.eventSender.eventLogger as EventLogger).logEvent(
                    "activate_device",
                    mapOf(
                        "event_type" to "activate-esim",
                        "event_status" to "SUCCESS",
                    ),
                )

                viewModel.eventSender.taggedCallback.track(
                    stack = "FIND_MY_ORDER_SUCCESS",
                    screen = "ESIM_ACTIVATION",
                    status =
                        TaggedCallback.status("SUCCESS"),
                )
            }
        }
    }
}// class ends
