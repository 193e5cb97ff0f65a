/*
 * Builds a callback that pops the top destination off the given navigation controller's back
 * stack.
 */
package com.cyvivik.acctmgt.feature.settings.email.verification

import androidx.navigation.NavHostController

class PopBackStackLambda(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
