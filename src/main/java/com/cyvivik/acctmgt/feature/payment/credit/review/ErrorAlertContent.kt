/*
 * Composable that renders TopAlertMessage with the title and message captured at construction,
 * passing fixed 0 and false arguments and 30 dp of bottom padding; every call renders the same
 * values.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.compose.customalert.TopAlertMessage

class ErrorAlertContent(
    private val title: String,
    private val message: String
) {
    @Composable
    operator fun invoke() {
        TopAlertMessage(
            title,
            message,
            0,
            false,
            modifier = Modifier.padding(bottom = 30.dp)
        )
    }
}
