/*
 * Announces a column header by its title and its one-based column number.
 */
package com.dalvizo.plancomparison

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ColumnHeaderSemantics(
    private val header: String,
    private val index: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A zero-based index of 2 with header "Basic" gives "Basic, Column 3".
        receiver.contentDescription = "$header, Column ${index + 1}"
    }
}
