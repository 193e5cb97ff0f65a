package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.design.compose.customalert.TopAlertMessage

/**
 * Composable content that shows the given message in a TopAlertMessage (alert type 0, as the
 * other error alerts of the flow) with 30 dp of padding below it.
 */
internal class ErrorAlertLambda(private val message: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TopAlertMessage(alertText = message, alertType = 0, modifier = Modifier.padding(bottom = 30.dp))
    }
}
