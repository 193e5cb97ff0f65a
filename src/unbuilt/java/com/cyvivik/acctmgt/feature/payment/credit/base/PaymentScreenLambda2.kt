/*
 * A composable that calls PaymentComposeFragment.setupNavHost with a fragment, a nav controller
 * and view models that are all fixed at construction, so each recomposition reuses the same
 * controller.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

// Runs setupNavHost again with the captured arguments when its scope recomposes.
internal class PaymentScreenLambda2(
    private val fragment: PaymentComposeFragment,
    private val navController: NavHostController,
    private val viewModel: PaymentViewModel,
    private val alternativePaymentViewModel: AlternativePaymentViewModel
) : @Composable () -> Unit {
    /**
     * Nothing is remembered here, so the caller must keep the nav controller alive, for example
     * with rememberNavController.
     */
    @Composable
    override fun invoke() { PaymentComposeFragment.setupNavHost(fragment, navController, viewModel, alternativePaymentViewModel) }
}
