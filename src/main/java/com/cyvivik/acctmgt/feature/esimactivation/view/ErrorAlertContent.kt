/*
 * Shows a top alert with the fixed title and message as composable content, with no close button
 * of its own and 30 dp of space below it.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.compose.customalert.TopAlertMessage

class ErrorAlertContent(private val title: String, private val message: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAlertMessage(
            title = title,
            alertText = message,
            alertType = 0,
            showCloseButton = false,
            modifier = Modifier.padding(bottom = 30.dp)
        )
    }
}
