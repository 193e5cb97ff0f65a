/*
 * Click action that always reports the button text, then switches to loading and disables the text
 * fields only if not already loading.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

/**
 * Action to handle submit button click
 */
class SubmitButtonClickAction(
    private val onButtonClicked: (String) -> Unit,
    private val buttontext: String,
    private val isLoading: MutableState<Boolean>,
    private val onDisableTextFields: (Boolean) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onButtonClicked(buttontext)
        
        // Set loading state
        if (isLoading.value.not()) {
            // A second click while loading skips this block.
            isLoading.value = true
            onDisableTextFields(true)
        }
    }
}
