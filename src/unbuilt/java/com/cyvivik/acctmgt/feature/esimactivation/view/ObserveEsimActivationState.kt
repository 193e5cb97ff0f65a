package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.ActivationViewModel

/**
 * Observes the eSIM activation result flow from the [ActivationViewModel].
 *
 * Collects activation results and updates UI state accordingly:
 * - **Success:** Resets loading state and invokes [onSuccess] callback.
 * - **ShowError:** Updates the text fields, cancels the activation job, navigates to the
 *   error screen, shows the error modal, and invokes [errorCode] callback.
 * - **ReplaceSim:** Resets the UI to the initial form state so the user can re-enter details.
 *
 * @param activateEsimViewModel The ViewModel emitting [ActivationResult] events.
 * @param isLoading Observable loading-state holder.
 * @param onDisableTextFields Callback to enable or disable the input text fields.
 * @param navController Navigation controller used to redirect to the error screen.
 * @param onShowModalErrorAlert Callback to show or hide the modal error alert.
 * @param errorCode Callback invoked with the server-provided error message.
 * @param onSuccess Callback invoked with the success message.
 */
internal suspend fun observeEsimActivationState(
    activateEsimViewModel: ActivationViewModel,
    isLoading: MutableState<Boolean>,
    onDisableTextFields: (Boolean) -> Unit,
    navController: NavHostController,
    onShowModalErrorAlert: (Boolean) -> Unit,
    errorCode: (String) -> Unit,
    onSuccess: (String) -> Unit
) {
    // collect returns only when activationResultFlow completes, so this suspends for as long as
    // the flow is active and handles each result in emission order.
    activateEsimViewModel.activationResultFlow.collect { result ->
        when (result) {
            is ActivationResult.Success -> {
                // Set loading to false upon success
                isLoading.value = false

                // Call onSuccess
                onSuccess(result.message)

                // Success passes true here; ShowError and ReplaceSim both pass false.
                onDisableTextFields(true)
            }

            is ActivationResult.ShowError -> {
                // Set loading to false
                isLoading.value = false

                // Loading is cleared and the text fields get false before the activation job is
                // cancelled and before any navigation.
                onDisableTextFields(false)

                //Cancel Activation Polling
                activateEsimViewModel.cancelActivationJob()

                //Set Error Screen
                AppLogger.i { "${EsimActivation.AnalyticsEventCategoryEsimActivation} - ${EsimActivation.EsimFailure} - ${EsimActivation.AnalyticsEventLabelEsimFailure}" }
                // The activation job is already cancelled when the error route is entered. The
                // modal and errorCode callbacks run only after navigate returns.
                navController.navigate(ROUTE_ESIM_ERROR)

                // Show modal error alert
                onShowModalErrorAlert(true)

                // Call errorCode with server-provided message
                errorCode(result.message)
            }

            is ActivationResult.ReplaceSim -> {
                // Reset to the initial state
                isLoading.value = false
                // Unlike ShowError, this path neither cancels the activation job nor navigates.
                // Only loading and the text-field callback are reset.
                onDisableTextFields(false)
            }
        }
    }
}
