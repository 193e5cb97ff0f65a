/*
 * Handles a scanned IMEI code by passing it on, then hiding the bottom sheet in a coroutine and
 * dismissing once that coroutine finishes.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ImeiScannedHandler(
    private val onImeiScanned: (String) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : (String) -> Unit {
    override fun invoke(imeiCode: String) {
        onImeiScanned(imeiCode)
        // This runs only after the code has been handed over synchronously. The completion
        // callback fires however the launched job ends, including by cancellation.
        scope.launch(block = HideSheetCoroutine2(sheetState)).invokeOnCompletion(
            SheetHiddenCallback(
                sheetState,
                onDismiss,
            ),
        )
    }
}
