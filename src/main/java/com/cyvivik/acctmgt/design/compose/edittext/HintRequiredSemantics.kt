/*
 * Semantics callback that always sets the content description to the hint followed by " required",
 * so the hint "Email" gives "Email required".
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

internal class HintRequiredSemantics(private val hint: String) :
    Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(p1: SemanticsPropertyReceiver) {
    p1.contentDescription = "$hint required"
  }
}
