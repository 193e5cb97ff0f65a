/*
 * Composable holder that captures the navigation controller, activity, fragment, Google Pay
 * launcher and both view models, and forwards them unchanged to OverviewScreen when invoked.
 * Keeping them in fields lets the whole screen be passed around as one composable value, while
 * OverviewScreen still receives every dependency in the same order on each composition.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeFragment
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

class OverviewScreenContent(
    private val navController: NavHostController,
    private val activity: Activity,
    private val fragment: PaymentComposeFragment,
    private val googlePayLauncher: ActivityResultLauncher<IntentSenderRequest>,
    private val paymentViewModel: PaymentViewModel,
    private val garmeDexViewModel: AlternativePaymentViewModel
) {
    @Composable
    operator fun invoke() {
        OverviewScreen(
            navController,
            activity,
            fragment,
            googlePayLauncher,
            paymentViewModel,
            garmeDexViewModel
        )
    }
}
