package com.cyvivik.acctmgt.feature.payment.credit.overview

import androidx.compose.runtime.MutableState

class HideServiceCardDetailsAction(
    private val showServiceCardDetailsBottomSheet: MutableState<Boolean>
) : () -> Unit {
    /**
     * Sets the value of showServiceCardDetailsBottomSheet to false.
     * This method is meant to be called to hide the service card details bottom sheet.
     */
    override fun invoke() {
        // Only ever hides the sheet; repeated calls leave the value false.
        showServiceCardDetailsBottomSheet.value = false
    }
}
