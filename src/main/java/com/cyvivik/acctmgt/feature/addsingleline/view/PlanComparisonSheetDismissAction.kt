/*
 * Dismiss action for the plan comparison sheet: it launches HideSheetEffect on the sheet state in
 * the given scope, then clears showPlanComparisonSheet once that job finishes.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class PlanComparisonSheetDismissAction(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val showPlanComparisonSheet: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        val launchResult = scope.launch { HideSheetEffect(sheetState) }
        val completionHandler = HidePlanComparisonSheetOnError(showPlanComparisonSheet)
        // The completion handler runs whether the job succeeds, fails or is cancelled, so the flag
        // is cleared in every case.
        launchResult.invokeOnCompletion(handler = completionHandler)
    }
}
