/*
 * Holds the payment review screen's arguments in a composable function object, so the screen can
 * be passed where a no-argument composable lambda is expected.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import app.analytics.EventLogger
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

// Re-runs the payment review screen when its scope recomposes.
class PaymentReviewScreenWrapper(private val navController: NavController, private val amountDue: Double, private val paymentMethod: String, private val onBackClicked: () -> Unit, private val onChangeMethodClicked: (Double) -> Unit, private val paymentViewModel: PaymentViewModel?, private val analyticsManager: EventLogger) : @Composable () -> Unit {
    /**
     * Every call renders PaymentReviewScreen with the captured arguments.
     */
    @Composable
    override fun invoke() {
        // Arguments pass through in constructor order; a null paymentViewModel is forwarded as is,
        // without any check here.
        com.cyvivik.acctmgt.feature.payment.credit.review.PaymentReviewScreen(navController, amountDue, paymentMethod, onBackClicked, onChangeMethodClicked, paymentViewModel, analyticsManager)
    }
}
