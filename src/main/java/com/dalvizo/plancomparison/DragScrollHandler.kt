/*
 * Converts pointer drag deltas into scrolls of a shared ScrollState, so views bound to that state
 * move together.
 */
package com.dalvizo.plancomparison

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragScrollHandler(
    private val sharedScrollState: ScrollState,
    private val coroutineScope: CoroutineScope
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Float
    ) {
        // Scroll the shared scroll state by the drag amount, kept within its bounds
        coroutineScope.launch {
            // Content moves against the drag: at value 100, a drag of +30.5 gives 69.5, which is
            // truncated to 69 and then clamped to 0..maxValue.
            val newScrollPosition =
                (sharedScrollState.value - dragAmount).toInt()
                    .coerceIn(0, sharedScrollState.maxValue)
            sharedScrollState.scrollTo(newScrollPosition)
        }
    }
}
