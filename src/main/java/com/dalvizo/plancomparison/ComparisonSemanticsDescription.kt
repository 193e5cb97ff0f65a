/*
 * Builds the table-level content description from a localized string resource, filling in the row
 * count and the plan column count.
 */
package com.dalvizo.plancomparison

import com.cyvivik.acctmgt.R
import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ComparisonSemanticsDescription(
    private val context: Context,
    private val comparisonData: List<PlanComparisonItem>,
    private val planHeaders: List<String>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Describe the table by its number of rows and plan columns
        val comparisonDescription = context.getString(
            R.string.plan_comparison_table_label,
            comparisonData.size,
            planHeaders.size
        )
        // With 8 feature rows and 3 plan headers, the format string receives 8 and then 3, in that
        // order.
        receiver.contentDescription = comparisonDescription
    }
}
