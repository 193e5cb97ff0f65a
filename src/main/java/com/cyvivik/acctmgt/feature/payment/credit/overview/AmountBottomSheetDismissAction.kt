/*
 * Hides the amount bottom sheet by writing false into the visibility state passed in at
 * construction.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState

class AmountBottomSheetDismissAction(
    private val showAmountBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAmountBottomSheet.value = false
    }
}
