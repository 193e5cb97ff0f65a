/*
 * Handles a payment method pick: it stores the method, records a payment start and clears the
 * error pair. Picking CREDIT_CARD sets the selected flag false, and any other value sets it true.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

class PaymentSelectionHandler(
    private val paymentViewModel: PaymentViewModel,
    private val isPaymentMethodSelected: MutableState<Boolean>,
    private val paymentMethod: MutableState<String>,
    private val errorCode: MutableState<Pair<String, String>>
) : (String) -> Unit {
    override fun invoke(selectedMethod: String) {
        isPaymentMethodSelected.value = !selectedMethod.equals("CREDIT_CARD")
        paymentMethod.value = selectedMethod
        paymentViewModel.trackPaymentStart()
        errorCode.value = Pair("", "")
    }
}
