/*
 * Supplies the accessibility semantics of the input field: it mirrors the shared isFocused flag
 * and sets a content description made of the hint, the words ", input field" and the shown text.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.text.input.TextFieldValue

internal class ContentDescriptionSemantics(
    private val isNumber: Boolean,
    private val enableCreditCardFormatting: Boolean,
    private val isPhone: Boolean,
    private val hint: String,
    private val displayedTextFieldValue: TextFieldValue,
    private val isFocused: MutableState<Boolean>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.focused = isFocused.value
        // Any of the three numeric flags strips non-digits and spaces the digits apart, e.g.
        // "(555) 123" becomes "5 5 5 1 2 3", so separators are never read out.
        val contentDescription = if (isNumber || enableCreditCardFormatting || isPhone) {
            // Digits are spoken one by one
            hint + ", input field " + displayedTextFieldValue.text.filter { it.isDigit() }.toCharArray().joinToString(" ")
        } else {
            hint + ", input field " + displayedTextFieldValue.text
        }
        receiver.contentDescription = contentDescription
    }
}
