package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.State

/**
 * Copies the amount from the view model into the local amount state.
 */
class AmountValueSyncCoroutine(
    private val amountValueFromViewModel: State<Double>,
    private val amountValue: MutableDoubleState
) {
    suspend operator fun invoke() {
        // A one-time copy that never suspends. Later view model changes are picked up only if
        // invoke runs again.
        amountValue.doubleValue = amountValueFromViewModel.value
    }
}
