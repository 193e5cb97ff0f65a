/*
 * Semantics block that sets the content description to the label followed directly by "card" with
 * no separator, so "Plan" gives "Plancard".
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class CardContentDescription(
    private val label: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label + "card"
    }
}
