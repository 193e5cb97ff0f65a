/*
 * Validates the field when it loses focus and keeps the shared isFocused flag in step with focus
 * events.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue

internal class OnFocusChangeValidator(
    private val validationMethods: List<Pair<(String) -> Boolean, String>>,
    private val isFocused: MutableState<Boolean>,
    private val textFieldValueState: MutableState<TextFieldValue>,
    private val error: MutableState<String?>
) : (androidx.compose.ui.focus.FocusState) -> Unit {
    override fun invoke(focusState: androidx.compose.ui.focus.FocusState) {
        // Detecting a focused-to-unfocused change needs isFocused to still hold the previous
        // state, so the flag is updated only after this check.
        if (!focusState.isFocused && isFocused.value) {
            error.value = validationMethods
                .firstOrNull { !it.first(textFieldValueState.value.text) }?.second
        }
        isFocused.value = focusState.isFocused
    }
}
