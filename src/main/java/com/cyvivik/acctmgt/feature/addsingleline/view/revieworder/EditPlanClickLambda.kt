/*
 * Reports an "edit-plan" click through AnalyticsTracker, then passes orderId to onEditPlanClicked;
 * the id is fixed at construction, so every click sends the same one.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import com.att.jallefen.common.utils.AnalyticsTracker
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel

class EditPlanClickLambda(
    private val viewModel: AddSingleLineViewModel,
    private val onEditPlanClicked: (String) -> Unit,
    private val orderId: String,
) : () -> Unit {

    override fun invoke() {
        AnalyticsTracker.trackClick(viewModel.experienceEventHelper, "edit-plan", null, null, 14)
        onEditPlanClicked(orderId)
    }
}
