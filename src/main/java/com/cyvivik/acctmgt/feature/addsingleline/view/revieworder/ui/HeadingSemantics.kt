/*
 * Marks a semantics receiver as a heading, as one shared function object that fits wherever a
 * SemanticsPropertyReceiver block is expected.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class HeadingSemantics private constructor() : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }

    companion object {
        val instance: HeadingSemantics = HeadingSemantics()
    }
}
