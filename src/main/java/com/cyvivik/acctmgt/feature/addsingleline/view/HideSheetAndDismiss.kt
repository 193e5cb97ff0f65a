/*
 * Starts hiding the bottom sheet in the given scope and calls onDismiss after the hide job
 * finishes, so the sheet animates out before the owner removes it.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalMaterial3Api::class)
class HideSheetAndDismiss(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        // Hide the sheet, then dismiss once it is no longer visible
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // The completion handler also runs if the hide job is cancelled, so this check keeps
            // onDismiss from firing while the sheet is still shown.
            if (!sheetState.isVisible) {
                onDismiss()
            }
        }
        return Unit
    }
}
