/*
 * Submits the billing address form. It reads the address, name and email from the form state and
 * builds a validation request and a realtime order request. It swaps the view model's billing
 * address state to AlternateSingleton, then starts checkBillingAddress with the order id and
 * records a review-order page view.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.lifecycle.viewModelScope
import com.cyvivik.acctmgt.data.model.request.byod.BillingAddressValidationRequest
import com.cyvivik.acctmgt.data.model.request.byod.RealtimeOrderRequest
import com.cyvivik.acctmgt.data.model.response.byod.CustomerInfo
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.CommunicationPreferences
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.checkBillingAddress
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel
import app.order.state.FormStateHolder
import app.singleton.AlternateSingleton
import app.singleton.SingletonBase
import com.att.jallefen.common.utils.AnalyticsTracker
import kotlinx.coroutines.launch

class SubmitBillingAddressAction(private val viewmodel: CustomerOrderViewModel, private val orderId: String, private val formState: FormStateHolder) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        val orderViewModel = viewmodel
        val currentOrderId = orderId
        // Every form field is cast with as String, so a null or non-String value throws before any
        // state changes.
        val request = BillingAddressValidationRequest(
            formState.addressLine1.value as String, formState.addressLine2.value as String, formState.city.value as String, formState.state.value as String, formState.zipCode.value as String)
        // The language is fixed to ENGLISH, the communication preferences pass false together with
        // the form email, and the third argument is null.
        val orderRequest = RealtimeOrderRequest(
            CustomerInfo(
                formState.firstName.value as String, formState.lastName.value as String, "ENGLISH"), CommunicationPreferences(
                    false, formState.email.value as String), null)
        val state = orderViewModel.billingAddressState
        var current: SingletonBase
        // Atomically replace the current UI state
        do {
            current = state.value
        } while (
            !state.compareAndSet(current, AlternateSingleton))
        // The state is switched before the check starts, so anything observing billingAddressState
        // sees the new value before the request runs.
        orderViewModel.checkBillingAddress(request, orderRequest, currentOrderId)
        AnalyticsTracker.trackPage(viewmodel.experienceEventHelper, "review-order")
    }
}
