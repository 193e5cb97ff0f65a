/*
 * Semantics block that sets the receiver's content description to the given text, so accessibility
 * services announce imgContentDescription for the element it is applied to.
 */
package com.cyvivik.acctmgt.feature.payment.credit.review

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSemantics(
    private val imgContentDescription: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = imgContentDescription
    }
}
