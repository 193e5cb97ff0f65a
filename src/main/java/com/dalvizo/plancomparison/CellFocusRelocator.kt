/*
 * Acts as a focus-change callback that launches a bring-into-view request for its cell when the
 * cell or a descendant gains focus.
 */
package com.dalvizo.plancomparison

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CellFocusRelocator(
    private val coroutineScope: CoroutineScope,
    private val cellBringIntoViewRequester: androidx.compose.foundation.relocation.BringIntoViewRequester
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused || focusState.hasFocus) {
            // Bring the cell into view when focused
            coroutineScope.launch {
                // bringIntoView suspends until scrolling finishes, so it runs in a coroutine
                // launched from the supplied scope.
                cellBringIntoViewRequester.bringIntoView()
            }
        }
    }
}
