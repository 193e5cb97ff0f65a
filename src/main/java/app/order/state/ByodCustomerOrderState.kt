/*
 * Order state pairing the validated billing address with the realtime order response; errorCode
 * defaults to 0 rather than null.
 */
package app.order.state

import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse
import com.cyvivik.acctmgt.data.model.response.byod.RealtimeOrderResponse

data class ByodCustomerOrderState(

    val validBillingAddress: BillingAddressValidationResponse,
    val realtimeOrderResponse: RealtimeOrderResponse,
    val errorCode: Int? = 0,
    val isLoading: Boolean = false,
)
