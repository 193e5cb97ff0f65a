/*
 * Provides a reusable semantics block that marks a node as a heading.
 */
package com.cyvivik.acctmgt.design.compose.topbar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class HeadingSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    companion object {
        /**
         * One shared instance, so callers reuse the same object.
         */
        val HEADING = HeadingSemanticsLambda()
    }
    override operator fun invoke(semantics: SemanticsPropertyReceiver) { semantics.heading() }
}
