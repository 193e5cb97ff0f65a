/*
 * Callable that records the latest order number validity result in the wrapped Boolean state.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.MutableState

class OrderNumberValidityUpdater(
    private val isOrderNumberValid: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        isOrderNumberValid.value = isValid
    }
}
