/*
 * Holds an alert's title, message and visibility flag and passes them by name to ErrorAlert.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.Composable

class ErrorAlertRecomposeLambda(
    private val title: String,
    private val message: String,
    private val isVisible: Boolean
) {

    /**
     * The visibility flag is fixed here, so showing or hiding needs a new instance.
     */
    @Composable
    operator fun invoke() {
        ErrorAlert(
            title = title,
            message = message,
            isVisible = isVisible
        )
    }
}
