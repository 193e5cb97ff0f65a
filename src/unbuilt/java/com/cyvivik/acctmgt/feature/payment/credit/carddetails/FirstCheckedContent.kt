/*
 * Composable that passes the first checkbox value, its change callback and the possibly null view
 * model unchanged to ServiceTermsAndConditionsDetails.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.Composable
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

@Composable
fun FirstCheckedContent(
    firstChecked: Boolean,
    onFirstCheckedChange: (Boolean) -> Unit, paymentViewModel: PaymentViewModel?
) {
    ServiceTermsAndConditionsDetails(
        firstChecked,
        onFirstCheckedChange,
        paymentViewModel
    )
}
