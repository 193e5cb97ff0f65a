/*
 * Callback that pops the top destination off the given navigation controller's back stack.
 */
package com.cyvivik.acctmgt.feature.addsingleline

import androidx.navigation.NavHostController

class PopBackStackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
