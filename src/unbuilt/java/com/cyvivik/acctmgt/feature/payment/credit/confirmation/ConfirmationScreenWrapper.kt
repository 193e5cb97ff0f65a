/*
 * Holds the navigation controller, payment method and two nullable view models so that
 * PaymentConfirmationScreen can be rendered later through one composable call with no arguments.
 * Each captured value is passed through unchanged under the parameter name of the same name.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * Renders PaymentConfirmationScreen with the captured arguments.
 */
internal class ConfirmationScreenWrapper(
    private val navController: androidx.navigation.NavController,
    private val paymentMethod: String,
    private val paymentViewModel: PaymentViewModel?,
    private val alternativePaymentViewModel: AlternativePaymentViewModel?,
) {
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        PaymentConfirmationScreen(
            navController = navController,
            paymentMethod = paymentMethod,
            paymentViewModel = paymentViewModel,
            alternativePaymentViewModel = alternativePaymentViewModel,
        )
    }
}
