/*
 * Clears the input field when invoked as a no-argument callback: it reports an empty string, drops
 * any validation error and gives focus and the soft keyboard back to the field.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

internal class ClearTextAction2(
    private val textFieldValue: TextFieldValue?,
    private val onValueChanged: (String) -> Unit,
    private val textFieldFocusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
    private val textFieldValueState: MutableState<TextFieldValue>,
    private val error: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // Local state is reset only when no textFieldValue was supplied; otherwise the empty text
        // reaches the field only through onValueChanged.
        if (textFieldValue == null) {
            textFieldValueState.value = TextFieldValue("")
        }
        onValueChanged("")
        error.value = null
        textFieldFocusRequester.requestFocus()
        keyboardController?.show()
    }
}
