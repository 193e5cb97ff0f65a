/*
 * Composable that reads the shared focus and text states and passes their current values, along
 * with the hint and error flag, to HintText.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun InputFieldContent(
    hint: String,
    showError: Boolean,
    isFocused: MutableState<Boolean>,
    text: MutableState<String>
) {
  HintText(
      hint = hint,
      isFocused = isFocused.value,
      text = text.value,
      showError = showError)
}
