package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion

/**
 * Marks a success message as a polite live region and describes it with a "Success:" prefix.
 */
class SuccessLiveRegionSemantics(
    private val successText: String,
) {
    /**
     * Sets both properties on the given receiver. For example, text "Sent" is read as "Success:
     * Sent" in a polite live region.
     */
    operator fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.liveRegion = LiveRegionMode.Polite
        semanticsScope.contentDescription = "Success: $successText"
    }
}
