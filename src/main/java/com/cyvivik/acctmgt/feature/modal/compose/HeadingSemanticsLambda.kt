package com.cyvivik.acctmgt.feature.modal.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * Semantics block that marks a node as a heading.
 */
private val HeadingSemanticsLambda: SemanticsPropertyReceiver.() -> Unit = {
    heading()
}
