/*
 * Applies a submitted amount string to the shared amount state, then hides the amount bottom
 * sheet.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

class AmountSubmitAction(
    private val amountValue: MutableDoubleState,
    private val showAmountBottomSheet: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(newAmount: String) {
        // Input that does not parse, such as "12,50" or "abc", keeps the previous amount, but the
        // sheet still closes.
        amountValue.doubleValue = newAmount.toDoubleOrNull() ?: amountValue.doubleValue
        showAmountBottomSheet.value = false
    }
}
