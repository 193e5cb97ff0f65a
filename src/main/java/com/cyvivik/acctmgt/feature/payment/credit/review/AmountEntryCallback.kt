/*
 * Applies entered amount text to the shared amount state and always closes the amount bottom
 * sheet.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.runtime.MutableState

class AmountEntryCallback(
    private val amountValue: MutableState<Double>,
    private val showAmountBottomSheet: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(newAmount: String) {
        // Text that does not parse, such as "abc", leaves the prior amount unchanged.
        amountValue.value = newAmount.toDoubleOrNull() ?: amountValue.value
        showAmountBottomSheet.value = false
    }
}
