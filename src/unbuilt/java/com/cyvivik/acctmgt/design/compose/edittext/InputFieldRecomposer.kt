/*
 * Composable that forwards plain hint, focus, text and error values straight to HintText without
 * holding any state.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.runtime.Composable

@Composable
internal fun InputFieldRecomposer(
    hint: String,
    isFocused: Boolean,
    text: String,
    showError: Boolean
) {
  HintText(hint = hint, isFocused = isFocused, text = text, showError = showError)
}
