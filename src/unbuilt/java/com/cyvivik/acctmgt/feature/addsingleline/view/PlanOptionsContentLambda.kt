/*
 * Captures PlanOptionsContent's arguments so a composable slot can render the plan options by
 * invoking the object. The values pass through in declaration order, unchanged. The caller's
 * padding, selected option, native transfer flag, eSIM price text, selection and info callbacks,
 * and interaction source therefore reach PlanOptionsContent exactly as given.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

class PlanOptionsContentLambda(
    private val padding: PaddingValues,
    private val selectedOption: AddSingleLineSelectionType,
    private val enableNativeTransferMyNumber: Boolean,
    private val esimPrice: String,
    private val onOptionSelected: (AddSingleLineSelectionType) -> Unit,
    private val onInfoClicked: () -> Unit,
    private val interactionSource: MutableInteractionSource,
) {
    @Composable
    operator fun invoke() {
        PlanOptionsContent(
            padding,
            selectedOption,
            enableNativeTransferMyNumber,
            esimPrice,
            onOptionSelected,
            onInfoClicked,
            interactionSource,
        )
    }
}
