/*
 * Completion handler that sets showPlanComparisonSheet to false whatever throwable it gets,
 * including null for a normal completion.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState

internal class HidePlanComparisonSheetOnError(
    val showPlanComparisonSheet: MutableState<Boolean>,
) : Function1<Throwable?, Unit> {
    override operator fun invoke(p1: Throwable?) {
        showPlanComparisonSheet.value = false
    }
}
