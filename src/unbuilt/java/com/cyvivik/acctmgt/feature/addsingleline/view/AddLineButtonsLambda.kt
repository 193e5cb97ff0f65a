/*
 * Captures ActionSection's arguments so a composable slot can render the add-line buttons by
 * invoking the object, with all four values passed through in the same order, unchanged.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

class AddLineButtonsLambda(
    private val shouldShowDone: Boolean,
    private val onAddAnotherLineClicked: () -> Unit,
    private val onDoneClicked: () -> Unit,
    private val viewModel: PriceViewModel,
) {
    @Composable
    operator fun invoke() {
        ActionSection(
            shouldShowDone,
            onAddAnotherLineClicked,
            onDoneClicked,
            viewModel,
        )
    }
}
