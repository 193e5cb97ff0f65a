package com.cyvivik.acctmgt.feature.modal.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.DynamicBottomSheetModalUiState

/**
 * Column scope extension for dynamic bottom sheet content.
 * Delegates to presentational content.
 *
 * @param onDismiss Callback when dismissing modal
 * @param uiState Composed UI state
 */
@Composable
internal fun ColumnScope.DynamicBottomSheetContent(
    onDismiss: () -> Unit,
    uiState: State<DynamicBottomSheetModalUiState>
) {
    // Reading uiState.value here subscribes this scope to the State, so every change recomposes
    // the modal content with the new value.
    DynamicBottomSheetModalContent(
        uiState = uiState.value,
        onDismiss = onDismiss
    )
}
