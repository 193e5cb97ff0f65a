/*
 * Reports the payment method string and a card type label to the view model, choosing the label by
 * method from stored temporary data.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import app.payments.CardType

class PaymentCardTypeCoroutine(private val paymentMethod: String, private val paymentViewModel: PaymentViewModel?) {
    suspend fun run() {
        // A credit card's type is read from the stored card's number; with no stored card, nothing
        // is tracked.
        if (paymentMethod == "CREDIT_CARD" && paymentViewModel?.tempDataRepository?.creditCard != null) {
            paymentViewModel.trackPaymentMethod(paymentMethod, (paymentViewModel.tempDataRepository.creditCard?.let { CardType.fromCardNumber(it.cardNumber) } ?: CardType.UNKNOWN).toString())
        } else if (paymentMethod == "AUTO_PAY_CARD" && paymentViewModel?.tempDataRepository?.autoPayExists == true && paymentViewModel.tempDataRepository.autoBillPayDetails != null) {
            paymentViewModel.trackPaymentMethod(paymentMethod, (paymentViewModel.tempDataRepository.autoBillPayDetails?.let { cardTypeFromCode(it.cardType) ?: CardType.UNKNOWN } ?: CardType.UNKNOWN).toString())
        } else if (paymentMethod == "SERVICE_CARD") {
            paymentViewModel?.trackPaymentMethod(paymentMethod, "BLACKHAWK")
        }
    }
}
