/*
 * Re-runs ByodSelectPlanShimmer with the supplied composer and the change flags captured at
 * construction.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ByodSelectPlanShimmerRestart(private val changed: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The lowest bit is set before the flags are updated. The second argument must be a
        // Number, but its value is ignored.
        ByodSelectPlanShimmer(composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
