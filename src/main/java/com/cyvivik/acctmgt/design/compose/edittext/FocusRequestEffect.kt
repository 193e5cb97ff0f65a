/*
 * Suspending step that moves focus to the text field only while the shared isFocused state is
 * true.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

internal suspend fun FocusRequestEffect(textFieldFocusRequester: FocusRequester, isFocused: MutableState<Boolean>) {
  if (isFocused.value) {
    textFieldFocusRequester.requestFocus()
  }
}
