/*
 * Marks a semantics node as a polite live region, so screen readers announce its changes without
 * interrupting current speech.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import kotlin.jvm.internal.Lambda

class PoliteLiveRegion(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        (p1 as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
        return Unit
    }

    companion object {
        /**
         * A single shared instance with arity 1, reused by every caller.
         */
        @JvmField val INSTANCE = PoliteLiveRegion(1)
    }
}
