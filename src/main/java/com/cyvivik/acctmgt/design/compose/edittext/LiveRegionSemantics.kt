/*
 * Marks a semantics node as a polite live region, so accessibility services announce its changes
 * without interrupting current speech.
 */
package com.cyvivik.acctmgt.design.compose.edittext

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

internal class LiveRegionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Polite
    }

    /**
     * One shared instance serves every caller of this semantics block.
     */
    companion object {
        val liveRegionSetter = LiveRegionSemantics()
    }
}
