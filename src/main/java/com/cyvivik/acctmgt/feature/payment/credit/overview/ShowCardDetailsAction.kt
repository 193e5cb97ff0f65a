package com.cyvivik.acctmgt.feature.payment.credit.overview

class ShowCardDetailsAction(
    private val showCardDetailsBottomSheet: () -> Unit
) : () -> Unit {

    /**
     * Invokes the action to show card details bottom sheet.
     */
    override fun invoke() {
        // Only forwards the call. Showing the sheet is up to the supplied callback.
        showCardDetailsBottomSheet()
    }
}
