/*
 * Keyboard-action callback that, when the IME action key is pressed, runs a caller-supplied action
 * if there is one and otherwise moves focus.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

internal class ImeActionHandler(
    private val onImeAction: (() -> Unit)?,
    private val focusManager: FocusManager
) : Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {
  override fun invoke(p1: KeyboardActionScope) {
    if (onImeAction != null) {
      onImeAction.invoke()
    } else {
      // With no onImeAction given, focus advances downward to the next focusable element.
      focusManager.moveFocus(FocusDirection.Down)
    }
  }
}
