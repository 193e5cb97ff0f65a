/*
 * Calls ShimmerLoading with the Composer in p1 and the stored flags.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class PaymentOptionsListUpdateLambda(private val changed: Int) : Lambda<Any>(2), (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The cast throws unless p1 is a Composer; p2 is ignored.
        ShimmerLoading(
            p1 as Composer,
            updateChangedFlags(changed or 1)
        )
        return Unit
    }
}
