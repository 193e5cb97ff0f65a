/*
 * Wraps a possibly null order-creation response in an immutable value holder.
 */
package app.singleton

import com.cyvivik.acctmgt.data.model.response.byod.CreateOrderResponse

data class CreateOrderState(
    val createOrderResponse: CreateOrderResponse?
)
