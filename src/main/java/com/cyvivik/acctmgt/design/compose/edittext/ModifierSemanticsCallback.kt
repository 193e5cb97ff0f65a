/*
 * Shared semantics callbacks chosen by variant: variant 0 does nothing with its argument, and any
 * other variant marks the receiver invisible to accessibility users.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import kotlin.jvm.internal.Lambda

internal class ModifierSemanticsCallback(
    private val variant: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    // Non-zero variants cast the untyped argument and fail if it is not a
    // SemanticsPropertyReceiver.
    when (variant) {
      0 -> {
        // Ignores the given text
      }
      else -> {
        (p1 as SemanticsPropertyReceiver).invisibleToUser()
      }
    }
  }

  companion object {
    val ignoreText: ModifierSemanticsCallback = ModifierSemanticsCallback(0)
    val hiddenFromUser: ModifierSemanticsCallback = ModifierSemanticsCallback(1)
  }
}
