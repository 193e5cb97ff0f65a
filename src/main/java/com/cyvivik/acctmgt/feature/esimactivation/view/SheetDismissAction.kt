package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the sheet and calls onDismiss once the hide job has finished.
@OptIn(ExperimentalMaterial3Api::class)
class SheetDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // invokeOnCompletion also fires when the hide job is cancelled or fails, so onDismiss
        // still runs if the animation is interrupted.
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
    }
}
