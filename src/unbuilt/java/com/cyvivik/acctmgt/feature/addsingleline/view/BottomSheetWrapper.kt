/*
 * A private composable that forwards the sheet state, dismiss callback and coroutine scope to
 * BottomSheetContent unchanged, adding no layout or logic of its own.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.analytics.EventLogger
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetWrapper(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    analyticsManager: EventLogger?
) {
    BottomSheetContent(
        sheetState = sheetState,
        onDismiss = onDismiss,
        scope = scope,
        analyticsManager = analyticsManager
    )
}
