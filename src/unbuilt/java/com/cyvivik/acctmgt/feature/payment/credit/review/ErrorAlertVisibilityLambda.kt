/*
 * Composable holder that renders ErrorAlert with a title, message and visibility flag fixed at
 * construction.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.runtime.Composable

class ErrorAlertVisibilityLambda(
    private val title: String,
    private val message: String,
    private val isVisible: Boolean
) {
    @Composable
    operator fun invoke() {
        ErrorAlert(
            title,
            message,
            isVisible
        )
    }
}
