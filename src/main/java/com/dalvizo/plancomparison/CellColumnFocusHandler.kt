/*
 * Scrolls its cell into view whenever focus lands on the cell or on any descendant, acting as a
 * focus-change callback.
 */
package com.dalvizo.plancomparison

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CellColumnFocusHandler(
    private val coroutineScope: CoroutineScope,
    private val cellBringIntoViewRequester: androidx.compose.foundation.relocation.BringIntoViewRequester
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // hasFocus is also true when a child holds focus, so nested focusable content still brings
        // the cell into view.
        if (focusState.isFocused || focusState.hasFocus) {
            // Bring the cell into view when focused
            coroutineScope.launch {
                cellBringIntoViewRequester.bringIntoView()
            }
        }
    }
}
