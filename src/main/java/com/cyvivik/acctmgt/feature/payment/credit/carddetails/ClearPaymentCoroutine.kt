/*
 * Reloads the payment terms through the view model; when the view model is null, it does nothing.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

internal suspend fun clearPaymentCoroutine(paymentViewModel: PaymentViewModel?) {
    paymentViewModel?.loadPaymentTerms()
}
