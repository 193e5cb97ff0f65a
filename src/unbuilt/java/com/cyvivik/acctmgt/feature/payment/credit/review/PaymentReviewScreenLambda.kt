/*
 * Composable holder that passes the amount, payment method, callbacks, navigation controller, view
 * model, loading state and tracker on to ContentDetails. amountValue is a plain Double fixed at
 * construction, so a changed amount needs a new instance; onChangeMethodClicked takes that Double,
 * matching the callback type AmountChangeClick calls.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.payment.analytics.PaymentAnalytics
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

class PaymentReviewScreenLambda(
    private val amountValue: Double,
    private val paymentMethod: String,
    private val onEditClick: () -> Unit,
    private val navController: NavController,
    private val paymentViewModel: PaymentViewModel,
    private val isLoading: MutableState<Boolean>,
    private val onChangeMethodClicked: (Double) -> Unit,
    private val paymentEventTracker: PaymentAnalytics
) {
    @Composable
    operator fun invoke() {
        ContentDetails(
            amountValue,
            paymentMethod,
            onEditClick,
            navController,
            paymentViewModel,
            isLoading,
            onChangeMethodClicked,
            paymentEventTracker
        )
    }
}
