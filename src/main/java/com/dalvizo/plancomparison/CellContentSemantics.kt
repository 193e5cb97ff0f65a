/*
 * Applies the given string as a semantics node's content description, which screen readers
 * announce for the cell.
 */
package com.dalvizo.plancomparison

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class CellContentSemantics(private val cellDescription: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = cellDescription
    }
}
