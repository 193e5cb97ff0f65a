package com.dalvizo.plancomparison

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Focus change handler for data cells.
 * Brings the cell into view when it or a child gains focus.
 */
class CellFocusHandler(
    private val coroutineScope: CoroutineScope,
    private val cellBringIntoViewRequester: androidx.compose.foundation.relocation.BringIntoViewRequester
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Checking hasFocus as well covers focus landing on a child inside the cell, not only the
        // cell itself.
        if (focusState.isFocused || focusState.hasFocus) {
            // Bring the cell into view when focused
            coroutineScope.launch {
                // bringIntoView is suspending; every qualifying focus change starts a separate
                // coroutine.
                cellBringIntoViewRequester.bringIntoView()
            }
        }
    }
}
