/*
 * Shows an icon button that clears the field. It appears only when the displayed text is non-empty
 * and the field is editable. A read-only field, or an empty one, gets no button at all. The click
 * handler is a ClearTextAction built from the current value, the change callback, focus and
 * keyboard handles, and the shared value and error states.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

internal class ClearButtonContent(
    private val displayedTextFieldValue: TextFieldValue,
    private val editable: Boolean,
    private val textFieldValue: TextFieldValue,
    private val onValueChanged: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val textFieldFocusRequester: FocusRequester,
    private val textFieldValueState: MutableState<TextFieldValue>,
    private val errorState: MutableState<String?>
) {
    @Composable
    operator fun invoke() {
            if (displayedTextFieldValue.text.isNotEmpty() && editable) {
                IconButton(
                    onClick = remember(
                        textFieldValue,
                        onValueChanged,
                        keyboardController
                    ) {
                        ClearTextAction(
                            textFieldValue,
                            onValueChanged,
                            textFieldFocusRequester,
                            keyboardController,
                            textFieldValueState,
                            errorState
                        )
                    },
                    content = EditTextComposables.editTextLambda
                )
            }
    }
}
