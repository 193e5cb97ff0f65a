/*
 * Wraps a fixed message and visibility flag as composable content that renders ErrorAlert with
 * them.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.Composable

internal class AlertVisibilityLambda(
    private val message: String,
    private val isVisible: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = ErrorAlert(message, isVisible)
}
