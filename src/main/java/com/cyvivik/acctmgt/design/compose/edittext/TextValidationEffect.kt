package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import validation.InputValidator

/**
 * A value longer than maxLength is never copied into text, so the field keeps its previous
 * content.
 */
internal suspend fun TextValidationEffect(
    value: String,
    maxLength: Int,
    type: String,
    onTextChanged: (String) -> Unit,
    onValidStateChanged: (Boolean) -> Unit,
    text: MutableState<String>,
    isValid: MutableState<Boolean>,
    validationState: MutableIntState,
    isFocused: MutableState<Boolean>
) {
// Update text when value changes

  // If the value has changed (is different from the current text), validate immediately
  if (value != text.value && value.length <= maxLength) {
    text.value = value

    // Use the public InputValidator class directly
    val validator = InputValidator(type, maxLength)
    // The raw value is stored, not result.formattedText, unlike TextChangeHandler.
    val result = validator.validate(text.value)

    // Set validity
    isValid.value = result.isValid

    // Notify callbacks immediately
    onTextChanged(text.value)
    onValidStateChanged(isValid.value)
  }

  // validationState is 0 before the first run, 1 after it, and 2 once validated. Any positive
  // state re-validates and notifies whenever the field is unfocused.
  if (validationState.intValue > 0) {
// This is not the first composition
    if (!isFocused.value && value.length <= maxLength) {
// Validate the full value manually
      text.value = value
      val validator = InputValidator(type, maxLength)
      val result = validator.validate(text.value)
      isValid.value = result.isValid
// Set the state to validated
      validationState.intValue = 2 // Validated state
// Notify callbacks immediately
      onTextChanged(text.value)
      onValidStateChanged(isValid.value)
    }
  } else {
// This is the first composition
    validationState.intValue = 1
  }
}
