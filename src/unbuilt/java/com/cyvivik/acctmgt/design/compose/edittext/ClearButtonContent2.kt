/*
 * Composable clear button, visible only while the field is focused, that empties the shared text,
 * marks it invalid and reports both to the callbacks.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun ClearButtonContent2(
    onTextChanged: (String) -> Unit,
    onValidStateChanged: (Boolean) -> Unit,
    interactionSource: MutableInteractionSource,
    isFocused: MutableState<Boolean>,
    text: MutableState<String>,
    isValid: MutableState<Boolean>
) {
  // Validity is set to false without running a validator, so a cleared field always counts as
  // invalid.
  ClearButton(
      show = isFocused.value,
      onClear = {
        text.value = ""
        isValid.value = false
// Notify about text change immediately
        onTextChanged("")
// Notify about validity change immediately
        onValidStateChanged(false)
      },
      interactionSource = interactionSource)
}
