/*
 * Calls StepNumberCircle again with the stored number and stored flags, lowest bit set; the passed
 * Int is unused.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composer

class NumberRecomposeLambda(
    private val number: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {

        StepNumberCircle(number, composer, changed or 0x00000001)
    }
}
