/*
 * Wraps a payment option as a semantics lambda that, when run on a receiver, sets its
 * accessibility content description to the option's description.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * contains helper method used in composable
 */
private class ContentDescriptionLambda(private val item: PaymentOption) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = item.description
    }
}
