/*
 * Function object that draws MultiLineDiscountRow again on the given composer with the captured
 * label, value and planDiscount. It ignores p2 and passes changed on with its lowest bit set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LabeledValueDiscountRecomposer(
    private val label: String,
    private val value: String,
    private val planDiscount: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        MultiLineDiscountRow(label, value, planDiscount, p1, updateChangedFlags(changed or 1))
    }
}
