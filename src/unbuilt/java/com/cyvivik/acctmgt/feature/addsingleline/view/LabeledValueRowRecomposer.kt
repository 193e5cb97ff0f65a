/*
 * Draws LabeledValueRow again on the given composer from the captured label and value. It ignores
 * p2 and passes the saved changed flags on with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LabeledValueRowRecomposer(
    private val label: String,
    private val value: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        LabeledValueRow(label, value, p1, updateChangedFlags(changed or 1))
    }
}
