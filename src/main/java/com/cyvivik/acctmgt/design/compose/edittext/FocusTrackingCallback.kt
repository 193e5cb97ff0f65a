/*
 * Focus-change callback that mirrors the field's current focus into isFocused and latches
 * hasBeenFocused once focus first arrives.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Lambda

internal class FocusTrackingCallback(
    private val isFocused: MutableState<Boolean>,
    private val hasBeenFocused: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<FocusState, Unit> {
  override fun invoke(p1: FocusState) {
    isFocused.value = p1.isFocused
// Track when component has been focused
    if (p1.isFocused) {
      // Nothing here sets it back to false, so losing focus later leaves it true.
      hasBeenFocused.value = true
    }
  }
}
