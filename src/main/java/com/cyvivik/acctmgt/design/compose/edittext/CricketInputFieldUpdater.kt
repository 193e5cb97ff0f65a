/*
 * Captures the focus state, clear callback and interaction source once, then passes them unchanged
 * to ClearButton when invoked.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable

internal class CricketInputFieldUpdater(
    private val isFocused: Boolean,
    private val onClear:() -> Unit,
    private val interactionSource: MutableInteractionSource
) {
    @Composable
    operator fun invoke() {
        ClearButton(isFocused, onClear, interactionSource)
    }
}
