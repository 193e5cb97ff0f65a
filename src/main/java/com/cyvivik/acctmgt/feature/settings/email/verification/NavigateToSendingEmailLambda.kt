/*
 * Builds a callback that pushes the "sendingEmail" route onto the given navigation controller's
 * back stack.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.navigation.NavHostController

class NavigateToSendingEmailLambda(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigate("sendingEmail")
    }
}
