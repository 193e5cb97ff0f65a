package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

/**
 * Accepts a code once its digit count reaches four when isAmex is set, or three otherwise, so
 * longer codes also pass.
 */
internal class SecurityCodeValidator(private val isAmex: MutableState<Boolean>) :
    (String) -> Boolean {
    override fun invoke(secCode: String): Boolean {
        val length = secCode
            .filter { it.isDigit() }
            .length

        return length >= if (isAmex.value) 4 else 3
    }
}
