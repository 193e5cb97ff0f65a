package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.Composable

/**
 * Re-runs the header composable with the same dismiss callback.
 */

internal class CardDetailsSheetLambda(private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
        ServicePaymentHeaderDetails(onDismiss)
    }
}
