/*
 * Callback object that hides the plan comparison sheet by setting its shared visibility state to
 * false.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

class HidePlanComparisonSheet(
    private val showPlanComparisonSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPlanComparisonSheet.value = false
    }
}
