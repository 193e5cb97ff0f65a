/*
 * Stateless semantics block, shared as one object, that gives a node the checkbox role so
 * accessibility services announce it as a checkbox.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

internal object CheckboxRoleSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.role = Role.Checkbox
    }
}
