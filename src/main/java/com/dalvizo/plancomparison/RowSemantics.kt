package com.dalvizo.plancomparison

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class RowSemantics(
    private val item: PlanComparisonItem,
    private val rowIndex: Int
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * rowIndex is zero-based; row 0 with feature "Data" reads "Data, Row 1".
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Use both feature name and row number for TalkBack
        receiver.contentDescription = "${item.feature}, Row ${rowIndex + 1}"
    }
}
