/*
 * Screen state for billing address validation: the response, a nullable error code and a loading
 * flag.
 */
package app.order.state

import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse

data class ByodBillingAddressState(
    val billingAddressValidationResponse: BillingAddressValidationResponse,
    val errorCode: Int?,
    val isLoading: Boolean = false,
)
