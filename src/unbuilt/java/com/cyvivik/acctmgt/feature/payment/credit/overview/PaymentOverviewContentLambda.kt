/*
 * Bundles the pay method, amount, selection flag, navigation controller, pay callback, view model,
 * fragment and analytics tracker, and gives them all to PaymentBottomBar each time its composable
 * invoke runs, so a caller can pass the bar as one object.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import app.payment.analytics.PaymentAnalytics
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeFragment
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * Recompose lambda for the payment bottom bar.
 */
class PaymentOverviewContentLambda(
    private val paymentMethod: String,
    private val amountValue: Double,
    private val isPaymentMethodSelected: Boolean,
    private val navController: NavHostController,
    private val onPayButtonClicked: (String, Double) -> Unit,
    private val paymentViewModel: PaymentViewModel,
    private val fragment: PaymentComposeFragment,
    private val paymentAnalyticTracker: PaymentAnalytics
) {

    /**
     * This function is annotated with `@Composable` to indicate that it's a Compose function that
     * can emit UI elements.
     */
    @Composable
    operator fun invoke() {
        // Arguments are named, so reordering the constructor fields changes nothing here. Because
        // amountValue and isPaymentMethodSelected are read-only copies, a new amount or selection
        // only reaches the bar when a new instance of this class is built.
        PaymentBottomBar(
            paymentMethod = paymentMethod,
            amountValue = amountValue,
            isPaymentMethodSelected = isPaymentMethodSelected,
            navController = navController,
            onPayButtonClicked = onPayButtonClicked,
            paymentViewModel = paymentViewModel,
            fragment = fragment,
            paymentAnalyticTracker = paymentAnalyticTracker
        )
    }
}
