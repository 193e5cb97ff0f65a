/*
 * Closes the amount bottom sheet when invoked, by setting the shared flag it wraps to false.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.runtime.MutableState

class HideAmountSheetAction(private val showAmountBottomSheet: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showAmountBottomSheet.value = false
    }
}
