/*
 * Stores an enroll click callback and a view model and renders enrollAutoPay with them when
 * invoked from composition.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

internal class EnrollButtonContent(
    private val onEnrollClick: () -> Unit,
    private val paymentViewModel: PaymentViewModel
) {
    @Composable
    operator fun invoke() {
        // The click callback is passed through untouched.
        enrollAutoPay(onEnrollClick, paymentViewModel)
    }
}
