/*
 * Builds a semantics block that marks a node as a polite live region. It sets the node's content
 * description to the given text with a "Success: " prefix.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion

class SuccessLiveRegionSemantics2(private val successText: String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // Polite mode lets screen readers announce changes after their current speech instead of
        // interrupting it.
        semanticsPropertyReceiver.liveRegion = LiveRegionMode.Polite
        semanticsPropertyReceiver.contentDescription = "Success: $successText"
    }
}
