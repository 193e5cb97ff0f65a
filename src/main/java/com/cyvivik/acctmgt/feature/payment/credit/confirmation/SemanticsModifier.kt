/*
 * Supplies shared semantics callbacks chosen by an integer kind. Kind 0 marks the receiving node
 * as an accessibility heading.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

private class SemanticsModifier(kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    val kind = kind
    companion object {
        val HEADING = SemanticsModifier(0)
        val CLEAR_AND_SET = SemanticsModifier(1)
    }
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // A kind with no matching branch leaves the receiver unchanged.
        when (kind) {
            0 -> receiver.heading()
        }
    }
}
