/*
 * Handler for choosing a service card: it navigates to the review screen with the current amount
 * and the fixed method "SERVICE_CARD", then hides the card details sheet.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.payments.CardType
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeFragment

class ServiceCardSelectLambda(
    private val navController: NavHostController,
    private val fragment: PaymentComposeFragment,
    private val amountValue: MutableDoubleState,
    private val showServiceCardDetailsBottomSheet: MutableState<Boolean>
) : Function2<CardType, String, Unit> {

    override fun invoke(
        cardType: CardType,
        cardNumber: String
    ) {
        // The amount is read from the state at call time, so edits made after construction are
        // included.
        navigateToReviewScreen(
            navController,
            amountValue.doubleValue,
            "SERVICE_CARD",
            fragment
        )
        // The sheet is closed only after navigation has been requested.
        showServiceCardDetailsBottomSheet.value = false
    }
}
