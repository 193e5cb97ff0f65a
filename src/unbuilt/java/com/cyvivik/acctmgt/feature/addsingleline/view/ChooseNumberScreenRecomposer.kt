/*
 * Captures the navigation controller, back callback, selected option string and view model so that
 * CompatibilityCheck can be called again with the same inputs.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel

// Re-runs the composable with the captured arguments when its scope recomposes.
class ChooseNumberScreenRecomposer(
    private val navController: NavHostController,
    private val onBackClicked: () -> Unit,
    private val selectedOption: String,
    private val viewmodel: ByodViewModel,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * changedValue from the caller is not used. Instead, the stored changed value with bit 1 set
     * goes through updateChangedFlags and is handed to CompatibilityCheck.
     */
    override fun invoke(
        composer: Composer,
        changedValue: Int,
    ): Unit = CompatibilityCheck(
        navController = navController,
        onBackClicked = onBackClicked,
        selectedOption = selectedOption,
        viewmodel = viewmodel,
        composer = composer,
        changed = updateChangedFlags(changed or 1),
    )
}
