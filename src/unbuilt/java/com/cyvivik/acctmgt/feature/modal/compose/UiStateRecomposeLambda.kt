/*
 * Forwards an already-read UI state and a dismiss callback to DynamicBottomSheetModalContent, for
 * callers holding a plain state value rather than a Compose State.
 */
package com.cyvivik.acctmgt.feature.modal.compose

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.DynamicBottomSheetModalUiState

/**
 * Recomposition entry point that re-invokes DynamicBottomSheetModalContent.
 */
@Composable
fun UiStateRecomposeLambda(
    uiState: DynamicBottomSheetModalUiState,
    onDismiss: () -> Unit
) {
    DynamicBottomSheetModalContent(
        uiState = uiState,
        onDismiss = onDismiss
    )
}
