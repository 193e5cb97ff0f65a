/*
 * One shared semantics block that marks the node it is applied to as a heading for accessibility
 * services.
 */
package com.cyvivik.acctmgt.design.compose.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal object HeadingSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}
