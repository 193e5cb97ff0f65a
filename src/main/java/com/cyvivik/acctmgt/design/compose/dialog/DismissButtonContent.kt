/*
 * Holds the label, colour and callback for a dialog's dismiss button and emits it as a TextButton
 * when invoked from composition.
 */
package com.cyvivik.acctmgt.design.compose.dialog

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

internal class DismissButtonContent(
    private val dismissText: String,
    private val dismissTextColor: Color,
    private val onDismiiss: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Keyed on onDismiiss, so a new DismissClickAction is built only when the callback
        // instance changes.
        TextButton(
            onClick = remember(onDismiiss) { DismissClickAction(onDismiiss) },
            colors = ButtonDefaults.textButtonColors(
                contentColor = dismissTextColor,
            ),
        ) {
            TextThatUpdatesOnLanguageChange(dismissText)
        }
    }
}
