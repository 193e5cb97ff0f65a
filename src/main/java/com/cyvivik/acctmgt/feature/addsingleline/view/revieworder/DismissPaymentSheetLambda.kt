/*
 * Closes the card-details bottom sheet by clearing its shared visibility flag, without touching
 * any selected card or payment-method state.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.runtime.MutableState

class DismissPaymentSheetLambda(
    private val showPaymentCardDetailsBottomSheet: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showPaymentCardDetailsBottomSheet.value = false
    }
}
