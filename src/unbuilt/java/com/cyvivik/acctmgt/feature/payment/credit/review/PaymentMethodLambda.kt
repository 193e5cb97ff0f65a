/*
 * Composable holder that renders HeaderDetails for the payment method captured at construction.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.runtime.Composable

class PaymentMethodLambda(
    private val paymentMethod: String
) {
    @Composable
    operator fun invoke() {
        HeaderDetails(paymentMethod)
    }
}
