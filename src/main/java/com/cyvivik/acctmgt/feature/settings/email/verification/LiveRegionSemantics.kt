package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/**
 * Semantics block that marks a node as a polite live region, so accessibility services announce
 * content changes without interrupting. The companion creates one shared INSTANCE.
 */
class LiveRegionSemantics : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.liveRegion = LiveRegionMode.Polite
  }

  companion object {
    @JvmField
    val INSTANCE: LiveRegionSemantics

    init {
      INSTANCE = LiveRegionSemantics()
    }
  }
}
