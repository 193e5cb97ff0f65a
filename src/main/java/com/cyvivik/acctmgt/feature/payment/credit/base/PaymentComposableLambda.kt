/*
 * Renders the payment overview destination as a callable composable object. Invoking it takes the
 * host activity from the fragment and passes it to PaymentOverviewScreen, along with the
 * navigation controller, the fragment, the fragment's intent sender launcher and both view models.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.payment.credit.overview.PaymentOverviewScreen
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

class PaymentComposableLambda(
    private val navController: NavHostController,
    private val fragment: PaymentComposeFragment,
    private val paymentViewModel: PaymentViewModel,
    private val alternativePaymentViewModel: AlternativePaymentViewModel
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navEntry: NavBackStackEntry
    ) {
        // requireActivity has no null fallback, so this composable may only run while the fragment
        // is attached to an activity.
        val activity = fragment.requireActivity()
        PaymentOverviewScreen(
            navController,
            activity,
            fragment,
            fragment.intentSenderLauncher,
            paymentViewModel,
            alternativePaymentViewModel
        )
    }
}
