/*
 * Composable holder that forwards the payment method, navigation controller, view model, loading
 * state, change-method callback and analytics tracker to PaymentMethodDetails in that order.
 * isLoading is passed as the state object rather than its value, so PaymentMethodDetails sees
 * later changes to it.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.payment.analytics.PaymentAnalytics
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

class PaymentReviewContent(
    private val paymentMethod: String,
    private val navController: NavController,
    private val paymentViewModel: PaymentViewModel,
    private val isLoading: MutableState<Boolean>,
    private val onChangeMethodClicked: () -> Unit,
    private val paymentEventTracker: PaymentAnalytics
) {
    @Composable
    operator fun invoke() {
        PaymentMethodDetails(
            paymentMethod,
            navController,
            paymentViewModel,
            isLoading,
            onChangeMethodClicked,
            paymentEventTracker
        )
    }
}
