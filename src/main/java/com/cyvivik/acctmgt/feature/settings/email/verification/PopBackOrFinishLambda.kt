/*
 * Builds a back callback that returns to the previous navigation destination when there is one.
 * Otherwise it reports RESULT_OK and closes the activity.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import android.app.Activity
import androidx.navigation.NavHostController

class PopBackOrFinishLambda(
    private val navController: NavHostController,
    private val activity: EmailVerificationComposeActivity
) : Function0<Unit> {
    override fun invoke() {
        // A null previous entry means the current destination is the first on the stack, so
        // popping would leave nothing to show.
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
