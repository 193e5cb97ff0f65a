/*
 * Handles closing the order confirmation: logs a close click and an end-of-flow event through the
 * view model's tracker, then runs the close callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

class CloseConfirmationClick(
    private val viewModel: PriceViewModel,
    private val onCloseClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.eventTracker.trackClick(
            "close-order-confirmation"
        )
        viewModel.eventTracker.trackEvent("BRING_YOUR_OWN_PHONE_END")
        onCloseClicked.invoke()
    }
}
