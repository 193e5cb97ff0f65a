/*
 * Handles the add-another-line tap by logging a click and an end event on the view model's
 * tracker, then running the caller's callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import com.att.jallefen.common.utils.AnalyticsTracker
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

class AddAnotherLineClick(
    private val viewModel: PriceViewModel,
    private val onAddAnotherLineClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.trackClick(
            viewModel.eventTracker,
            "add-another-line",
            null,
            null,
            14,
        )
        viewModel.eventTracker.trackEvent("BRING_YOUR_OWN_PHONE_END")
        // This runs only after both tracking calls have returned, so analytics is always recorded
        // first.
        onAddAnotherLineClicked()
    }
}
