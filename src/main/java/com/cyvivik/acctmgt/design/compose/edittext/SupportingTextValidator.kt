package com.cyvivik.acctmgt.design.compose.edittext

import com.cyvivik.acctmgt.design.compose.utils.TextFilterType
import validation.InputValidator

/**
 * InputField's check of its text: the filter is applied, then the field type's InputValidator
 * formats and validates the text, and both results are reported. An error raised for another
 * cause keeps the field invalid. The remaining arguments describe the field's state at the call.
 */
object SupportingTextValidator {

    fun validateText(
        text: String,
        maxLength: Int,
        fieldType: String,
        filterType: TextFilterType? = null,
        onTextChanged: (String) -> Unit,
        onValidStateChanged: (Boolean) -> Unit,
        compositeUserText: String,
        otherCauseError: Boolean,
        fieldHasFocus: Boolean = false,
        visitCount: Int = 0
    ) {
        val filtered = when (filterType) {
            TextFilterType.UPPERCASE_LETTERS_ONLY -> text.filter { it.isLetter() }.uppercase()
            null -> text
        }
        val result = InputValidator(fieldType, maxLength).validate(filtered)
        onTextChanged(result.formattedText)
        onValidStateChanged(result.isValid && !otherCauseError)
    }
}
