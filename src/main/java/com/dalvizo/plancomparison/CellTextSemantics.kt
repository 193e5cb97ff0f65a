/*
 * Assigns the string given at construction as the content description each time semantics are
 * applied to the node.
 */
package com.dalvizo.plancomparison

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class CellTextSemantics(private val cellDescription: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = cellDescription
    }
}
