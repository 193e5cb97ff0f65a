/*
 * Supplies tab-indicator callbacks that draw nothing. The two shared instances are built with
 * variant 0 and 1.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.material3.TabIndicatorScope

internal class TabRowLambda(private val variant: Int) : (TabIndicatorScope) -> Unit {
    override fun invoke(p1: TabIndicatorScope) {
        // invoke() is intentionally empty to suppress default tab indicator
    }

    companion object {
        /**
         * Created once in the companion object, so every tab row that uses them gets the same
         * instances.
         */
        val firstTabLambda : (TabIndicatorScope) -> Unit = TabRowLambda(0)
        val secondTabLambda : (TabIndicatorScope) -> Unit = TabRowLambda(1)
    }
}
