package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cyvivik.acctmgt.design.compose.customalert.TopAlertMessage

/**
 * Content of the error alert: a top alert message with bottom padding.
 */
class ErrorAlertContent(
    private val title: String,
    private val message: String,

    ) {

    /**
     * Invokes the lambda, displaying the error alert.
     */
    @Composable
    operator fun invoke() {
        // Positional, as Kotlin allows no positional argument after named ones: 0 and false fill
        // TopAlertMessage's third and fourth parameters. The
        // modifier adds 30.dp of padding below the alert.
        TopAlertMessage(
            title,
            message,
            0,
            false,
            modifier = Modifier.padding(bottom = 30.dp)
        )
    }
}
