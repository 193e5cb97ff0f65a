package com.cyvivik.acctmgt.feature.payment.credit.amount

import androidx.compose.runtime.MutableState

/**
 * A callback wrapper for updating the amount value in the payment amount sheet.
 *
 * @property amountValue The mutable state to update with the new amount value
 */
internal class AmountValueSetter(
    private val amountValue: MutableState<String>,
) : (String) -> Unit {
    /**
     * Stores the text exactly as typed, commas included; validating and saving strip them later.
     */
    override fun invoke(newValue: String) {
        amountValue.value = newValue
    }
}
