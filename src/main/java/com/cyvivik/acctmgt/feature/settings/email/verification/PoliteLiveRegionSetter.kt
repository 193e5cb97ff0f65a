/*
 * Marks a semantics node as a polite live region, so accessibility services announce its changes
 * without cutting off current speech; POLITE is one shared instance for semantics blocks.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

internal class PoliteLiveRegionSetter : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Polite
    }
    companion object {
        val POLITE = PoliteLiveRegionSetter()
    }
}
