/*
 * Semantics callback that sets the content description to the hint plus " required" only while the
 * field is focused and empty; otherwise it leaves the description untouched.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

internal class RequiredDescriptionSemantics(
    private val isFocused: Boolean,
    private val text: String,
    private val hint: String
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(p1: SemanticsPropertyReceiver) {
    if (isFocused && text.isEmpty()) {
      p1.contentDescription = "$hint required"
    }
  }
}
