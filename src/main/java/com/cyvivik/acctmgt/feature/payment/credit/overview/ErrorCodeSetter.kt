/*
 * Writes each received pair into the shared errorCode state; after any call the state is non-null.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState

class ErrorCodeSetter(
    private val errorCode: MutableState<Pair<*, *>?>
) : Function1<Pair<*, *>, Unit> {
    override fun invoke(it: Pair<*, *>) {
        errorCode.value = it
    }
}
