/*
 * Keyboard-action callback that, whenever the IME action fires, clears focus through the supplied
 * FocusManager and ignores the action scope.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

internal class ClearFocusOnImeAction(private val focusManager: FocusManager) :
    Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {
  override fun invoke(p1: KeyboardActionScope) {
    focusManager.clearFocus()
  }
}
