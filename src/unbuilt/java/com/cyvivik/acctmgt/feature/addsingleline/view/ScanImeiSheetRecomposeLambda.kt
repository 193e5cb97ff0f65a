/*
 * Composable lambda object that stores the scan sheet's state, scope and callbacks, and renders
 * ScanImeiSheetContent with them when invoked.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

private class ScanImeiSheetRecomposeLambda(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onImeiScanned: (String) -> Unit,
    private val onEnterManuallyClick: () -> Unit
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, and onDismiss and onEnterManuallyClick share a type.
        // Reordering ScanImeiSheetContent's parameters would still compile, so the change must be
        // made here as well.
        ScanImeiSheetContent(
            sheetState,
            onDismiss,
            scope,
            onImeiScanned,
            onEnterManuallyClick
        )
    }
}
