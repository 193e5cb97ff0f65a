package com.cyvivik.acctmgt.feature.payment.credit.overview

import app.payment.analytics.PaymentAnalytics

/**
 * Handles a tap on "add card": tracks it, selects the credit card method and shows the card details sheet.
 */
class AddCardTapAction(
    private val paymentAnalyticTracker: PaymentAnalytics,
    private val onPaymentMethodSelected: (String) -> Unit,
    private val showCardDetailsBottomSheet: () -> Unit
) : () -> Unit {

    /**
     * Invokes the lambda, executing its block body.
     */
    override fun invoke() {
        // Log analytics event
        paymentAnalyticTracker.trackButtonClick(
            linkName = "add",
            fsEventName = "payment_landing_add_card_tapped",
            additionalParams = null
        )

        // Update selected payment method
        val selectedMethod = "CREDIT_CARD"
        // Steps run in order: tracking, then selection, then the sheet. A throw in an earlier step
        // skips the later ones.
        onPaymentMethodSelected(selectedMethod)

        // Show the card details screen
        showCardDetailsBottomSheet()
    }
}
