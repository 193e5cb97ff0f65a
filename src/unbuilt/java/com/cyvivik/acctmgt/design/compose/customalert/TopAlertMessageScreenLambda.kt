/*
 * Wraps one TopAlertMessage call in a composable function object. The constructor captures every
 * argument, and each invoke forwards all of them unchanged, matched by name.
 */
package com.cyvivik.acctmgt.design.compose.customalert

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Both callbacks are non-null here, and only callToActionLabel may be null.
 */
class TopAlertMessageScreenLambda(
    private val alertTitle: String,
    private val alertText: String,
    private val alertType: Int,
    private val isAlertDismissible: Boolean,
    private val callToActionLabel: String?,
    private val onCallToActionClick: () -> Unit,
    private val onDismissClick: () -> Unit,
    private val modifier: Modifier
) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        TopAlertMessage(
            alertTitle = alertTitle,
            alertText = alertText,
            alertType = alertType,
            callToActionLabel = callToActionLabel,
            onCallToActionClick = onCallToActionClick,
            isAlertDismissible = isAlertDismissible,
            onDismissClick = onDismissClick,
            modifier = modifier
        )
    }

}
