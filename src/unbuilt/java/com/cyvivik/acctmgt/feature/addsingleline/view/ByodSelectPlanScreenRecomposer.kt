/*
 * Keeps the plan-selection screen's navigation controller, cancel callback, compatibility details,
 * view model, order string and flag integers, so that ByodSelectPlanScreen can be re-entered with
 * identical inputs.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.order.state.CompatibilityStatusDetails
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2

// Re-runs the composable with the captured arguments when its scope recomposes.
class ByodSelectPlanScreenRecomposer(
    private val navController: NavHostController,
    private val onCancelClicked: () -> Unit,
    private val statusDetails: CompatibilityStatusDetails,
    private val viewmodel: AddSingleLineViewModel2,
    private val order: String,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changedValue is not read. The captured changed value gains bit 1 and goes
     * through updateChangedFlags, while default is passed back unchanged.
     */
    override fun invoke(
        composer: Composer,
        changedValue: Int,
    ): Unit = ByodSelectPlanScreen(
        navController = navController,
        onCancelClicked = onCancelClicked,
        statusDetails = statusDetails,
        viewmodel = viewmodel,
        order = order,
        composer = composer,
        changed = updateChangedFlags(changed or 1),
        default = default,
    )
}
