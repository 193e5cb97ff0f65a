package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Sets the content description to the security code's characters, separated by commas. */
internal class SecCodeContentDescription(
    private val secCode: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(props: SemanticsPropertyReceiver) {
        // For "123" this yields "1, 2, 3". An empty code yields an empty description.
        props.contentDescription = secCode.map { it.toString() }.joinToString(", ")
    }
}
