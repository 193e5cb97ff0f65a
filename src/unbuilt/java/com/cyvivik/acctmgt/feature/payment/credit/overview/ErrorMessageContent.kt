package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import spacing.VerticalSpacer

/**
 * Shows the error alert when an error code is set, otherwise a hidden alert.
 */
internal class ErrorMessageContent(
    private val errorCode: MutableState<Pair<String, String?>>,
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // A blank first element means no error; the alert is still composed, hidden, so both
        // branches render an ErrorAlert.
        if (errorCode.value.first.isNotBlank()) {
            VerticalSpacer(4, Modifier)
            ErrorAlert("", errorCode.value.second as String, true)
        } else {
            ErrorAlert("", "", false)
        }
    }
}
