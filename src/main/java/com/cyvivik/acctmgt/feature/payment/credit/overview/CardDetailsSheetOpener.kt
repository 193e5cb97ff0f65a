/*
 * Callable that shows the card details bottom sheet by setting its shared Compose flag to true.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState

class CardDetailsSheetOpener(
    private val showCardDetailsBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCardDetailsBottomSheet.value = true
    }
}
