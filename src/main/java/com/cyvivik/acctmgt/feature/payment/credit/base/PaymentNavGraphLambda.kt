/*
 * Builds the payment navigation graph as a function over NavGraphBuilder. It registers a single
 * destination with the route "payment_overview". That destination's content wraps the captured
 * controller, fragment and view models in a PaymentComposableLambda and invokes it with the
 * animated content scope and the back stack entry.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

class PaymentNavGraphLambda(
    private val navController: NavHostController,
    private val fragment: PaymentComposeFragment,
    private val paymentViewModel: PaymentViewModel,
    private val alternativePaymentViewModel: AlternativePaymentViewModel
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(
            route = "payment_overview",
            content = {
                PaymentComposableLambda(
                    navController,
                    fragment,
                    paymentViewModel,
                    alternativePaymentViewModel
                )(this, it)
            }
        )
    }
}
