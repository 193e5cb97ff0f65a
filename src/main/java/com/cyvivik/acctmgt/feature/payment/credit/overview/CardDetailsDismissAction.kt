/*
 * Hides the card details bottom sheet by writing false into the visibility state it holds.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState

class CardDetailsDismissAction(
    private val showCardDetailsBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCardDetailsBottomSheet.value = false
    }
}
