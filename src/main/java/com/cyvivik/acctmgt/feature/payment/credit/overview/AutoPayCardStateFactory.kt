/*
 * Creates a new string state that starts as "AUTO_PAY_CARD" when autopay exists and as an empty
 * string otherwise; each call returns a separate state.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AutoPayCardStateFactory(
    private val autoPayExists: Boolean
) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf(if (autoPayExists) "AUTO_PAY_CARD" else "")
    }
}
