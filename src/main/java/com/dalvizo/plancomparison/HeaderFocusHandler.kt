package com.dalvizo.plancomparison

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Focus change handler for header cells.
 * Brings the header cell into view when it or a child gains focus.
 */
class HeaderFocusHandler(
    private val coroutineScope: CoroutineScope,
    private val headerBringIntoViewRequester: androidx.compose.foundation.relocation.BringIntoViewRequester
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // hasFocus is also true when a child is focused, so moving focus into nested content still
        // scrolls the header.
        if (focusState.isFocused || focusState.hasFocus) {
            // Bring the header into view when focused
            coroutineScope.launch {
                // bringIntoView suspends, so each qualifying focus change launches its own
                // coroutine.
                headerBringIntoViewRequester.bringIntoView()
            }
        }
    }
}
