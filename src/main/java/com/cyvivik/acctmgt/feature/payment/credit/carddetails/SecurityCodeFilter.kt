package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.runtime.MutableState

internal class SecurityCodeFilter(private val isAmex: MutableState<Boolean>) :
    (String) -> String {
    override fun invoke(raw: String): String {
        // Keeps only the digits, then cuts them to four when isAmex is set or three otherwise; for
        // example, "12a345" becomes "123" when isAmex is false.
        val digitsOnly = buildString {
            raw.forEach { if (it.isDigit()) append(it) }
        }
        val maxSecLength = if (isAmex.value) 4 else 3
        return digitsOnly.take(maxSecLength)
    }
}
