/*
 * Sets a spoken accessibility description from dialing text by spelling out the pound sign and the
 * digits 06.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class DialingContentDescription(
    private val dialingText: String
) {
    operator fun invoke(receiver: SemanticsPropertyReceiver) = run {
        // Both replacements happen before the trim, so "#06" becomes " pound 06", then " pound
        // zero six", then "pound zero six".
        receiver.contentDescription =
            dialingText.replace("#", " pound ").replace("06", "zero six").trim()
    }
}
