/*
 * Content for the IMEI-scan bottom sheet. It tags the host view so FullStory records the sheet
 * unmasked, then shows BarcodeScanningScreen. That screen's enter-manually and IMEI-scanned events
 * are wired to handler objects that share one coroutine scope, sheet state and dismiss callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import com.fullstory.FS

internal class ScanImeiSheetContentLambda(
    private val onEnterManuallyClick: () -> Unit,
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val onImeiScanned: (String) -> Unit
) : @Composable (ColumnScope.() -> Unit) {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // LocalView gives the Android view that hosts this composition, which is the view
        // FS.addClass tags.
        val view = LocalView.current
        // Lets FullStory record this sheet's content unmasked
        FS.addClass(view, "fs-unmask")
        // Both handlers are created anew on every recomposition, each receiving the same scope,
        // sheet state and onDismiss.
        BarcodeScanningScreen(
            EnterManuallyClick(
                onEnterManuallyClick,
                coroutineScope,
                sheetState,
                onDismiss
            ),
            ImeiScannedHandler(onImeiScanned, coroutineScope, sheetState, onDismiss)
        )
    }
}
