/*
 * Semantics block that gives a node an accessibility description marking it as an error with the
 * given alert text.
 */
package com.cyvivik.acctmgt.design.compose.customalert

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ErrorDescriptionSemantics(
    private val alertText: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // For example, an alertText of "Payment failed" gives "Error Payment failed".
        semantics.contentDescription = "Error $alertText"
    }
}
