/*
 * Holds the label, colour and callback for a dialog's confirm button and emits it as a TextButton
 * when invoked from composition.
 */
package com.cyvivik.acctmgt.design.compose.dialog

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

internal class ConfirmButtonContent(
    private val confirmText: String,
    private val confirmTextColor: Color,
    private val onConfirm: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Keyed on onConfirm, so the wrapper is rebuilt only when a different callback instance
        // arrives.
        TextButton(
            onClick = remember(onConfirm) { ConfirmClickAction(onConfirm) },
            colors = ButtonDefaults.textButtonColors(
                contentColor = confirmTextColor,
            ),
        ) {
            TextThatUpdatesOnLanguageChange(confirmText)
        }
    }
}
