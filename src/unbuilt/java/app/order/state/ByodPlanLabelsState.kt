package app.order.state

/**
 * errorCode defaults to 0, not null; planLabels may be empty.
 */
data class ByodPlanLabelsState(
    val planLabels: List<PlanLabelsDetails>,
    val errorCode: Int? = 0,
    val isLoading: Boolean = false
)
