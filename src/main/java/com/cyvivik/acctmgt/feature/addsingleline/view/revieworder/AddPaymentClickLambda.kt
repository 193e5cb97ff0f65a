/*
 * Opens the card-details bottom sheet after reporting an "add" click through AnalyticsTracker,
 * using the view model's experience event helper.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.runtime.MutableState
import com.att.jallefen.common.utils.AnalyticsTracker
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel

class AddPaymentClickLambda(
    private val showPaymentCardDetailsBottomSheet: MutableState<Boolean>,
    private val viewModel: AddSingleLineViewModel,
) : () -> Unit {

    override fun invoke() {
        AnalyticsTracker.trackClick(viewModel.experienceEventHelper, "add", null, null, 14)
        // DismissPaymentSheetLambda and CardDetailsConfirmedHandler reset this shared flag to
        // false.
        showPaymentCardDetailsBottomSheet.value = true
    }
}
