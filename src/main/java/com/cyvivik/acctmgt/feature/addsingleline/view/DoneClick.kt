/*
 * Handles the done tap like the add-another-line handler: it logs a click labelled done, then the
 * end event, then runs the callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import com.att.jallefen.common.utils.AnalyticsTracker
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel

class DoneClick(
    private val viewModel: PriceViewModel,
    private val onDoneClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.trackClick(
            viewModel.eventTracker,
            "done",
            null,
            null,
            14,
        )
        viewModel.eventTracker.trackEvent("BRING_YOUR_OWN_PHONE_END")
        // The callback runs last, after tracking.
        onDoneClicked()
    }
}
