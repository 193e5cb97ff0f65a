/*
 * Reloads payment terms through the view model, and does nothing when it is null.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

internal suspend fun ClearViewModelEffect(paymentViewModel: PaymentViewModel?) {
    paymentViewModel?.loadPaymentTerms()
}
