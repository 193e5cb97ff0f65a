/*
 * Opens the plan comparison sheet and records the visit. The sheet flag is set first. Then a
 * compare-plans page view and a COMPARE_PLANS callback with no extra attributes go to the view
 * model's experience tracker.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState
import com.att.jallefen.common.utils.AnalyticsTracker
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2

internal class OpenPlanComparisonAction(
        private val  viewmodel: AddSingleLineViewModel2,
        private val  showPlanComparisonSheet: MutableState<Boolean>
        ) : Function0<Unit> {
            override fun invoke() {
                    showPlanComparisonSheet.value = true
                    AnalyticsTracker.trackPage(
                        viewmodel.experienceTracker, page = "compare-plans")
                    viewmodel.experienceTracker.sendAnalyticsCallback(emptyMap(), "COMPARE_PLANS")
            }
}
