/*
 * Calls activity.setupNavHost again with the controller and factory captured at construction,
 * using the given composer. The incoming Int is ignored; instead the stored changed flags have
 * their lowest bit forced on (changed or 1) before going through updateChangedFlags.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController

class AddSingleLineNavHostContent(
    private val activity: AddSingleLineActivity,
    private val navController: NavHostController,
    private val customFactory: ViewModelProvider.Factory,
    private val changed: Int,
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(composer: Composer?, intValue: Int?) {
        activity.setupNavHost(
            navController = navController,
            customFactory = customFactory,
            composer2 = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
