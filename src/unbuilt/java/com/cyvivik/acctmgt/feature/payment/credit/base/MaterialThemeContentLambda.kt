/*
 * Builds the payment screen's navigation. It remembers a nav controller across recompositions and
 * passes it, together with the fragment's two view models, to PaymentComposeFragment.setupNavHost.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

// Content of MaterialTheme: creates the nav controller and sets up the nav host.
internal class MaterialThemeContentLambda(
    private val fragment: PaymentComposeFragment
) : @Composable () -> Unit {
    /**
     * Both view models must already be set on the fragment before this composes; if either is
     * null, the !! throws a NullPointerException.
     */
    @Composable
    override fun invoke() { val navController = rememberNavController(); var viewModel: PaymentViewModel = fragment.paymentViewModel!!; var alternativePaymentViewModel: AlternativePaymentViewModel = fragment.alternativePaymentViewModel!!; PaymentComposeFragment.setupNavHost(fragment, navController, viewModel, alternativePaymentViewModel) }
}
