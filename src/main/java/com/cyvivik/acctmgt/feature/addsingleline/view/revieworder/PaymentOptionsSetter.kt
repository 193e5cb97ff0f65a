package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.PaymentOption

// Stores the loaded payment options in the screen's state
class PaymentOptionsSetter(
    private val paymentOptionsState: MutableState<List<PaymentOption>>
) : (List<PaymentOption>) -> Unit {
    /**
     * Replaces the whole list. An empty list clears all options shown.
     */
    override fun invoke(options: List<PaymentOption>) {
        paymentOptionsState.value = options
    }
}
