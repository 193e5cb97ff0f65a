package com.dalvizo.plancomparison

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/**
 * Holds no state, so every instance applies the same flag to whichever receiver it gets.
 */
class TraversalGroupSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Mark the content as a traversal group for accessibility
        // This helps TalkBack understand that this content should be navigated as a single unit
        receiver.isTraversalGroup = true
    }
}
