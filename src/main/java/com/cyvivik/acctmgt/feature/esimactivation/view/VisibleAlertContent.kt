/*
 * Passes a fixed title, message and visibility flag to ErrorAlert as composable content.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable

class VisibleAlertContent(
    private val title: String,
    private val message: String,
    private val isVisible: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ErrorAlert(title, message, isVisible)
    }

}
