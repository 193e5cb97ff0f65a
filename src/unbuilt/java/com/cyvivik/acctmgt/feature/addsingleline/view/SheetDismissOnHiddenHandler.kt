/*
 * Ignores the job's outcome and calls onDismiss only once sheetState reports that the sheet is not
 * visible.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState

class SheetDismissOnHiddenHandler(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        if (!sheetState.isVisible) {
            onDismiss()
        }
    }
}
