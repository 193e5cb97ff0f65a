/*
 * Hides the sheet in a coroutine launched on scope. When that job ends,
 * SheetDismissOnHiddenHandler calls onDismiss, but only if the sheet is hidden.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch(block = HideSheetCoroutine(sheetState)).invokeOnCompletion(SheetDismissOnHiddenHandler(sheetState, onDismiss))
    }
}
