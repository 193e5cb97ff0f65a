/*
 * Wraps DynamicBottomSheetModal in a file-private composable that adds no state or logic, so
 * recomposing it simply re-invokes the modal with the same modal id, view model and dismiss
 * callback.
 */
package com.cyvivik.acctmgt.feature.modal.compose

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2

/**
 * Recomposition entry point that re-invokes DynamicBottomSheetModal.
 */
@Composable
private fun DynamicModalLambda(
    modalId: String,
    viewModel: AddSingleLineViewModel2,
    onDismiss: () -> Unit
) {
    DynamicBottomSheetModal(
        modalId = modalId,
        viewModel = viewModel,
        onDismiss = onDismiss
    )
}
