/*
 * Turns a thrown error into an ErrorState on the status flow, using "Unknown error" when the error
 * has no message.
 */
package com.cyvivik.acctmgt.feature.esimactivation.viewmodel

import kotlinx.coroutines.flow.update
import app.singleton.ErrorState

class StatusErrorHandler(private val viewModel: ActivationViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.statusState.update {
            ErrorState("", error.message ?: "Unknown error", "", "")
        }
    }

}
