/*
 * Shows ErrorAlert with a fixed title, message and visibility flag that are set when the object is
 * built.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

class AlertVisibilityUpdater(
    private val title: String,
    private val message: String,
    private val isVisible: Boolean,
) {
    @Composable
    operator fun invoke() = run {
        ErrorAlert(title = title, message = message, isVisible = isVisible)
    }
}
