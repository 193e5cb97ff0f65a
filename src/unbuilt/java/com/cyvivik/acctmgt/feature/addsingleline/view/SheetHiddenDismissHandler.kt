/*
 * A completion handler for a sheet hide job that ignores the outcome and calls onDismiss only when
 * the sheet is no longer visible.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState

class SheetHiddenDismissHandler(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        when {
            !sheetState.isVisible -> onDismiss()
        }
    }
}
