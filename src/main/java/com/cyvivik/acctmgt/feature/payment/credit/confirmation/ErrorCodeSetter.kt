/*
 * Wraps a MutableState holding an error pair so it can be passed as a plain function, and each
 * call replaces the whole pair at once.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import androidx.compose.runtime.MutableState

/**
 * Callback that sets the errorCode state variable.
 */
internal class ErrorCodeSetter(
    private val errorCode: MutableState<Pair<String, String?>>,
) : (Pair<String, String?>) -> Unit {
    override fun invoke(it: Pair<String, String?>) {
        errorCode.value = it
    }
}
