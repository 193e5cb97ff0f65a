/*
 * Sets a node's accessibility content description from two confirmation texts. The first is used
 * as is, and the second is passed as a character array through s_2.C and appended after it.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setContentDescription
import kotlin.collections.s_2

private class ScreenReaderDescription(
    private val confirmationTextForScreenReader1: String,
    private val confirmationTextForScreenReader2: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The second text is read character by character.
        receiver.setContentDescription(
            confirmationTextForScreenReader1 + s_2.C(confirmationTextForScreenReader2.toCharArray())
        )
    }
}
