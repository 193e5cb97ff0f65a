/*
 * Holds the two view models and the payment method so that PaymentDetailsContent can be rendered
 * later through one composable call with no arguments. The nullable view models are forwarded as
 * they are, null included.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * Renders PaymentDetailsContent with the captured arguments.
 */
internal class ConfirmationContentWrapper(
    private val paymentViewModel: PaymentViewModel?,
    private val alternativePaymentViewModel: AlternativePaymentViewModel?,
    private val paymentMethod: String,
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        PaymentDetailsContent(
            paymentViewModel = paymentViewModel,
            alternativePaymentViewModel = alternativePaymentViewModel,
            paymentMethod = paymentMethod,
        )
    }
}
