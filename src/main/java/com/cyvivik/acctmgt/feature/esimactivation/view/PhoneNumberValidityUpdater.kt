/*
 * Callable that writes each phone number validity result into the wrapped Boolean state, replacing
 * the previous value.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

import androidx.compose.runtime.MutableState

class PhoneNumberValidityUpdater(
    private val isCricketPhoneNumberValid: MutableState<Boolean>
): (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        isCricketPhoneNumberValid.value = isValid
    }
}
