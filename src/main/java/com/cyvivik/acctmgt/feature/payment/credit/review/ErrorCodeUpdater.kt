/*
 * Writes each received pair into the shared error state, replacing the previous pair, so Compose
 * readers of that state recompose.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.runtime.MutableState

class ErrorCodeUpdater(private val errorCode: MutableState<Pair<String, String>>) : (Pair<String, String>) -> Unit {
    override fun invoke(it: Pair<String, String>) {
        errorCode.value = it
    }
}
