/*
 * Holds the states that the checkBillingAddress extension writes for the billing-address check and
 * the customer-order put. Both flows start at DefaultSingleton. The derived flows drop each
 * subscriber's current value, so collectors see only later changes: errors from either step, or
 * the validated address after a successful order. resetStates puts every state back to
 * DefaultSingleton.
 */
package com.cyvivik.acctmgt.feature.addsingleline.viewmodel

import app.analytics.ExperienceEventSender
import app.singleton.DefaultSingleton
import app.singleton.SingletonBase
import com.att.jallefen.common.utils.AnalyticsTracker as JallefenAnalyticsTracker
import com.cyvivik.acctmgt.data.services.byod.ByodService
import com.cyvivik.acctmgt.feature.esimactivation.viewmodel.BaseActivationViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.singleton.ErrorState
import app.singleton.SuccessState
import app.order.state.ByodCustomerOrderState
import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse

class CustomerOrderViewModel(
    val byodService: ByodService,
    guidEventProcessor: ExperienceEventSender
) : BaseActivationViewModel(guidEventProcessor) {

    /**
     * This flow is public and mutable because the checkBillingAddress extension, in another file,
     * writes it; the UI reads the alias.
     */
    val billingAddressState = MutableStateFlow<SingletonBase>(DefaultSingleton)
    val billingAddressStateAlias: StateFlow<SingletonBase> = billingAddressState

    /**
     * On each checkBillingAddress call whose validation succeeds, this moves from
     * AlternateSingleton to SuccessState or ErrorState.
     */
    val orderState = MutableStateFlow<SingletonBase>(DefaultSingleton)
    val orderStateAlias: StateFlow<SingletonBase> = orderState

    /** Failures of the billing check or of the customer order that come after the collector starts. */
    val validationErrorFlow: Flow<ErrorState> =
        merge(billingAddressState.drop(1), orderState.drop(1)).filterIsInstance<ErrorState>()

    /** The validated billing address, once the customer order that carries it is put. */
    val validationSuccessFlow: Flow<BillingAddressValidationResponse> =
        orderState.drop(1).filterIsInstance<SuccessState>().map { (it.data as ByodCustomerOrderState).validBillingAddress }

    val experienceEventHelper = JallefenAnalyticsTracker(eventLogger, ::createExperienceEventData)

    private val submitState = MutableStateFlow<SingletonBase>(DefaultSingleton)

    /**
     * Resets all flow states back to [DefaultSingleton].
     */
     fun resetStates() {
        // A reset can emit DefaultSingleton, which filterIsInstance discards, so a reset never
        // reaches the error or success collectors; a flow that already holds DefaultSingleton
        // emits nothing at all.
        billingAddressState.value = DefaultSingleton
        orderState.value = DefaultSingleton
        submitState.value = DefaultSingleton
    }



}
