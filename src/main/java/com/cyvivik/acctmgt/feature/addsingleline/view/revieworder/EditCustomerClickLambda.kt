/*
 * Reports an "edit-customer-details" click through AnalyticsTracker, then runs the caller's
 * onEditCustomerClicked callback; tracking comes first, so an exception from it would skip the
 * callback.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import com.att.jallefen.common.utils.AnalyticsTracker
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel

class EditCustomerClickLambda(
    private val viewModel: AddSingleLineViewModel,
    private val onEditCustomerClicked: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        AnalyticsTracker.trackClick(viewModel.experienceEventHelper, "edit-customer-details", null, null, 14)
        onEditCustomerClicked()
    }
}
