/*
 * Innermost composable of the activity's content chain. It remembers a NavHostController, hands it
 * to the activity through a DisposableEffect keyed on that controller, and then has the activity
 * build the nav host. Because the effect is keyed on the controller, activity.navController is
 * reassigned only when a different controller is remembered.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.DisposableEffect
import app.di3.ViewModelFactory

/**
 * Creates the nav controller, registers it with the activity and sets up the nav host.
 * @param activity Activity that hosts the navigation
 * @param customFactory Factory for ViewModel creation
 */
class AddSingleLineContent(
    private val activity: AddSingleLineActivity,
    private val customFactory: ViewModelFactory
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, int: Int) {
        if ((int and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    540159528,
                    int,
                    -1,
                    "com.cyvivik.acctmgt.feature.addsingleline.AddSingleLineActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AddSingleLineActivity.kt:95)"
                )
            }
            // No extra navigators are passed, and remembering keeps the same controller across
            // recompositions.
            val rememberNavController =
                rememberNavController(*arrayOfNulls<Navigator<*>>(0), composer, 8)
            DisposableEffect(
                key1 = rememberNavController,
                effect = NavControllerDisposableEffect(activity, rememberNavController),
                composer = composer,
                int = 8
            )

            // DisposableEffect bodies run after composition applies, so activity.navController may
            // still be unset here. The nav host must therefore use the controller passed in this
            // call.
            activity.setupNavHost(
                navController = rememberNavController,
                customFactory = customFactory,
                composer2 = composer,
                changed = 584
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
