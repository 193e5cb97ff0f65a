/*
 * A function object, used as a semantics block, marks its node as a heading. Its index only
 * chooses a branch in invoke, and each branch makes the same heading() call.
 */
package com.cyvivik.acctmgt.feature.addsingleline.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

// Semantics block that marks the node as a heading; every index does the same.
class HeadingSemanticsLambda(val index: Int) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (index) {
            0 -> semantics.heading()
            1 -> semantics.heading()
            2 -> semantics.heading()
            else -> semantics.heading()
        }
    }

    /**
     * These are shared instances for indices 0 to 3. Any index above 2 goes to the else branch,
     * which still calls heading().
     */
    companion object {
        val HEADING_0 = HeadingSemanticsLambda(0)
        val HEADING_1 = HeadingSemanticsLambda(1)
        val HEADING_2 = HeadingSemanticsLambda(2)
        val HEADING_3 = HeadingSemanticsLambda(3)
    }
}
