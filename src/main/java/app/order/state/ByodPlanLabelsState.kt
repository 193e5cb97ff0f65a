/*
 * Plan labels to display, with an error code defaulting to 0 and a loading flag.
 */
package app.order.state

import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.PlanLabel

data class ByodPlanLabelsState(
    val planLabels: List<PlanLabel>,
    val errorCode: Int? = 0,
    val isLoading: Boolean = false
)
