/*
 * Effect body for the nav controller DisposableEffect. On entering composition it stores the
 * remembered controller in activity.navController, then returns a NavControllerEffectResult
 * holding the activity and controller, whose dispose step runs when the effect leaves or its key
 * changes.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavHostController

class NavControllerDisposableEffect(
    private val activity: AddSingleLineActivity,
    private val rememberedNavController: NavHostController,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        activity.navController = rememberedNavController
        return NavControllerEffectResult(activity, rememberedNavController, 1)
    }
}
