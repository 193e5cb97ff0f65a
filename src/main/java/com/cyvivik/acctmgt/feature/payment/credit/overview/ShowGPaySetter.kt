/*
 * Callback that copies a readiness flag into showGPay; gPayReadinessCheck feeds it the
 * isReadyToPay answer.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState

class ShowGPaySetter(
    private val showGPay: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        showGPay.value = it
    }
}
