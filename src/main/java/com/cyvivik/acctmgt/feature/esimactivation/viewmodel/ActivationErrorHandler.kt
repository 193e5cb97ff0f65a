/*
 * Turns a thrown error into an ErrorState on the activation result flow, using "Unknown error"
 * when the error has no message.
 */
package com.cyvivik.acctmgt.feature.esimactivation.viewmodel

import kotlinx.coroutines.flow.update
import app.singleton.ErrorState

class ActivationErrorHandler(private val viewModel: ActivationViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.activationResultState.update {
            ErrorState("", error.message ?: "Unknown error", "", "")
        }
    }

}
