/*
 * Composable wrapper that renders the given order summary through PlanSummarySection.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composable

class OrderSummaryContent(private val summary: OrderSummary) {
    @Composable
    fun Content() {
        PlanSummarySection(summary = summary)
    }
}
