/*
 * Bottom sheet body that renders PlanComparisonTable with the current plan comparison list and a
 * fresh PlanComparisonSheetDismissAction as its dismiss callback. That action shares this
 * content's scope, sheet state and visibility flag. Reading planComparisonList.value here gives
 * the table the latest list each time the content runs.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.cyvivik.acctmgt.data.model.request.byod.PlanCompareItem
import com.dalvizo.plancomparison.PlanComparisonTable
import kotlinx.coroutines.CoroutineScope

internal class PlanComparisonSheetContent(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val showPlanComparisonSheet: MutableState<Boolean>,
    val planComparisonList: State<List<PlanCompareItem>>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val compComposer = p2
        PlanComparisonTable(
            PlanComparisonSheetDismissAction(scope, sheetState, showPlanComparisonSheet),
            planComparisonList.value, compComposer, 64, 0
        )
    }
}
