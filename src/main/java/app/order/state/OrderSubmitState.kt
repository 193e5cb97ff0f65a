/*
 * Wraps a nullable order submission response, so readers must handle the null case.
 */
package app.order.state

import com.cyvivik.acctmgt.data.model.response.byod.OrderSubmitResponse

data class OrderSubmitState(
    val orderSubmitResponse: OrderSubmitResponse?,
)
