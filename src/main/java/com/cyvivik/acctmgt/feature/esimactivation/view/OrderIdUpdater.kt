/*
 * Callable that stores each received value in the wrapped order ID state, so that state's readers
 * recompose.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.MutableState

class OrderIdUpdater(
    private val orderId: MutableState<String>
): (String) -> Unit {
    override fun invoke(value: String) {
        orderId.value = value
    }
}
