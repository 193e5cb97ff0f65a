/*
 * State for the eligible plans step: the offers, an error code defaulting to 0, and three flags
 * that default to false.
 */
package app.order.state

import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffers

data class ByodEligiblePlansState(
    val planServiceOffers: PlanServiceOffers,
    val errorCode: Int? = 0,
    val isLoading: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val navigateToSuccess: Boolean = false
)
