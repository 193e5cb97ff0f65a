/*
 * Semantics block object that gives a selected item an accessibility description built from its
 * title. For title "Plan A", a selected item is described as "Plan A selected".
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class SelectedSemanticsLambda(
    private val isSelected: Boolean,
    private val title: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        // When not selected, this block sets no description at all.
        if (isSelected) {
            semanticsPropertyReceiver.contentDescription = "$title selected"
        }
    }
}
