/*
 * Passes each Boolean validity result unchanged to the wrapped onCricketPhoneNumberValid function.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

class BooleanCallbackAdapter(private val onCricketPhoneNumberValid: (Boolean) -> Unit) :
    (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        onCricketPhoneNumberValid(isValid)
    }
}
