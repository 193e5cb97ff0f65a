/*
 * Shows ErrorAlert with a fixed title, message and visibility flag. It makes the same call as
 * AlertVisibilityUpdater.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

class TitledAlertUpdater(
    private val title: String,
    private val message: String,
    private val isVisible: Boolean,
) {
    @Composable
    operator fun invoke() = run {
        ErrorAlert(
            title = title,
            message = message,
            isVisible = isVisible
        )
    }
}
