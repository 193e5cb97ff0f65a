package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState

/**
 * Callback that shows the service card details bottom sheet.
 */
internal class ShowBottomSheetAction(
    private val showServiceCardDetailsBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // This callback only sets true; it never hides the sheet.
        showServiceCardDetailsBottomSheet.value = true
    }
}
