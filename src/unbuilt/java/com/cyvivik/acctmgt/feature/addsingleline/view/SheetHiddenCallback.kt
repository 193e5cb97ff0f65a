/*
 * Calls the dismiss callback when a job completes and the sheet has ended up hidden.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState

internal class SheetHiddenCallback(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // The cause is ignored, so a cancelled or failed hide still dismisses if the sheet is no
        // longer visible.
        if (!sheetState.isVisible) onDismiss()
    }
}
