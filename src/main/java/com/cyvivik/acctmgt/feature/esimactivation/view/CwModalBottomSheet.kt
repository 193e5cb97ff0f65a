/*
 * Wraps the Material 3 ModalBottomSheet so the caller's dismiss callback is not passed straight
 * through but wrapped in a SheetDismissAction, which gets a coroutine scope and the same sheet
 * state the sheet renders with. All other arguments are forwarded unchanged.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Defaults are a white container, a sheet state remembered at the call site, and
 * ModalDragHandleComposable's bar as the drag handle. Callers must supply onDismissRequest
 * and content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CwModalBottomSheet(
        modifier: Modifier = Modifier,
        sheetState: SheetState = rememberModalBottomSheetState(),
        containerColor: Color = Color.White,
        onDismissRequest: () -> Unit,
        dragHandle: @Composable () -> Unit = ModalDragHandleComposable.getInstance(),
        content: @Composable ColumnScope.() -> Unit,
) {
    // This scope belongs to this composition, so coroutines launched through it are cancelled once
    // the sheet leaves the composition.
    val scope = rememberCoroutineScope()

    // The same sheetState object goes both here and into the dismiss action, so both work on one
    // state.
    ModalBottomSheet(
            onDismissRequest = SheetDismissAction(scope = scope, sheetState = sheetState, onDismiss = onDismissRequest),
            modifier = modifier,
            sheetState = sheetState,
            containerColor = containerColor,
            dragHandle = dragHandle,
            content = content,
    )
}
