/*
 * Handles the field's keyboard action: when the resolved IME action is Done it validates the
 * current text, stores the first failure message in error and hides the soft keyboard; other IME
 * actions are ignored.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

internal class OnDoneActionHandler(
    private val resolvedKeyboardOptions: KeyboardOptions,
    private val validationMethods: List<Pair<(String) -> Boolean, String>>,
    private val keyboardController: SoftwareKeyboardController?,
    private val textFieldValueState: MutableState<TextFieldValue>,
    private val error: MutableState<String?>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (resolvedKeyboardOptions.imeAction == ImeAction.Done) {
            // Validators run in list order and the first one returning false supplies the message;
            // if all pass or the list is empty, error becomes null.
            error.value = validationMethods
                .firstOrNull { !it.first(textFieldValueState.value.text) }?.second
            keyboardController?.hide()
        }
    }
}
