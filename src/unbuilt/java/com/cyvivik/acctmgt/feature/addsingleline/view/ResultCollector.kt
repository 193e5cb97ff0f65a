/*
 * Turns each emitted request state into UI updates: a loading flag, error values and a reset of
 * the owning view model. The constructor called picks the flow, and emit casts the untyped fields
 * back by mode. Loading raises the flag and clears errors, Failure and Success lower it and reset
 * state, and Idle only lowers it.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.CustomerOrderViewModel
import com.cyvivik.acctmgt.feature.payment.credit.overview.ErrorCodeSetter
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import kotlinx.coroutines.flow.FlowCollector
import states.Failure
import states.Idle
import states.Loading
import states.ResultState
import states.Success

// Collects request states: mode 0 serves the order flow, mode 1 the payment flow
class ResultCollector : FlowCollector<ResultState> {
    /**
     * Set only by the constructors, 0 for the order flow and 1 for payment; emit treats any value
     * other than 0 as payment.
     */
    val mode: Int
    val isLoading: MutableState<Boolean>
    /**
     * Holds the text-field callback in mode 0 and the payment view model in mode 1, so its type
     * must match the mode emit casts for.
     */
    val handler: Any
    val dependency: Any
    val errorSink: Any

    constructor(
        isLoading: MutableState<Boolean>,
        callback: (Boolean) -> Unit,
        viewModel: CustomerOrderViewModel,
        errorCode: (String, String, String, String) -> Unit
    ) {
        mode = 0
        this.isLoading = isLoading
        handler = callback
        dependency = viewModel
        errorSink = errorCode
    }

    constructor(
        viewModel: AlternativePaymentViewModel,
        isLoading: MutableState<Boolean>,
        navController: NavHostController,
        paymentMethod: MutableState<String>,
        errorState: MutableState<Pair<String, String>>
    ) {
        mode = 1
        handler = viewModel
        this.isLoading = isLoading
        dependency = paymentMethod
        errorSink = errorState
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: ResultState) {
        when (mode) {
            0 -> {
                val errorCode = errorSink as (String, String, String, String) -> Unit
                // Loading clears any earlier error by passing four empty strings, so a retry
                // starts without the old error.
                if (value is Loading) {
                    isLoading.value = true
                    errorCode("", "", "", "")
                } else {
                    val callback = handler as (Boolean) -> Unit
                    val viewModel = dependency as CustomerOrderViewModel
                    if (value is Failure) {
                        isLoading.value = false
                        // The view model is reset and the callback gets false before the error is
                        // reported; a null errorCode is sent as an empty string.
                        viewModel.resetState()
                        callback(false)
                        errorCode(value.errorCode ?: "", value.errorDesc, value.cid, value.endpoint)
                    } else if (value == Idle) {
                        isLoading.value = false
                    } else if (value is Success) {
                        isLoading.value = false
                        viewModel.resetState()
                        callback(false)
                        errorCode("", "", "", "")
                    }
                }
            }
            else -> {
                val viewModel = handler as AlternativePaymentViewModel
                if (viewModel.paymentId.isBlank()) {
                    val paymentMethod = (dependency as MutableState<String>).value
                }
                val errorCodeSetter = ErrorCodeSetter(errorSink as MutableState<Pair<String, String>>)
                if (value is Loading) {
                    isLoading.value = true
                    errorCodeSetter.invoke(Pair("", ""))
                } else if (value is Failure) {
                    isLoading.value = false
                    // The payment state returns to Idle, and the reported code is always
                    // ERROR_PAYMENT with the failure's description.
                    viewModel.paymentState.value = Idle
                    errorCodeSetter.invoke(Pair("ERROR_PAYMENT", value.errorDesc))
                } else if (value is Idle) {
                    isLoading.value = false
                } else if (value is Success) {
                    isLoading.value = false
                    errorCodeSetter.invoke(Pair("", ""))
                    viewModel.paymentState.value = Idle
                }
            }
        }
    }
}
