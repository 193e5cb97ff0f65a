/*
 * Handles the enter-manually tap by running the callback first, then hiding the sheet in the given
 * scope.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EnterManuallyClick(
    private val onEnterManuallyClick: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEnterManuallyClick()
        // The completion handler runs even if hiding is cancelled, and it dismisses only when the
        // sheet is no longer visible.
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion(
            SheetHiddenDismissHandler(
                sheetState,
                onDismiss
            )
        )
    }
}
