/*
 * Composable pass-through that forwards every parameter unchanged, by name, to InputField and adds
 * no state or logic of its own.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.VisualTransformation
import com.cyvivik.acctmgt.design.compose.utils.TextFilterType

/**
 * imeAction and keyboardType arrive as raw Int values and are handed on as they are, with no
 * conversion here.
 */
@Composable
internal fun InputFieldWrapper(
    type: String,
    hint: String,
    maxLength: Int,
    errorMessage: String,
    supportingText: String,
    visualTransformation: VisualTransformation,
    imeAction: Int,
    keyboardType: Int,
    onValidStateChanged: (Boolean) -> Unit,
    onTextChanged: (String) -> Unit,
    isEnabled: Boolean,
    value: String,
    customFocusRequester: FocusRequester,
    textFilterType: TextFilterType,
    onImeAction: (() -> Unit)?,
    modifier: Modifier
) {
  // Arguments are matched by name, so renaming a parameter of InputField breaks this call until
  // the same name is updated here.
  InputField(
      type = type,
      hint = hint,
      maxLength = maxLength,
      errorMessage = errorMessage,
      supportingText = supportingText,
      visualTransformation = visualTransformation,
      imeAction = imeAction,
      keyboardType = keyboardType,
      onValidStateChanged = onValidStateChanged,
      onTextChanged = onTextChanged,
      isEnabled = isEnabled,
      value = value,
      customFocusRequester = customFocusRequester,
      textFilterType = textFilterType,
      onImeAction = onImeAction,
      modifier = modifier)
}
