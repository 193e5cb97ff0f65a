/*
 * Calls PlanTabs with the given composer and the stored flags with the lowest bit set; p1 is not
 * used.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composer

class PlanTabsRecomposeLambda(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {

        PlanTabs(composer, changed or 0x00000001)
    }
}
