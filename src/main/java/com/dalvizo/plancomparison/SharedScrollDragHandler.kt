/*
 * Turns horizontal drag gestures into scrolling of the ScrollState it is given, passing each drag
 * to a DragScrollHandler built with that state and the coroutine scope.
 */
package com.dalvizo.plancomparison

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class SharedScrollDragHandler(
    private val coroutineScope: CoroutineScope,
    private val sharedScrollState: ScrollState
) {
    /**
     * Suspends while detectHorizontalDragGestures processes gestures, so it runs inside the
     * pointer input block that owns scope.
     */
    suspend fun handle(scope: PointerInputScope) {
        scope.detectHorizontalDragGestures(
            onHorizontalDrag = DragScrollHandler(
                sharedScrollState = sharedScrollState,
                coroutineScope = coroutineScope
            )
        )
    }
}
