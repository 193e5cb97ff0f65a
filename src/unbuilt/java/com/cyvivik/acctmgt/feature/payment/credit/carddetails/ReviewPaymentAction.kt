/*
 * Runs when the review-payment button is tapped. It copies the card form state into a CreditCard
 * and a zip code entry in the view model's temporary repository, records a button-click event,
 * then dismisses and calls the review callback. A null view model skips only the storing step.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import analytics.PaymentEventTracker
import androidx.compose.runtime.MutableState
import cardtype.CardType
import com.cyvivik.acctmgt.data.model.request.util.CreditCard
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

internal class ReviewPaymentAction(
    private val paymentViewModel: PaymentViewModel?,
    private val paymentEventTracker: PaymentEventTracker,
    private val onDismiss: () -> Unit,
    private val onReviewPaymentClicked: (CardType, String) -> Unit,
    private val ccNumber: MutableState<String>,
    private val nameOnCard: MutableState<String>,
    private val expDate: MutableState<String>,
    private val secCode: MutableState<String>,
    private val zipCode: MutableState<String>,
    private val cardType: MutableState<CardType>,
) : () -> Unit {
    override fun invoke() {
        // Every field is read when the button is tapped, so the stored card reflects the latest
        // edits.
        paymentViewModel?.let {
            val cardNumber = ccNumber.value
            val holderName = nameOnCard.value
            val expirationDate = expDate.value
            val cardCVV = secCode.value
            val postalCode = zipCode.value

            // Removes every non-digit: "4111 1111" becomes "41111111" and "08/30" becomes "0830".
            // The holder name and security code are stored as entered.
            val cardNumberDigits = cardNumber.replace(Regex("[^\\d]"), "")
            val expDateDigits = expirationDate.replace(Regex("[^\\d]"), "")
            val creditCard = CreditCard(
                cardNumber = cardNumberDigits,
                holderName = holderName,
                expDate = expDateDigits,
                cvv = cardCVV,
                cardType = when (CardType.fromCardNumber(cardNumberDigits)) {
                    // The type comes from the stripped digits, not from the cardType state, and is
                    // mapped to a short code. UNKNOWN maps to the same code as VISA.
                    CardType.VISA -> "VISA"
                    CardType.MASTERCARD -> "MC"
                    CardType.AMEX -> "AE"
                    CardType.DINERSCLUB -> "DINE"
                    CardType.DISCOVER -> "DISC"
                    CardType.UNKNOWN -> "VISA"
                },
                paymentType = "CREDITCARD"
            )
            val tempDataRepository = paymentViewModel.tempDataRepository
            tempDataRepository.setCreditCard(creditCard)
            tempDataRepository.setString("zipCode", postalCode)
        }

        val payload = mapOf("payment_type" to "credit-card")
        paymentEventTracker.trackButtonClick(
            buttonName = "review-payment",
            eventName = "card_details_review_payment_tapped",
            payload = payload
        )

        // The dismiss callback runs first, and the review callback then receives the unstripped
        // ccNumber value.
        onDismiss()
        onReviewPaymentClicked(cardType.value, ccNumber.value)
    }
}
