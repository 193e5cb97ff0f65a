/*
 * Writes the chosen type into shared state, so composables that read selectedOption.value
 * recompose with it.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

internal class SetSelectedOptionAction(
    private val selectedOption: MutableState<AddSingleLineSelectionType>,
) : (AddSingleLineSelectionType) -> Unit {
    override fun invoke(type: AddSingleLineSelectionType) {
        selectedOption.value = type
    }
}
