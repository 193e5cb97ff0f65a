/*
 * Passes each validation result on to onOrderNumberValid without changing it.
 */
package com.cyvivik.acctmgt.feature.esimactivation.view

internal class OrderNumberValidationListener(private val onOrderNumberValid: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        onOrderNumberValid(isValid)
    }
}
