package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import app.payments.CardType
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeFragment

/**
 * Handles a selected card: navigates to the review screen and hides the card details sheet.
 */
class CardSelectedHandler(
    private val navController: NavHostController,
    private val fragment: PaymentComposeFragment,
    private val amountValue: MutableDoubleState,
    private val showCardDetailsBottomSheet: MutableState<Boolean>
) : (CardType, String) -> Unit {

    /**
     * Invokes the lambda function with the selected card type and card number.
     *
     * @param cardType The selected card type.
     * @param cardNumber The selected card number.
     */
    override fun invoke(cardType: CardType, cardNumber: String) {
        // Navigate to review screen with selected card details
        navigateToReviewScreen(
            navController = navController,
            amountValue = amountValue.doubleValue,
            paymentMethod = "CREDIT_CARD",
            fragment = fragment
        )

        // Dismiss the card details sheet
        showCardDetailsBottomSheet.value = false
    }
}
