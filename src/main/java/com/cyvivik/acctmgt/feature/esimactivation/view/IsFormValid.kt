/*
 * Returns true only when both shared validity flags, for the order number and the Cricket phone
 * number, are true at call time.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.MutableState

internal class IsFormValid(
    private val isOrderNumberValid: MutableState<Boolean>,
    private val isCricketPhoneNumberValid: MutableState<Boolean>
) : Function0<Boolean> {
    override fun invoke(): Boolean = isOrderNumberValid.value && isCricketPhoneNumberValid.value
}
