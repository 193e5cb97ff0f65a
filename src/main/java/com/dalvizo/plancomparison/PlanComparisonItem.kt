package com.dalvizo.plancomparison

/**
 * Data class representing a row in the plan comparison table.
 * Contains a feature name and list of values for each plan.
 */
data class PlanComparisonItem(
    val feature: String,
    val values: List<IconBase>
)
