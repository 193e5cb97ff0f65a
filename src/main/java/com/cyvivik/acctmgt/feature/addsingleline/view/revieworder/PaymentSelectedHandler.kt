/*
 * Reacts to a payment method chosen on the review page. It clears any terms error, records the
 * method in shared state and forwards it to onPaymentSelected. Then it launches a scroll to the
 * page bottom after a 250 ms delay.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentSelectedHandler(
    private val onPaymentSelected: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val showTermsError: MutableState<Boolean>,
    private val selectedPaymentMethod: MutableState<String?>,
    private val scrollState: ScrollState,
) : (String) -> Unit {

    override fun invoke(selectedMethod: String) {
        showTermsError.value = false
        selectedPaymentMethod.value = selectedMethod
        onPaymentSelected(selectedMethod)
        coroutineScope.launch(block = ScrollToBottomDelayed(scrollState))
    }
}
