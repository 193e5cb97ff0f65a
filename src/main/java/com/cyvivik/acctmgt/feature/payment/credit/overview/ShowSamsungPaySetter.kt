/*
 * Callback that writes each boolean it receives into showSamsungPay, overwriting the previous
 * value, so Compose readers recompose.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState

class ShowSamsungPaySetter(
    private val showSamsungPay: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        showSamsungPay.value = it
    }
}
